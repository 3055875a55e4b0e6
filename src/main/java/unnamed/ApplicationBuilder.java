/*
 * Creates an ApplicationImpl from props. build throws IllegalStateException when props was never
 * set.
 */
package unnamed;

public final class ApplicationBuilder {
    public Props props;

    public EventApplication build() {
        if (props == null) {
            throw new IllegalStateException("Missing required properties: execution");
        }
        return new ApplicationImpl(props);
    }
}
