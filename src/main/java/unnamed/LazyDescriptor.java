/*
 * Serializes a value that has no elements. The descriptor is built on first use through LazyValue
 * in PUBLICATION mode and reused after that. serialize writes an empty structure; deserialize
 * expects one and returns NullSentinel.INSTANCE.
 */
package unnamed;

public final class LazyDescriptor implements ObjectSerializer {

    public final LazyValue lazyValue = LazyValue.lazy(LazyMode.PUBLICATION, new LazyProvider(9, this));

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor descriptor = getDescriptor();
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int index = compositeDecoder.decodeElementIndex(getDescriptor());
        // The first decodeElementIndex must be -1, meaning no elements. Any element index means
        // unexpected input, and DecodingException reports it.
        if (index != -1) {
            throw new DecodingException(ExceptionMessageFormatter.concat("Unexpected index ", index));
        }
        compositeDecoder.endStructure(descriptor);
        return NullSentinel.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return (TypeDescriptor) lazyValue.getValue();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Only the value's nullness is checked; no field of it is written.
        value.getClass();
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
