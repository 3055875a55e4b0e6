package unnamed;

/**
 * A MAC key: its output prefix and parameters come from SessionHelper.
 */
public abstract class MacKeyData extends SessionHelper {
}
