package unnamed;

import java.util.LinkedHashMap;

/**
 * The variables of a row with their coefficients.
 */
public final class RowVariables extends LinkedHashMap<Variable, Float> {
}
