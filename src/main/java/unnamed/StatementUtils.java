package unnamed;

public final class StatementUtils {
    private StatementUtils() {
    }

    // Index of the named result column (also found when written in backquotes), or -1.
    public static int columnIndexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}
