/*
 * Holds the string constant DEFAULT; the private constructor blocks instances.
 */
package unnamed;

public final class ScopeConstants {
    public static final String DEFAULT = "default";

    private ScopeConstants() {}
}
