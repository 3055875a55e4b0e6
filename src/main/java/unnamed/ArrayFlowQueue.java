package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

/** A bounded queue of a fixed capacity; offer returns false when full. */
public final class ArrayFlowQueue extends ArrayBlockingQueue implements SimpleFlowQueue {
    public ArrayFlowQueue(int capacity) {
        super(capacity);
    }
}
