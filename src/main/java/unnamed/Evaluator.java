package unnamed;

public interface Evaluator {
    // The value an argument expression stands for in the context.
    ScriptValue evaluate(ScriptContext context, ScriptValue value);
}
