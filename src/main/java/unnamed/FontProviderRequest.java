package unnamed;

import java.util.List;

// A request for a font from a font provider: its authority and package, the query, and the
// provider's accepted signing certificates.
public final class FontProviderRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontProviderRequest(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
