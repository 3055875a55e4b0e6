/*
 * Wraps a separator string, kept in value.
 */
package unnamed;

public final class Separator {
    public final String value;

    public Separator(String value) {
        this.value = value;
    }
}
