package unnamed;

import java.util.Objects;

public abstract class DefaultPrinter {
    public static final JsonPrinter DEFAULT_PRINTER;

    static {
        JsonFormat jsonFormat = JsonFormat.DEFAULT;
        PrintConfiguration configuration = jsonFormat.configuration;
        boolean z = configuration.prettyPrint;
        String str = (String) configuration.indent;
        String str2 = (String) configuration.discriminator;
        PrintMode printMode = (PrintMode) configuration.printMode;
        boolean z2 = configuration.lenient;
        CodecAndPoolFactory codecAndPoolFactory = jsonFormat.codecFactory;
        // The default printer only accepts an indent of exactly four spaces. Any other value is
        // reported through ErrorReporter while the class initializes.
        if (!Checks.areEqual(str, "    ")) {
            ErrorReporter.fail("Indent should not be specified when default printing mode is used");
        }
        // A null codec factory throws here, which fails class initialization.
        DEFAULT_PRINTER = new JsonPrinter(new PrintConfiguration(z, str, str2, z2, printMode), Objects.requireNonNull(codecAndPoolFactory));
    }
}
