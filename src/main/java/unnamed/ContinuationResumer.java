/*
 * Resumes a continuation with the owning job's final state once the job completes.
 */
package unnamed;

public final class ContinuationResumer extends CompletionNode {

    public final CancellableCont resultSink;

    public ContinuationResumer(CancellableCont cont) {
        resultSink = cont;
    }


    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        // The job's stored state decides the outcome: a failed state resumes with a failure result
        // built from its cause, and any other state is unboxed into a plain value.
        Object stored = getJob().getStateForCompletion();
        if (stored instanceof FailedState) {
            resultSink.resumeWith(ResultFactory.createFailure(((FailedState) stored).cause));
        } else {
            resultSink.resumeWith(JobStates.unbox(stored));
        }
    }
}
