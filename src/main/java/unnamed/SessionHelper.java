package unnamed;

/**
 * Subclasses supply the state source key type and a secondary session handle.
 */
public abstract class SessionHelper extends SessionBase {
	public abstract KeyType getStateSource();
	public abstract SessionHandle getSecondaryHandle();
}
