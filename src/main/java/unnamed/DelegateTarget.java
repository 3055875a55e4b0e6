package unnamed;

// The delegate a DelegateTargetHolder keeps.
public interface DelegateTarget {
}
