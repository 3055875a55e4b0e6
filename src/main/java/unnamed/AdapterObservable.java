/*
 * Broadcasts adapter changes to the observers registered on the framework Observable. Each notify
 * method walks mObservers from the last registered to the first, so observers added later hear of
 * a change first.
 */
package unnamed;

import android.database.Observable;

// Tells a RecyclerAdapter's lists what changed, newest observer first.
public final class AdapterObservable extends Observable<AdapterObservable.Observer> {
    public interface Observer {
        void onChanged();

        /**
         * start and count are passed to every observer unchanged.
         */
        void onItemRangeInserted(int start, int count);

        void onItemRangeRemoved(int start, int count);
    }

    public void notifyChanged() {
        // Walking backwards keeps the loop valid if an observer unregisters itself during the
        // callback, because removing index i only shifts entries that were already visited.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyItemRangeInserted(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeInserted(start, count);
        }
    }

    public void notifyItemRangeRemoved(int start, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeRemoved(start, count);
        }
    }
}
