/*
 * Builds one shared JsonPrinter when the class loads, from the print settings and codec factory of
 * JsonFormat.DEFAULT.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultPrinter {
    public static final JsonPrinter DEFAULT_PRINTER;

    static {
        JsonFormat jsonFormat = JsonFormat.DEFAULT;
        PrintConfiguration configuration = jsonFormat.configuration;
        boolean prettyPrint = configuration.prettyPrint;
        String indent = configuration.indent;
        String discriminator = configuration.discriminator;
        PrintMode printMode = configuration.printMode;
        boolean lenient = configuration.lenient;
        CodecAndPoolFactory codecAndPoolFactory = jsonFormat.codecFactory;
        // Class loading fails unless the default indent is exactly four spaces.
        if (!Checks.areEqual(indent, "    ")) {
            ErrorReporter.fail("Indent should not be specified when default printing mode is used");
        }
        // The constructor takes lenient before printMode, which is not the order in which the
        // fields are read above.
        DEFAULT_PRINTER = new JsonPrinter(new PrintConfiguration(prettyPrint, indent, discriminator, lenient, printMode), Objects.requireNonNull(codecAndPoolFactory));
    }
}
