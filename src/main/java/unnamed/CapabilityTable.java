/*
 * Its equality does not depend on the order in which encodings were given.
 */
package unnamed;

import java.util.Arrays;

/** The encodings an audio output plays and its maximum channel count. */
public final class CapabilityTable {
    public final int[] encodings;
    public final int maxChannelCount;

    public CapabilityTable(int[] encodings, int maxChannelCount) {
        // The clone keeps the caller's array unchanged, and sorting makes {6, 2} and {2, 6} equal.
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CapabilityTable && Arrays.equals(encodings, ((CapabilityTable) other).encodings)
                && maxChannelCount == ((CapabilityTable) other).maxChannelCount;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal tables hash alike.
        return maxChannelCount + 31 * Arrays.hashCode(encodings);
    }
}
