package unnamed;

/**
 * Subclasses supply the output prefix and the parameters.
 */
public abstract class SessionHelper extends SessionBase {
	public abstract Bytes getOutputPrefix();
	public abstract SessionHandle getParameters();
}
