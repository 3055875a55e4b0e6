package unnamed;

// A flow that takes a following buffer or context operator into itself instead of being wrapped.
public interface FusibleFlow extends Flow {
    Flow fuse(ContextSet context, int capacity, BufferOverflow onBufferOverflow);
}
