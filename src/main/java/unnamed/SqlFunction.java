package unnamed;

// A block run with a database connection (an SqlConnection); returns its result.
public interface SqlFunction {
    Object call(Object connection);
}
