package unnamed;

// A suspend lambda: create binds it to an argument and a completion, then invokeSuspend runs it.
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
