package unnamed;

/** The schema that sizes and writes one message type. */
public interface MessageSchema {
}
