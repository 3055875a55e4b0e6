package unnamed;

// A function value of the script engine.
public interface ScriptFunction extends ScriptValue, ScriptCallable {
    @Override
    default Boolean toBooleanValue() {
        return Boolean.TRUE;
    }
}
