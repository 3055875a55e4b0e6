package unnamed;

// The settings a Firebase Sessions remote-config fetch delivered (RemoteConfigCoroutine kind 2
// hands the stored one on).
public final class ConfigResult {
}
