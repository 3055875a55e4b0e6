/*
 * Maps each value through mapper on both the push path (onNext) and the pull path (poll),
 * rejecting null results.
 */
package unnamed;

import java.util.Objects;

/** Passes on mapper's result for each value (rx map). */
public final class MappingReceiver extends FuseableSubscriber implements Receiver {
    public final ValueMapper mapper;

    public MappingReceiver(Receiver downstream, ValueMapper mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public void onNext(Object t) {
        if (done) return;
        if (sourceMode != 0) {
            // In fused mode values are pulled through poll, so the null here only tells downstream
            // to poll.
            downstream.onNext(null);
            return;
        }
        Object v;
        try {
            v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
        } catch (Throwable e) {
            // A thrown or null mapping ends the stream through fail.
            fail(e);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public Object poll() {
        Object t = qs.poll();
        return t == null ? null : Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
    }
}
