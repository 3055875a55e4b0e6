package unnamed;

// A value of the script engine.
public interface ScriptValue {
    // The value's truth as a condition.
    Boolean toBooleanValue();
}
