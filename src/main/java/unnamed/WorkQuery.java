/*
 * Each call runs one statement against the connection it is given, and kind picks the statement.
 * Every branch closes its prepared statement in finally, even when binding or reading throws.
 */
package unnamed;

import java.util.ArrayList;

// Queries of the work tables for one work id, chosen by kind: 0 reads its state (null when the
// work is unknown), 1 lists the works that depend on it, 10 marks it cancelled and gives the count
// of changed rows.
public final class WorkQuery implements SqlFunction {
    public final String workId;
    public final int kind;

    public WorkQuery(String workId, int kind) {
        this.workId = workId;
        this.kind = kind;
    }

    @Override
    public Object call(Object connection) {
        SqlConnection db = (SqlConnection) connection;
        switch (kind) {
            case 0: {
                SqlStatement statement = db.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, workId);
                    // The column holds a WorkState ordinal, so a stored 5 maps to CANCELLED. No
                    // matching row, or a NULL state, yields null.
                    return statement.step() && !statement.isNull(0) ? WorkState.values()[(int) statement.getLong(0)] : null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SqlStatement statement = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.bindText(1, workId);
                    ArrayList<String> ids = new ArrayList<>();
                    // Each step yields one dependent work id. The list is empty when nothing
                    // depends on this work.
                    while (statement.step()) {
                        ids.add(statement.getText(0));
                    }
                    return ids;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SqlStatement statement = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                try {
                    statement.bindLong(1, WorkState.CANCELLED.ordinal());
                    statement.bindText(2, workId);
                    // step runs the update. The count is read afterwards from the same connection
                    // and is 0 when no row has this id.
                    statement.step();
                    return SqlUtils.getChangeCount(db);
                } finally {
                    statement.close();
                }
            }
            default:
                // Any kind other than 0, 1 or 10 throws IllegalStateException before a statement
                // is prepared.
                throw new IllegalStateException("unknown WorkQuery kind " + kind);
        }
    }
}
