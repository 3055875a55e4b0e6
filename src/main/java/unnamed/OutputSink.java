/*
 * Takes event messages one at a time and flushes when asked.
 */
package unnamed;

public interface OutputSink {
    void write(EventMessage message);

    void flush();
}
