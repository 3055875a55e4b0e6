package unnamed;

import java.util.Comparator;

/**
 * A comparison chain (guava ComparisonChain). ACTIVE compares; once a pair differs the chain is
 * LESS or GREATER, which ignore later pairs and keep that result.
 */
public class CompareChain {
    public static final CompareChain ACTIVE = new OrderingImpl();
    public static final CompareChain LESS = new CompareChain(-1);
    public static final CompareChain GREATER = new CompareChain(1);

    public final int fixedResult;

    public CompareChain() {
        this(0);
    }

    public CompareChain(int fixedResult) {
        this.fixedResult = fixedResult;
    }

    public CompareChain compare(int left, int right) {
        return this;
    }

    public CompareChain compareUsing(Object left, Object right, Comparator comparator) {
        return this;
    }

    public CompareChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    public CompareChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    public int result() {
        return fixedResult;
    }
}
