/*
 * Runnable that applies a change to a TextView selected by kind; only kind 0, which hides the
 * view, is defined.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

// Kind 0: hides the countdown text once the countdown is over.
public final class TextViewTask implements Runnable {
    public final int kind;
    public final TextView view;

    public TextViewTask(int kind, TextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // GONE also takes the view out of layout, unlike INVISIBLE, which keeps its space.
                view.setVisibility(View.GONE);
                break;
            // Any other kind throws when run, not when constructed.
            default:
                throw new IllegalStateException("Unknown TextViewTask kind " + kind);
        }
    }
}
