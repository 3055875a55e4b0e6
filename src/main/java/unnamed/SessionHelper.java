package unnamed;

/**
 * Subclasses supply the output prefix and the parameters.
 */
public abstract class SessionHelper extends TinkKey {
	public abstract Bytes getOutputPrefix();
	public abstract KeyParameters getParameters();
}
