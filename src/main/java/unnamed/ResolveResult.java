package unnamed;

// What a Resolver returns for a request.
public interface ResolveResult {
}
