package unnamed;

/**
 * The solver system with the relations between two variables that chains use.
 */
public class EquationSystem extends LinearSolver {

    /** a = b + margin. */
    public void addEquality(Variable a, Variable b, int margin, int strength) {
        addRelation(a, b, margin, 0, strength);
    }

    /** a >= b + margin. */
    public void addGreaterThan(Variable a, Variable b, int margin, int strength) {
        addRelation(a, b, margin, 1, strength);
    }

    /** a <= b + margin. */
    public void addLowerThan(Variable a, Variable b, int margin, int strength) {
        addRelation(a, b, margin, -1, strength);
    }

    /**
     * Places [begin, end] between beginTarget and endTarget by bias:
     * (1 - bias) * (begin - beginTarget - beginMargin) = bias * (endTarget - end - endMargin).
     */
    public void addCentering(Variable begin, Variable beginTarget, int beginMargin, float bias,
                             Variable endTarget, Variable end, int endMargin, int strength) {
        Row row = createRow();
        float before = 1.0f - bias;
        row.variables.merge(begin, before, Float::sum);
        row.variables.merge(beginTarget, -before, Float::sum);
        row.variables.merge(endTarget, -bias, Float::sum);
        row.variables.merge(end, bias, Float::sum);
        row.constantValue = -before * beginMargin + bias * endMargin;
        row.strength = strength;
        addConstraint(row);
    }

    private void addRelation(Variable a, Variable b, int margin, int relation, int strength) {
        Row row = createRow();
        row.variables.put(a, 1.0f);
        row.variables.merge(b, -1.0f, Float::sum);
        row.constantValue = -margin;
        row.relation = relation;
        row.strength = strength;
        addConstraint(row);
    }
}
