package unnamed;

// What a Resolution resolves to.
public interface ResolvedValue {
}
