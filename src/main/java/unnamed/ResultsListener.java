/*
 * Receives a list of results together with the key it belongs to.
 */
package unnamed;

import java.util.List;

public interface ResultsListener {
    void onResults(String key, List results);
}
