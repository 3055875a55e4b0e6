package unnamed;

// Why the process ended, as the system reported it.
public final class ExitRecord {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final long timestamp;

    public ExitRecord(int pid, String processName, int reasonCode, long timestamp) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.timestamp = timestamp;
    }
}
