package unnamed;

// A handle on one delegate.
public interface DelegateHandle {
}
