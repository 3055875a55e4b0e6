/*
 * An abstract serializer for collections that writes the whole collection as one structure, one
 * element per index, and reads one element at a time by index. Subclasses supply the element
 * storage through setElement, and the size and iteration through sizeOf and iteratorOf.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractCollectionAdapter extends CollectionAdapterBase {
    /**
     * Serializer used for every element, in both directions.
     */
    public final ValueSerializer elementType;

    public AbstractCollectionAdapter(ValueSerializer elementType) {
        this.elementType = elementType;
    }

    public abstract void setElement(Object result, int index, Object element);

    @Override
    public void write(ValueEncoder output, Object value) {
        // The size is taken first so that exactly that many elements are pulled from the iterator.
        int size = sizeOf(value);

        SerialDescriptor collectionDescriptor = getDescriptor();
        ValueEncoder writer = output.beginStructure(collectionDescriptor);
        Iterator iterator = iteratorOf(value);

        for (int index = 0; index < size; index++) {
            writer.encodeElement(getDescriptor(), index, elementType, iterator.next());
        }

        // Closes the same descriptor the structure was opened with.
        writer.endStructure(collectionDescriptor);
    }

    @Override
    public void read(ValueDecoder reader, int index, Object result) {
        SerialDescriptor descriptor = getDescriptor();
        // Decodes only the element at this index; the caller drives the index.
        Object element = reader.decodeElement(descriptor, index, elementType, null);
        setElement(result, index, element);
    }
}
