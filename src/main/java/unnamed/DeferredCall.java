package unnamed;

import kotlin.jvm.functions.Function0;

// A call kept for later; SwitchRunnable kind 8 invokes receiver.
public final class DeferredCall {
    public final Function0<?> receiver;

    public DeferredCall(Function0<?> receiver) {
        this.receiver = receiver;
    }
}
