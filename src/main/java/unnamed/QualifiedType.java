/*
 * A key that pairs a type with an optional qualifier, for lookups in hash-based maps.
 */
package unnamed;

import java.util.Objects;

// A component type with its qualifier annotation; equal pairs name the same component.
public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QualifiedType)) {
            return false;
        }
        QualifiedType other = (QualifiedType) o;
        // qualifier may be null and is compared null-safely; type is dereferenced, so it must not
        // be null.
        return Objects.equals(qualifier, other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
