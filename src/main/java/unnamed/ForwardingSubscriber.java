/*
 * Wraps an upstream flow so that each subscriber receives it through a peeking subscriber built
 * with the given ValueHandler. The consumer and both actions are fixed to the empty defaults.
 */
package unnamed;

public final class ForwardingSubscriber extends UpstreamFlow {

    public final ValueHandler handler;
    public final ConsumerFn consumer;
    public final ActionFn action;
    public final ActionFn secondAction;

    public ForwardingSubscriber(FlowBase source, ValueHandler handler) {
        super(source);
        this.handler = handler;
        this.consumer = FunctionDefaults.EMPTY_CONSUMER;
        this.action = FunctionDefaults.EMPTY_ACTION;
        this.secondAction = this.action;
    }

    @Override
    public final void subscribeActual(Downstream downstream) {
        ValueHandler handler = this.handler;
        FlowBase source = this.source;
        // A conditional downstream gets the conditional variant, so its conditional path is kept;
        // every other downstream gets the plain one.
        if (downstream instanceof ConditionalDownstream) {
            source.subscribe(new ConditionalPeekSubscriber((ConditionalDownstream) downstream, handler, this.consumer, this.action, this.secondAction));
        } else {
            source.subscribe(new PeekSubscriber(downstream, handler, this.consumer, this.action, this.secondAction));
        }
    }
}
