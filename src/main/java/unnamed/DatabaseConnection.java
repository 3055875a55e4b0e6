package unnamed;

// A connection that compiles SQL into statements.
public interface DatabaseConnection {
    SqlStatement prepare(String sql);
}
