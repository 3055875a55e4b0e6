package unnamed;

import java.util.List;

// A crash's exception: its type, message and stack frames.
public final class ExceptionRecord {
    public final String type;
    public final String reason;
    public final List<StackTraceElement> frames;

    public ExceptionRecord(String type, String reason, List<StackTraceElement> frames) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
    }
}
