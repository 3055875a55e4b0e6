package unnamed;

/** How a LazyValue guards its initialization. */
public enum LazyMode {
    /** The initializer may run on several threads at once; the first value stored wins. */
    PUBLICATION
}
