package unnamed;

// A call run against a connected client; it completes the given CompletionSource.
public interface RemoteInvocation {
    void accept(Object client, Object source);
}
