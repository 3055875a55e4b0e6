package unnamed;

import android.view.View;

// A pending change of a fragment's view to a final state (see ViewStates).
public final class ViewStateOperation {
    // The fragment whose view changes.
    public static final class Owner {
        public final View view;

        public Owner(View view) {
            this.view = view;
        }
    }

    public final Owner owner;
    public final int state;

    public ViewStateOperation(Owner owner, int state) {
        this.owner = owner;
        this.state = state;
    }
}
