package unnamed;

// A flow that never emits a value equal to the one before it, so GuardedFlow is not needed.
public interface StableFlow extends Flow {
}
