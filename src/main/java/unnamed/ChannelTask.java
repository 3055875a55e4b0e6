/*
 * Holds the object that owns the task; no behavior.
 */
package unnamed;

public final class ChannelTask {
    public final Object owner;

    public ChannelTask(Object owner) {
        this.owner = owner;
    }
}
