/*
 * A script number; its truth test treats 0, -0 and NaN as false and every other value, infinities
 * included, as true.
 */
package unnamed;

public final class NumberValue implements ScriptValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    // 0 and NaN are false.
    @Override
    public Boolean toBooleanValue() {
        return value != 0 && !Double.isNaN(value);
    }
}
