package unnamed;

// Told when the remote config has been fetched and saved (FirebaseClient.listener).
public interface ConfigFetchListener {
    void onConfigFetched(boolean fetched);
}
