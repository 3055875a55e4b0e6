package unnamed;

import java.util.Map;

/** Kind 0 accepts map entries whose key is not null; kind 1 accepts keys that are not null. */
public final class NonNullFilter implements Predicate {
    public final int kind;

    public NonNullFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                return value instanceof Map.Entry && ((Map.Entry) value).getKey() != null;
            default:
                return value != null;
        }
    }
}
