package unnamed;

/** A JSON format: its settings and the serializer module it looks types up in. */
public class JsonPrinter {
    public final PrintConfiguration configuration;
    public final Object module;

    public JsonPrinter(PrintConfiguration configuration, Object module) {
        this.configuration = configuration;
        this.module = module;
    }
}
