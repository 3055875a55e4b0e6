package unnamed;

// A value of a BaseSource.
public interface SourceValue {
}
