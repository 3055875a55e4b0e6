/*
 * Each constant carries its identifier string, and toString returns it, so HTTP_2 prints as "h2".
 */
package unnamed;

// HTTP versions with their ALPN identifiers.
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String identifier;

    HttpProtocol(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
