package unnamed;

// A mutable holder of one value.
public final class ObjectRef {
    public Object element;
}
