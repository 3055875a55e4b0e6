/*
 * Keeps two insertion-ordered maps from each shown fragment to its container id and to its view.
 * execute adds, replaces or removes fragments, putting their views into the activity's containers
 * and running the fragment callbacks. setResumed forwards resume or pause to every shown fragment.
 * The resumed flag decides whether an added fragment is resumed at once and whether a removed one
 * is paused first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Shows an activity's fragments in their containers and passes the activity's resume and pause on
// to them. Transactions (FragmentTransactionRecord) run from the queue.
public final class SupportFragmentManager extends TransactionQueue {
    // What a hosted fragment must offer.
    public interface HostedFragment {
        void onAttach(Activity activity);

        View onCreateView(LayoutInflater inflater, ViewGroup container);

        void onViewCreated(View view, Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onDestroyView();
    }

    public final Activity activity;
    public boolean stateSaved;
    private boolean resumed;
    private final LinkedHashMap<HostedFragment, Integer> containerIds = new LinkedHashMap<>();
    private final LinkedHashMap<HostedFragment, View> views = new LinkedHashMap<>();

    public SupportFragmentManager(Activity activity) {
        this.activity = activity;
    }

    // op 1 adds, 2 replaces the fragments in the container, 3 removes.
    void execute(int op, int containerId, HostedFragment fragment) {
        // Replace removes every fragment whose container id equals containerId, while remove drops
        // only this fragment instance; the loop runs over a copy of the keys because remove()
        // changes the map.
        if (op == 2 || op == 3) {
            for (HostedFragment shown : new ArrayList<>(containerIds.keySet())) {
                if (op == 2 ? containerIds.get(shown) == containerId : shown == fragment) {
                    remove(shown);
                }
            }
        }
        // The fragment goes into both maps even when its view is null; a null view is simply not
        // added to the container, and onViewCreated is then skipped.
        if (op == 1 || op == 2) {
            ViewGroup container = activity.findViewById(containerId);
            fragment.onAttach(activity);
            View view = fragment.onCreateView(activity.getLayoutInflater(), container);
            containerIds.put(fragment, containerId);
            views.put(fragment, view);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).rootView = view;
            }
            if (view != null) {
                container.addView(view);
                fragment.onViewCreated(view, null);
            }
            // A fragment added while the manager is resumed is resumed right away, so it matches
            // the fragments already shown.
            if (resumed) {
                fragment.onResume();
            }
        }
    }

    /**
     * The steps run in a fixed order: pause if resumed, drop the fragment from both maps, detach
     * its view from any parent, call onDestroyView, then clear a BaseFragment's root view.
     */
    private void remove(HostedFragment fragment) {
        if (resumed) {
            fragment.onPause();
        }
        View view = views.remove(fragment);
        containerIds.remove(fragment);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.onDestroyView();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).rootView = null;
        }
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        // Resuming clears stateSaved; pausing leaves it as it was.
        if (resumed) {
            stateSaved = false;
        }
        // The calls go out in insertion order over a copy of the keys, so a callback that changes
        // the maps does not disturb the loop.
        for (HostedFragment fragment : new ArrayList<>(containerIds.keySet())) {
            if (resumed) {
                fragment.onResume();
            } else {
                fragment.onPause();
            }
        }
    }

    /**
     * Tears down each shown fragment through remove, so a resumed manager pauses each one before
     * destroying its view.
     */
    void removeAll() {
        for (HostedFragment fragment : new ArrayList<>(containerIds.keySet())) {
            remove(fragment);
        }
    }
}
