package unnamed;

// The delegate a DelegateHolder keeps.
public interface ClientDelegate {
}
