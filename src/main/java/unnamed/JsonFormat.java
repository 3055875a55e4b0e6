package unnamed;

/** The default JSON format: compact output, a four-space indent for pretty printing, "type" as discriminator. */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(
            new PrintConfiguration(false, "    ", "type", false, PrintMode.POLYMORPHIC), new CodecAndPoolFactory());

    public final PrintConfiguration configuration;
    public final CodecAndPoolFactory codecFactory;

    public JsonFormat(PrintConfiguration configuration, CodecAndPoolFactory codecFactory) {
        this.configuration = configuration;
        this.codecFactory = codecFactory;
    }
}
