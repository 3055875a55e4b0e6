/*
 * Puts defaultInstance under its class in defaultInstances, the static map inherited from
 * LiteMessage.
 */
package unnamed;

public abstract class GeneratedMessageLite extends LiteMessage {

    protected static void registerDefaultInstance(Class<? extends GeneratedMessageLite> cls, GeneratedMessageLite defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }
}
