package unnamed;

// A value CommonUtils.requireNonNull checks.
public interface Validated {
}
