package unnamed;

// Stores the first value in result and stops the flow. Kind 0 (first) and 1 (firstOrNull) collect
// alike; they differ only in how the caller reads an empty result.
public final class FirstValueCollector implements AbortingCollector {
    public final ObjectRef result;

    public FirstValueCollector(int kind, ObjectRef result) {
        this.result = result;
    }

    @Override
    public void emit(Object value) {
        result.element = value;
        throw new FlowAbortException(this);
    }
}
