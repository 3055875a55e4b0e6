package unnamed;

/**
 * One solver row: constantValue + sum(coefficient * variable), compared with 0 by relation
 * (0 =, 1 >=, -1 <=), kept at strength.
 */
public final class Row {
    public float constantValue;
    public final RowVariables variables = new RowVariables();
    public int relation;
    public int strength;
}
