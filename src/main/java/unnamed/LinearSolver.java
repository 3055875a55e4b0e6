package unnamed;

import java.util.ArrayList;

/**
 * The layout solver's system: its variables and the rows (constraints) added to it.
 */
public class LinearSolver {
    public final ArrayList<Row> rows = new ArrayList<>();
    public int variableCount;

    /** The anchor's variable, or a new one if it has none yet. */
    public Variable createObjectVariable(WidgetAnchor anchor) {
        return anchor.solverVariable != null ? anchor.solverVariable : new Variable(variableCount++);
    }

    public Row createRow() {
        return new Row();
    }

    public void addConstraint(Row row) {
        rows.add(row);
    }

    /** variable = value. */
    public void addEquality(Variable variable, int value) {
        Row row = createRow();
        row.variables.put(variable, 1.0f);
        row.constantValue = -value;
        addConstraint(row);
    }
}
