package unnamed;

// Reads the priority of a loaded provider; kind says which provider type (14 ProviderOne,
// 16 ProviderTwo, others ProviderDefault).
public final class ServiceOrder {
    public final int kind;

    public ServiceOrder(int kind) {
        this.kind = kind;
    }

    public int getPriority(Object provider) {
        switch (kind) {
            case 14:
                return ((ProviderOne) provider).priority();
            case 16:
                return ((ProviderTwo) provider).priority();
            default:
                return ((ProviderDefault) provider).priority();
        }
    }
}
