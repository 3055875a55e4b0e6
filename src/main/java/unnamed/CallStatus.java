package unnamed;

// The status of a call: a code and an optional description.
public final class CallStatus {
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null);
    public static final CallStatus DEADLINE_EXCEEDED = new CallStatus("DEADLINE_EXCEEDED", null);

    public final String code;
    public final String description;

    public CallStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public CallStatus withDescription(String text) {
        return new CallStatus(code, text);
    }

    // Adds text to the description on a new line.
    public CallStatus appendDescription(String text) {
        return description == null ? withDescription(text) : new CallStatus(code, description + "\n" + text);
    }

    @Override
    public String toString() {
        return new ToStringHelper("CallStatus").add(code, "code").add(description, "description").toString();
    }
}
