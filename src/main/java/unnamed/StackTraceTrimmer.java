/*
 * Maps a stack trace's frames to a shortened array.
 */
package unnamed;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
