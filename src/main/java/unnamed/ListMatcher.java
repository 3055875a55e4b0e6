/*
 * Single-method test of whether a device list and a variant list match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList device, ArrayList variant);
}
