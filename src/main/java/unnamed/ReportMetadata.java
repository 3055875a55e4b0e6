package unnamed;

import java.util.Map;

// Key/value metadata attached to a crash report.
public final class ReportMetadata {
    public final Map<String, String> values;

    public ReportMetadata(Map<String, String> values) {
        this.values = values;
    }
}
