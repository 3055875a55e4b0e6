package unnamed;

import android.view.View;

// An inflated in-app message: its root view and its window layout.
public class MessageBinding {
    private final LayoutConfig config;
    private final View rootView;

    public MessageBinding(LayoutConfig config, View rootView) {
        this.config = config;
        this.rootView = rootView;
    }

    public LayoutConfig getConfig() {
        return config;
    }

    public View getRootView() {
        return rootView;
    }
}
