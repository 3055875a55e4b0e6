/*
 * The three states a channel can be in.
 */
package unnamed;

public enum ChannelState {
    IDLE, CONNECTING, SHUTDOWN
}
