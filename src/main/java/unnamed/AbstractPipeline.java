/*
 * Abstract RequestHelper subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPipeline extends RequestHelper {
}
