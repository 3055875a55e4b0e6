/*
 * Subscribes a wrapping receiver to the upstream EventSource, chosen by mode. Mode 0 maps values
 * with a ValueMapper and mode 1 filters them with a ValueFilter; for these two, a
 * ConditionalReceiver gets a ConditionalOperatorReceiver instead of the plain wrapper. Any other
 * mode collects values into a list.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher extends UpstreamOperator {

    public final int mode;

    public final Object operand;

    public ResultDispatcher(EventSource eventSource, Object operand, int mode) {
        super(eventSource);
        this.mode = mode;
        this.operand = operand;
    }

    /**
     * Defaults to the list-collecting branch by using mode 2 with ListSupplier.INSTANCE.
     */
    public ResultDispatcher(EventStream eventStream) {
        super(eventStream);
        this.mode = 2;
        this.operand = ListSupplier.INSTANCE;
    }

    @Override
    public final void dispatch(Receiver receiver) {
        EventSource eventSource = this.source;
        switch (mode) {
            case 0:
                // The operand is cast according to mode, so a mismatched operand throws
                // ClassCastException at dispatch time.
                ValueMapper valueMapper = (ValueMapper) operand;
                if (receiver instanceof ConditionalReceiver) {
                    eventSource.subscribe(new ConditionalOperatorReceiver((ConditionalReceiver) receiver, valueMapper, 0));
                    return;
                } else {
                    eventSource.subscribe(new MappingReceiver(receiver, valueMapper));
                    return;
                }
            case 1:
                ValueFilter valueFilter = (ValueFilter) operand;
                if (receiver instanceof ConditionalReceiver) {
                    eventSource.subscribe(new ConditionalOperatorReceiver((ConditionalReceiver) receiver, valueFilter, 1));
                    return;
                } else {
                    eventSource.subscribe(new FilteringReceiver(receiver, valueFilter));
                    return;
                }
            default:
                ArrayList list;
                // A wrong operand type, or a null operand (getClass then throws), is reported to
                // the receiver through EmptySignal.error and nothing is subscribed; throwIfFatal
                // rethrows fatal errors first.
                try {
                    ListSupplier listSupplier = (ListSupplier) operand;
                    listSupplier.getClass();
                    list = new ArrayList();
                } catch (Throwable e) {
                    ErrorUtils.throwIfFatal(e);
                    EmptySignal.error(e, receiver);
                    return;
                }
                ListCollectingReceiver collectingReceiver = new ListCollectingReceiver(receiver);
                // Each dispatch gets a fresh list, so separate subscriptions never share collected
                // values.
                collectingReceiver.collected = list;
                eventSource.subscribe(collectingReceiver);
                return;
        }
    }
}
