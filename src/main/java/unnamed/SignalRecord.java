package unnamed;

// The signal a native crash was raised by.
public final class SignalRecord {
    public final String name;
    public final String code;
    public final long address;

    public SignalRecord(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
