/*
 * A serial descriptor holding the given name, kind, element count and type parameters, with
 * element names taken from a DescriptorBuilder.
 */
package unnamed;

import java.util.List;

public final class DescriptorImpl implements TypeDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final String[] elementNames;

    public DescriptorImpl(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        // toArray copies the builder's current names into a new array, so names added to the
        // builder later do not appear here.
        this.elementNames = builder.elementNames.toArray(new String[0]);
    }
}
