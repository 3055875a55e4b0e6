package unnamed;

/**
 * A group of widget runs that are solved together; a run's parent.
 */
public final class LayoutRunGroup {
}
