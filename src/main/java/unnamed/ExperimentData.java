package unnamed;

// An experiment a message belongs to, as the campaign payload gives it.
public interface ExperimentData {
    String getExperimentId();

    String getVariantId();

    String getTriggerEvent();

    long getStartTimeMillis();

    long getTriggerTimeoutMillis();

    long getTimeToLiveMillis();
}
