package unnamed;

// Hidden SQLite methods looked up once by reflection.
public final class ReflectionCache {
    // SQLiteDatabase.getThreadSession made accessible, or null when it cannot be found.
    public static final LazyValue getThreadSessionMethod = LazyValue.lazy(LazyMode.PUBLICATION, new LazyProvider(0));

    private ReflectionCache() {
    }
}
