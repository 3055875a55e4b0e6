/*
 * Holds one shared constant, DEFAULT_FLAGS, fixed at zero.
 */
package unnamed;

public abstract class Defaults extends AbstractDefaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
