package unnamed;

// Entry point to reflection: class references.
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static ClassReference classOf(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
