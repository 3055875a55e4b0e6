package unnamed;

public interface ComponentLookup {
    /** The registered component of the qualified type, or null. */
    Object get(QualifiedType type);
}
