package unnamed;

import android.view.View;

// The views of fragment_logs that LogsFragment and its listeners use.
public final class LogsBinding {
    public View clearLog;
    public View content;
    public View logEmpty;
    public View logList;
    public View notRunningCard;
    public View notice;
    public View noticeToggle;
}
