/*
 * A unit of work that returns one result object when executed.
 */
package unnamed;

public interface LockedTask {
    Object execute();
}
