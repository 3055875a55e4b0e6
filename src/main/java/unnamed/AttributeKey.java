package unnamed;

// A key of a call or transport attribute; keys compare by identity.
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
