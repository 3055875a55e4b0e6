/*
 * Fragment screen that shows a live, newest-first log list while a device monitor runs, and a
 * not-running card otherwise. onCreateView binds the required child views, and onViewCreated wires
 * up the adapter and the click handlers. onResume and onPause register and unregister the fragment
 * as a listener on the monitor owned by MainActivity. The listener callbacks edit the adapter's
 * item list directly and notify its observable. They return early whenever the binding is gone,
 * which is the case after onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrotor.vpnshare.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogsFragment extends BaseFragment implements DeviceListListener {

    public LogAdapter adapter;
    public LogsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each child is looked up in turn and id keeps the last one tried, so the first missing
        // view is the one named in the failure. A binding is built only when every view is found.
        View root = layoutInflater.inflate(com.renrotor.vpnshare.R.layout.fragment_logs, viewGroup, false);
        int id = com.renrotor.vpnshare.R.id.clearLog;
        MaterialButton clearButton = (MaterialButton) ViewLookup.findChildViewById(root, id);
        if (clearButton != null) {
            id = com.renrotor.vpnshare.R.id.content;
            LinearLayout content = (LinearLayout) ViewLookup.findChildViewById(root, id);
            if (content != null) {
                id = com.renrotor.vpnshare.R.id.logEmpty;
                TextView emptyView = (TextView) ViewLookup.findChildViewById(root, id);
                if (emptyView != null) {
                    id = com.renrotor.vpnshare.R.id.logList;
                    RecyclerView logList = (RecyclerView) ViewLookup.findChildViewById(root, id);
                    if (logList != null) {
                        id = com.renrotor.vpnshare.R.id.logTitle;
                        TextView titleView = (TextView) ViewLookup.findChildViewById(root, id);
                        if (titleView != null) {
                            id = com.renrotor.vpnshare.R.id.notRunningCard;
                            MaterialCardView notRunningCard = (MaterialCardView) ViewLookup.findChildViewById(root, id);
                            if (notRunningCard != null) {
                                id = com.renrotor.vpnshare.R.id.notice;
                                TextView noticeView = (TextView) ViewLookup.findChildViewById(root, id);
                                if (noticeView != null) {
                                    id = com.renrotor.vpnshare.R.id.noticeToggle;
                                    TextView noticeToggle = (TextView) ViewLookup.findChildViewById(root, id);
                                    if (noticeToggle != null) {
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        LogsBinding binding = new LogsBinding();
                                        binding.clearLog = clearButton;
                                        binding.content = content;
                                        binding.logEmpty = emptyView;
                                        binding.logList = logList;
                                        binding.notRunningCard = notRunningCard;
                                        binding.notice = noticeView;
                                        binding.noticeToggle = noticeToggle;
                                        this.binding = binding;
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; fail reports the missing view's resource name,
        // and null is returned after it.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        // Clearing the binding turns later log and running-state callbacks into no-ops until a new
        // view is created.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        this.called = true;
        // The fragment registers only when it is hosted by MainActivity; under any other host it
        // stays unsubscribed.
        DeviceMonitor callback = getCallback();
        if (callback != null) {
            callback.addListener(this);
        }
    }

    @Override
    public final void onPause() {
        this.called = true;
        DeviceMonitor callback = getCallback();
        if (callback != null) {
            // Removal mirrors onResume, so the monitor keeps no reference to a paused fragment.
            callback.listeners.remove(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A new adapter is made with each view, so items shown in an earlier view are not carried
        // over.
        this.adapter = new LogAdapter();
        RecyclerView logList = (RecyclerView) this.binding.logList;
        logList.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) this.binding.logList).setAdapter(this.adapter);
        this.binding.clearLog.setOnClickListener(new LogsClickListener(this, 0));
        this.binding.noticeToggle.setOnClickListener(new LogsClickListener(this, 1));
    }

    /**
     * Returns the monitor held by MainActivity, or null when the host is missing or is any other
     * activity.
     */
    public final DeviceMonitor getCallback() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).deviceMonitor;
        }
        return null;
    }

    @Override
    public final void onRunningChanged(boolean running) {
        LogsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // Exactly one of the not-running card and the content is visible at a time.
        binding.notRunningCard.setVisibility(running ? View.GONE : View.VISIBLE);
        this.binding.content.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onLogsAdded(List list) {
        if (this.binding == null || list.isEmpty()) {
            return;
        }
        // Checked before inserting. If the list cannot scroll up, it is showing the top, and only
        // then is it scrolled back to the newest item afterward. A user reading older entries
        // keeps their place.
        boolean canScrollUp = this.binding.logList.canScrollVertically(-1);
        LogAdapter adapter = this.adapter;
        AdapterObservable observable = adapter.observable;
        ArrayList added = new ArrayList<>(list);
        // Incoming logs are reversed so that the last one received ends up at position 0, keeping
        // newest-first order.
        Collections.reverse(added);
        ArrayList items = adapter.items;
        items.addAll(0, added);
        observable.notifyItemRangeInserted(0, added.size());
        // Keeps at most ConnectionTracker.CAPACITY items by dropping the oldest ones from the end.
        // Example: with a capacity of 500, 498 items plus 5 new logs make 503, so positions 500 to
        // 502 are removed and reported as a range of 3.
        int overflow = items.size() - ConnectionTracker.CAPACITY;
        if (overflow > 0) {
            items.subList(ConnectionTracker.CAPACITY, items.size()).clear();
            observable.notifyItemRangeRemoved(ConnectionTracker.CAPACITY, overflow);
        }
        if (!canScrollUp) {
            ((RecyclerView) this.binding.logList).scrollToPosition(0);
        }
        // The empty view is shown only when the list ended up with no items.
        this.binding.logEmpty.setVisibility(this.adapter.items.size() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onLogsCleared() {
        if (this.binding == null) {
            return;
        }
        LogAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        // The size is taken before clearing so the removal notice covers every old row; nothing is
        // notified when the list is already empty.
        int size = items.size();
        if (size != 0) {
            items.clear();
            adapter.observable.notifyItemRangeRemoved(0, size);
        }
        this.binding.logEmpty.setVisibility(View.VISIBLE);
    }
}
