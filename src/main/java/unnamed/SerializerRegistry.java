/*
 * Builds one static type registry at class load that maps this class and SerializedEntry to the
 * same default encoder.
 */
package unnamed;

public abstract class SerializerRegistry {

    public static final TypeRegistry REGISTRY;

    static {
        RegistryBuilder builder = new RegistryBuilder();
        Class cls = SerializerRegistry.class;
        DefaultEncoder encoder = DefaultEncoder.INSTANCE;
        builder.register(cls, encoder);
        builder.register(SerializedEntry.class, encoder);
        REGISTRY = new TypeRegistry(20, builder);
    }
}
