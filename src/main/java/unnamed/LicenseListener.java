package unnamed;

// Told by the licence form after each failed or finished activation attempt.
public interface LicenseListener {
    void reportErrorAndRefreshActivity();
}
