/*
 * Holds five optional session settings as boxed values, where null means the value was never set.
 * The nested Companion singleton gives the Gson TypeAdapter for this class, taken from the shared
 * JsonCodec.DEFAULT Gson instance, so reading and writing follow that instance's configuration.
 */
package unnamed;

// Cached session settings; a null field means "not set".
public final class StoredSessionConfig {
    public static final Companion Companion = new Companion();

    public final Boolean sessionsEnabled;
    public final Double samplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    public StoredSessionConfig(Boolean sessionsEnabled, Double samplingRate, Integer sessionTimeoutSeconds,
            Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.samplingRate = samplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    public static final class Companion {
        /**
         * Each call asks the shared Gson for the adapter again instead of storing one here.
         */
        public com.google.gson.TypeAdapter serializer() {
            return JsonCodec.DEFAULT.gson.getAdapter(StoredSessionConfig.class);
        }
    }
}
