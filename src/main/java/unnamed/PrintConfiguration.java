/*
 * Bundle of JSON printing options: whether to pretty-print and with what indent, the discriminator
 * property name, lenient mode and where the discriminator is written.
 */
package unnamed;

/** The settings of a JsonPrinter. */
public final class PrintConfiguration {
    public final boolean prettyPrint;
    public final String indent;
    public final String discriminator;
    public final boolean lenient;
    public final PrintMode printMode;

    public PrintConfiguration(boolean prettyPrint, String indent, String discriminator, boolean lenient, PrintMode printMode) {
        this.prettyPrint = prettyPrint;
        this.indent = indent;
        this.discriminator = discriminator;
        this.lenient = lenient;
        this.printMode = printMode;
    }
}
