package unnamed;

import java.util.ArrayList;

/**
 * Behaviour depends on mode: 0 maps each value, 1 filters values, and any other value collects
 * every value into a list.
 */
public final class ResultDispatcher extends UpstreamOperator {

    public final int mode;

    public final Object operand;

    public ResultDispatcher(EventSource eventSource, Object obj, int i2) {
        super(eventSource);
        this.mode = i2;
        this.operand = obj;
    }

    /**
     * Selects mode 2, the list-collecting path, which uses the shared ListSupplier.
     */
    public ResultDispatcher(EventStream eventStream) {
        super(eventStream);
        this.mode = 2;
        this.operand = ListSupplier.INSTANCE;
    }

    @Override // unnamed.UpstreamOperator
    public final void dispatch(Receiver receiver) {
        int i2 = this.mode;
        EventSource eventSource = this.source;
        Object obj = this.operand;
        switch (i2) {
            case 0:
                ValueMapper valueMapper = (ValueMapper) obj;
                // A ConditionalReceiver gets the conditional wrapper so its conditional path is
                // kept; the trailing 0 or 1 picks mapping or filtering.
                if (receiver instanceof ConditionalReceiver) {
                    eventSource.subscribe(new ConditionalOperatorReceiver((ConditionalReceiver) receiver, valueMapper, 0));
                    return;
                } else {
                    eventSource.subscribe(new MappingReceiver(receiver, valueMapper));
                    return;
                }
            case 1:
                ValueFilter valueFilter = (ValueFilter) obj;
                if (receiver instanceof ConditionalReceiver) {
                    eventSource.subscribe(new ConditionalOperatorReceiver((ConditionalReceiver) receiver, valueFilter, 1));
                    return;
                } else {
                    eventSource.subscribe(new FilteringReceiver(receiver, valueFilter));
                    return;
                }
            default:
                ArrayList list;
                // If creating the list fails, the error goes to the receiver and the source is
                // never subscribed. Fatal throwables are rethrown first.
                try {
                    ListSupplier listSupplier = (ListSupplier) obj;
                    // A null operand throws NullPointerException here, so it takes the error path.
                    listSupplier.getClass();
                    list = new ArrayList();
                } catch (Throwable th2) {
                    ErrorUtils.throwIfFatal(th2);
                    EmptySignal.error(th2, receiver);
                    return;
                }
                ListCollectingReceiver collectingReceiver = new ListCollectingReceiver(receiver);
                // The list is attached before subscribing so it exists before the first value
                // arrives.
                collectingReceiver.collected = list;
                eventSource.subscribe(collectingReceiver);
                return;
        }
    }
}
