package unnamed;

/** A value associated with a label. */
public final class LabeledValue implements Persistable {

  public static final String FIELD_LABEL_KEY;
  public static final String FIELD_VALUE_KEY;

  /** The label. */
  public final String label;

  /** The value associated with the label. */
  public final int value;

  static {
    // Reads the constant CommonUtil.TEXT; the value is unused.
    String unused = CommonUtil.TEXT;
    FIELD_LABEL_KEY = Integer.toString(0, 36);
    FIELD_VALUE_KEY = Integer.toString(1, 36);
  }

  public LabeledValue(String label, int value) {
    this.label = label;
    this.value = value;
  }
}
