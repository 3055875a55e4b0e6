/*
 * Pairs an API's name, shown in ApiClientBase's unavailability message, with its client builder
 * and shared client key.
 */
package unnamed;

public final class ApiDescriptor {
    public final String name;
    public final ClientBuilderSelector builder;
    public final ApiClientKey key;

    public ApiDescriptor(String name, ClientBuilderSelector builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
