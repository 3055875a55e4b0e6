package unnamed;

import java.util.Iterator;

/** Serializer of a collection-like value: its size, its elements and one element read at a time. */
public abstract class CollectionAdapterBase implements ValueSerializer {

    public abstract int sizeOf(Object collection);

    public abstract Iterator iteratorOf(Object collection);

    public abstract void write(ValueEncoder output, Object value);

    /** Reads element index into the collection being built. */
    public abstract void read(ValueDecoder reader, int index, Object result);
}
