/*
 * Pairs a Loadable with its track types and forwards buffer re-evaluation to that loader.
 */
package unnamed;

import java.util.List;

/** A loader with the track types it loads. */
public final class LoaderEntry {
    public final Loadable loader;
    public final ImmutableListBase trackTypes;

    public LoaderEntry(Loadable loader, List trackTypes) {
        this.loader = loader;
        // The types are copied through toArray, so later edits to the given list are not seen
        // here.
        this.trackTypes = new ArrayBackedList(trackTypes.toArray());
    }

    public void reevaluateBuffer(long positionUs) {
        loader.reevaluateBuffer(positionUs);
    }
}
