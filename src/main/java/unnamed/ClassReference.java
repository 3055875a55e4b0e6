package unnamed;

// A reference to a class (Kotlin's KClass of jClass).
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
