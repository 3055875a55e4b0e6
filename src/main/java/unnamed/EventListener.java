/*
 * Receives a named event together with its app id and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String appId, String name, Bundle params);
}
