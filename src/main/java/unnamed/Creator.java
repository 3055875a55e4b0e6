/*
 * Factory interface that produces a Component on each call to create.
 */
package unnamed;

public interface Creator {
    Component create();
}
