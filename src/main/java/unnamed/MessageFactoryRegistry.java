/*
 * Delegates message schema creation to the first registered factory that supports the class;
 * supports() reports whether any factory does, and create() throws UnsupportedOperationException
 * when none does.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageTypeFactory {

    /**
     * Checked in array order, so an earlier factory wins over a later one that supports the same
     * class.
     */
    public MessageTypeFactory[] factories;

    @Override
    public final MessageSchemaInfo create(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }

    @Override
    public final boolean supports(Class cls) {
        for (MessageTypeFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
