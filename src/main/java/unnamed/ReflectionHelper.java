package unnamed;

// Entry point to reflection: class references come from factory.
public final class ReflectionHelper {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHelper() {
    }

    public static ClassReference classOf(Class<?> jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }
}
