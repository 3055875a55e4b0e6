package unnamed;

// A request AppHelpers.dispatchRequest handles.
public interface AppRequest {
}
