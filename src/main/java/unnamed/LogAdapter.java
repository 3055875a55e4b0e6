/*
 * Binds each ProxyLogEntry in items to one row of layout_item_log, showing the time as HH:mm:ss,
 * the client IP, the method and the target host. A status label takes its text and color from the
 * entry's status string. The item count is simply the list size.
 */
package unnamed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrotor.vpnshare.R;

import java.util.ArrayList;

// The connection log rows (ProxyLogEntry items, in the order shown): time, client IP, method,
// host and status.
public final class LogAdapter extends RecyclerAdapter {
    /**
     * This is a raw list, and every element must be a ProxyLogEntry or binding throws
     * ClassCastException.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ProxyLogEntry entry = (ProxyLogEntry) items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.logTime)).setText(DateFormat.format("HH:mm:ss", entry.time));
        ((TextView) row.findViewById(R.id.logIp)).setText(entry.ip);
        ((TextView) row.findViewById(R.id.logMethod)).setText(entry.method);
        ((TextView) row.findViewById(R.id.logHost)).setText(entry.target);
        TextView status = row.findViewById(R.id.logStatus);
        int text;
        int color;
        // The constant is compared first, so a null status falls through to the failed branch
        // instead of throwing.
        if ("allowed".equals(entry.status)) {
            text = R.string.log_status_allowed;
            color = R.color.bt_success;
        } else if ("blocked".equals(entry.status)) {
            text = R.string.log_status_blocked;
            color = R.color.bt_danger;
        } else if ("auth_failed".equals(entry.status)) {
            text = R.string.log_status_auth_failed;
            color = R.color.bt_danger;
        } else {
            text = R.string.log_status_failed;
            color = R.color.text_muted;
        }
        status.setText(text);
        status.setTextColor(row.getContext().getColor(color));
    }
}
