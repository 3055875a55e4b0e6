package unnamed;

/** What a message schema is built from. */
public interface MessageInfo {
}
