package unnamed;

import android.view.View;
import android.widget.TextView;

// The bound views of a row layout with a root, an action view and a label (kind 18: the firewall
// rule row, whose root is the card).
public final class ViewBindingHolder {
    public final View root;
    public final View actionView;
    public final TextView labelView;

    public ViewBindingHolder(View root, View actionView, TextView labelView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.labelView = labelView;
    }
}
