package unnamed;

public final class SqlUtils {
    private SqlUtils() {
    }

    // Rows changed by the last INSERT, UPDATE or DELETE on this connection.
    public static int getChangeCount(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
