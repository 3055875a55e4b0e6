/*
 * Comparison-chain step used while all earlier comparisons were equal. Each compare method turns a
 * comparison sign into the LESS, GREATER or still-equal ACTIVE chain, and result gives 0 for this
 * equal state.
 */
package unnamed;

import java.util.Comparator;

public final class OrderingImpl extends CompareChain {

    @Override
    public final CompareChain compare(int left, int right) {
        return fromSign(Integer.compare(left, right));
    }

    @Override
    public final CompareChain compareUsing(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }

    @Override
    public final CompareChain compareFalseFirst(boolean left, boolean right) {
        return fromSign(Boolean.compare(left, right));
    }

    @Override
    public final CompareChain compareTrueFirst(boolean left, boolean right) {
        return fromSign(Boolean.compare(right, left));
    }

    @Override
    public final int result() {
        return 0;
    }

    public static CompareChain fromSign(int sign) {
        return sign < 0 ? CompareChain.LESS : sign > 0 ? CompareChain.GREATER : CompareChain.ACTIVE;
    }
}
