/*
 * Holds props and turns back into a builder. toBuilder casts props to Props because the field is
 * typed Object.
 */
package unnamed;

public final class ApplicationImpl extends EventApplication {
    public final Object props;

    public ApplicationImpl(Props props) {
        this.props = props;
    }

    @Override
    public ApplicationBuilder toBuilder() {
        ApplicationBuilder builder = new ApplicationBuilder();
        builder.props = (Props) props;
        return builder;
    }
}
