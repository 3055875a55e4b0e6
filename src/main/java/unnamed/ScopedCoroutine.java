package unnamed;

// A coroutine run as a scope inside a suspend call: its job is a child of the context's job, and
// its result (or failure) resumes the caller's continuation.
public class ScopedCoroutine extends JobSupport implements CoroutineFrame {
    public final CoroutineFrame uCont;

    public ScopedCoroutine(CoroutineFrame uCont, ContextElement context) {
        super((Job) context.get(JobKey.KEY));
        this.uCont = uCont;
        initParentJob();
    }

    @Override
    public final void resumeWith(Object result) {
        complete(result);
    }

    @Override
    public final boolean complete(Object value) {
        if (!super.complete(value)) {
            return false;
        }
        uCont.resumeWith(value);
        return true;
    }
}
