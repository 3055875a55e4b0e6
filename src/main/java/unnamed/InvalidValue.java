package unnamed;

// The result of a failed evaluation.
public final class InvalidValue implements ScriptValue {
    @Override
    public Boolean toBooleanValue() {
        return Boolean.FALSE;
    }
}
