package unnamed;

// The delegate a DelegateHolder2 keeps.
public interface DelegateTarget {
}
