/*
 * Shared wrapper spec whose input and output primitive are both WrappedPrimitive. It wraps a
 * keyset view in a PrimitiveSetWrapper.
 */
package unnamed;

import java.util.logging.Logger;

public final class MessageFactory implements WrapperSpec {

    public static final Logger logger = Logger.getLogger(MessageFactory.class.getName());

    public static final MessageFactory instance = new MessageFactory();

    @Override
    public final Class primitiveClass() {
        return WrappedPrimitive.class;
    }

    @Override
    public final Object wrap(KeysetView keyset) {
        return new PrimitiveSetWrapper(keyset);
    }

    @Override
    public final Class inputPrimitiveClass() {
        return WrappedPrimitive.class;
    }
}
