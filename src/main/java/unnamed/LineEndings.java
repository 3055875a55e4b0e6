package unnamed;

/** Common delimiter and separator constants for line endings. */
public abstract class LineEndings {

  /** A [Delimiter] for \n line endings. */
  public static final Delimiter lfDelimiter = Delimiter.of("\n");

  /** A [Delimiter] for \r\n line endings. */
  public static final Delimiter crlfDelimiter = Delimiter.of("\r\n");

  /** Separator for Unix-style line endings */
  public static final Separator lfSeparator = new Separator("\n");
}
