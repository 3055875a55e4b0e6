/*
 * Returns the cipher suite entry that matches a Java suite name.
 */
package unnamed;

public interface CipherSuiteLookup {
    CipherSuiteEntry getCipherSuite(String javaName);
}
