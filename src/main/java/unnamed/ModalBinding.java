package unnamed;

import android.view.View;

// A modal message; rootLayout is the card inside the root view that can be swiped away.
public final class ModalBinding extends MessageBinding {
    public final View rootLayout;

    public ModalBinding(LayoutConfig config, View rootView, View rootLayout) {
        super(config, rootView);
        this.rootLayout = rootLayout;
    }
}
