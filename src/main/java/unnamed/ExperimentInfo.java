/*
 * Holds one experiment's fields and turns them into a string map under fixed key names. validate
 * checks such a map for the required keys, and toProperty copies any such map into a Bundle of
 * strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

// One running experiment, convertible to the string map and the property bundle analytics keeps.
public final class ExperimentInfo {
    /**
     * triggerEvent is not listed here, so a map without it still passes validate.
     */
    static final String[] REQUIRED_KEYS = {"experimentId", "variantId", "experimentStartTime", "triggerTimeoutMillis", "timeToLiveMillis"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        // The start time is written as epoch milliseconds, so a Date at 1500 ms becomes "1500"; a
        // null startTime throws here.
        map.put("experimentStartTime", String.valueOf(startTime.getTime()));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    public static void validate(Map<String, String> map) throws ExperimentException {
        for (String key : REQUIRED_KEYS) {
            // Keys are checked in array order and the first missing one throws, naming only that
            // key; a null value counts as missing, while an empty string passes.
            if (map.get(key) == null) {
                throw new ExperimentException("The following keys are missing from the experiment info map: " + key);
            }
        }
    }

    public static Bundle toProperty(Map<String, String> map) {
        Bundle property = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each entry becomes a string property under its own key, including any keys beyond
            // the required ones.
            property.putString(entry.getKey(), entry.getValue());
        }
        return property;
    }
}
