package unnamed;

/**
 * Reordering constants changes ordinal() values and the natural compareTo order.
 */
public enum pv0 {
   REPLACE,
   KEEP,
   APPEND,
   APPEND_OR_REPLACE;
}
