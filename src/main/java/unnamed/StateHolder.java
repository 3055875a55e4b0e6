package unnamed;

import java.util.function.Consumer;

/** A state that is replaced by transforms; the listener hears each new state through the handler. */
public final class StateHolder {
    public Object state;
    public final LooperHandler handlerWrapper;
    public final Consumer<Object> listener;

    public StateHolder(Object state, LooperHandler handlerWrapper, Consumer<Object> listener) {
        this.state = state;
        this.handlerWrapper = handlerWrapper;
        this.listener = listener;
    }
}
