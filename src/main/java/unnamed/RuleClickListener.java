package unnamed;

import android.view.View;

// Clicks on a firewall rule row; kind 0: its delete button, which hands the row's host to the
// adapter's listener.
public final class RuleClickListener implements View.OnClickListener {
    public final RuleViewHolder holder;
    public final int kind;
    public final String host;

    public RuleClickListener(RuleViewHolder holder, int kind, String host) {
        this.holder = holder;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                holder.adapter.listener.onDelete(host);
                return;
            default:
                throw new IllegalStateException("RuleClickListener kind " + kind);
        }
    }
}
