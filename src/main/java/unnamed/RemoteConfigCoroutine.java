/*
 * Packs three small suspendable bodies into one class, choosing among them by kind. Callers go
 * through invoke, which calls create to build a fresh instance holding the argument in value and
 * then runs invokeSuspend on it at once. Every branch of invokeSuspend first passes the resumed
 * result to ResultChecks.throwOnFailure. Only after that does it read value. Kind 0 reports
 * whether a StateValue is not a StateMarker, kind 1 logs an error message, and kind 2 hands back a
 * stored ConfigResult.
 */
package unnamed;

import android.util.Log;

public final class RemoteConfigCoroutine extends SuspendBlock implements ContextVisitor {
    /**
     * Selects the branch in invokeSuspend, create and invoke; any value other than 0 or 1 takes
     * the ConfigResult branch.
     */
    public final int kind;
    /**
     * Holds the StateValue, message String or ConfigResult, depending on kind; create sets it on
     * the copy before invokeSuspend casts it.
     */
    public Object value;

    public RemoteConfigCoroutine(int arity, ContinuationHandle continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    /**
     * Fixes arity 2 and kind 2, so the result given here is what invokeSuspend later returns.
     */
    public RemoteConfigCoroutine(ConfigResult result, ContinuationHandle continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Yields true for any state that is not a StateMarker instance, including when
                // value is null.
                return Boolean.valueOf(!(((StateValue) this.value) instanceof StateMarker));
            case 1:
                ResultChecks.throwOnFailure(result);
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.value));
                // Logging is the only effect; the caller receives NullSentinel.INSTANCE in place
                // of a value.
                return NullSentinel.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                return (ConfigResult) this.value;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object argument) {
        switch (this.kind) {
            case 0:
                RemoteConfigCoroutine remoteConfigCoroutine = new RemoteConfigCoroutine(2, continuation, 0);
                remoteConfigCoroutine.value = argument;
                return remoteConfigCoroutine;
            case 1:
                RemoteConfigCoroutine remoteConfigCoroutine2 = new RemoteConfigCoroutine(2, continuation, 1);
                remoteConfigCoroutine2.value = argument;
                return remoteConfigCoroutine2;
            default:
                // Builds the copy from this instance's stored result, not from the argument.
                return new RemoteConfigCoroutine((ConfigResult) this.value, continuation);
        }
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        switch (this.kind) {
            case 0:
                StateValue state = (StateValue) argument;
                // Runs the fresh copy straight away, passing NullSentinel.INSTANCE as the resumed
                // result so that throwOnFailure has something to check.
                return ((RemoteConfigCoroutine) create((ContinuationHandle) completion, state)).invokeSuspend(NullSentinel.INSTANCE);
            case 1:
                String message = (String) argument;
                ((RemoteConfigCoroutine) create((ContinuationHandle) completion, message)).invokeSuspend(NullSentinel.INSTANCE);
                return NullSentinel.INSTANCE;
            default:
                ConfigResult result = (ConfigResult) argument;
                return ((RemoteConfigCoroutine) create((ContinuationHandle) completion, result)).invokeSuspend(NullSentinel.INSTANCE);
        }
    }
}
