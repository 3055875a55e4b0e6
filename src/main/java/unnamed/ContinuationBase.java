package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A compiled suspend step: resumeWith runs invokeSuspend and passes its outcome on to the
 * completion, looping instead of recursing while the completion is itself a step.
 */
public abstract class ContinuationBase implements CoroutineFrame {
    public final Resumable completion;

    public ContinuationBase(Resumable completion) {
        this.completion = completion;
    }

    // Returns the step's value, or COROUTINE_SUSPENDED when it resumes its completion later.
    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Resumable next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultFactory.createFailure(e);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
