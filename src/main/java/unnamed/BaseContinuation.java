package unnamed;

// The suspend step behind lambdas (SuspendLambda); completion is null until the lambda is bound.
public abstract class BaseContinuation extends ContinuationBase {
    public BaseContinuation(CoroutineFrame completion) {
        super(completion);
    }
}
