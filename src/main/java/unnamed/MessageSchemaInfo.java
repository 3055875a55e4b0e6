package unnamed;

/** The message info that a message's BUILD_MESSAGE_INFO method returns. */
public interface MessageSchemaInfo extends MessageInfo {
}
