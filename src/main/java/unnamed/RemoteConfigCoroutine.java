package unnamed;

import android.util.Log;

/**
 * One class holds three suspend bodies, chosen by kind. Kind 0 reports whether the state is not a
 * StateMarker, kind 1 logs a remote config fetch failure, and any other kind returns the stored
 * ConfigResult.
 */
public final class RemoteConfigCoroutine extends SuspendBlock implements ContextVisitor {
    public final int kind;
    public Object value;

    public RemoteConfigCoroutine(int arity, ContinuationHandle continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    public RemoteConfigCoroutine(ConfigResult result, ContinuationHandle continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                return Boolean.valueOf(!(((StateValue) this.value) instanceof StateMarker));
            case 1:
                ResultChecks.throwOnFailure(obj);
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.value));
                return NullSentinel.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                return (ConfigResult) this.value;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        switch (this.kind) {
            case 0:
                RemoteConfigCoroutine remoteConfigCoroutine = new RemoteConfigCoroutine(2, continuation, 0);
                remoteConfigCoroutine.value = obj;
                return remoteConfigCoroutine;
            case 1:
                RemoteConfigCoroutine remoteConfigCoroutine2 = new RemoteConfigCoroutine(2, continuation, 1);
                remoteConfigCoroutine2.value = obj;
                return remoteConfigCoroutine2;
            default:
                return new RemoteConfigCoroutine((ConfigResult) this.value, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StateValue state = (StateValue) obj;
                return ((RemoteConfigCoroutine) create((ContinuationHandle) obj2, state)).invokeSuspend(NullSentinel.INSTANCE);
            case 1:
                String str = (String) obj;
                ((RemoteConfigCoroutine) create((ContinuationHandle) obj2, str)).invokeSuspend(NullSentinel.INSTANCE);
                return NullSentinel.INSTANCE;
            default:
                ConfigResult result = (ConfigResult) obj;
                return ((RemoteConfigCoroutine) create((ContinuationHandle) obj2, result)).invokeSuspend(NullSentinel.INSTANCE);
        }
    }
}
