/*
 * Abstracts a clock: now returns the current time as a long, so callers can swap the source.
 */
package unnamed;

public interface TimeSource {
	long now();
}
