package unnamed;

import java.util.LinkedHashMap;

// A TLS cipher suite by its Java name; byJavaName holds every suite made so far.
public final class CipherSuiteEntry {
    public static final LinkedHashMap<String, CipherSuiteEntry> byJavaName = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
