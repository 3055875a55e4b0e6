/*
 * A concrete AbstractComponent that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyComponent extends AbstractComponent {}
