package unnamed;

// The context a script runs in.
public final class ScriptContext {
    public final Evaluator evaluator;

    public ScriptContext(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
