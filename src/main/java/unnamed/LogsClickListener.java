package unnamed;

import android.view.View;

// Clicks on the Logs screen: kind 0 clears the log (also the monitor's copy, which a screen shown
// again would get back), 1 shows or hides the notice.
public final class LogsClickListener implements View.OnClickListener {
    public final LogsFragment fragment;
    public final int kind;

    public LogsClickListener(LogsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DeviceMonitor monitor = fragment.getCallback();
                if (monitor != null) {
                    monitor.logs.clear();
                }
                fragment.onLogsCleared();
                return;
            }
            case 1: {
                if (fragment.binding == null) return;
                View notice = fragment.binding.notice;
                notice.setVisibility(notice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("LogsClickListener kind " + kind);
        }
    }
}
