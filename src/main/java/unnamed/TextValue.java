/*
 * Wraps one string as a value. Two TextValue objects are equal when Checks.areEqual accepts their
 * strings, the hash is the string's own, and toString returns the string unchanged.
 */
package unnamed;

public final class TextValue {

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;

        if (other instanceof TextValue) {
            String thisValue = value;
            String otherValue = ((TextValue)other).value;

            result = Checks.areEqual(thisValue, otherValue);

            return result;

        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {

        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

}
