/*
 * Records a named event with a count and its parameters.
 */
package unnamed;

public interface LogRecorder {
    void record(String name, long count, LogPayload payload);
}
