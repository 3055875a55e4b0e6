/*
 * Runs one of two single-row updates on the workspec table through the connection it is given,
 * chosen by kind. Kind 0 sets schedule_requested_at and returns the count SqlUtils.getChangeCount
 * reports. Any other kind sets last_enqueue_time and returns UnitValue.INSTANCE. Both bind the
 * timestamp as parameter 1 and the work id as parameter 2.
 */
package unnamed;

public final class WorkSpecUpdateTask implements SqlFunction {
    public final int kind;
    public final long timestamp;
    public final String workId;

    public WorkSpecUpdateTask(int kind, long timestamp, String workId) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.workId = workId;
    }

    @Override
    public final Object call(Object obj) {
        try {
            int kind = this.kind;
            String workId = this.workId;
            long timestamp = this.timestamp;
            SqlConnection connection = (SqlConnection) obj;
            switch (kind) {
                case 0: {
                    SqlStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, workId);
                        statement.step();
                        // The change count is read right after step, while the statement is still
                        // open.
                        changes = SqlUtils.getChangeCount(connection);
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return changes;
                }
                default: {
                    SqlStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, workId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown to the caller as the same throwable.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate as it is. The declared return
        // type lets callers write throw sneakyThrow(...), so no return is needed after the call.
        throw (T) thrown;
    }
}
