/*
 * Source interface that adds a way to find the index of a SourceValue.
 */
package unnamed;

public interface IndexedSource extends BaseSource {
    int indexOf(SourceValue value);
}
