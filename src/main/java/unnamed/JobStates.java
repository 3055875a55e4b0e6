package unnamed;

// A job keeps its final value where it kept its StateMarker, so a value that is itself a job state
// (or a box) is stored boxed in an ObjectRef.
public final class JobStates {
    private JobStates() {
    }

    public static Object box(Object value) {
        if (!(value instanceof StateValue) && !(value instanceof ObjectRef)) {
            return value;
        }
        ObjectRef box = new ObjectRef();
        box.element = value;
        return box;
    }

    public static Object unbox(Object state) {
        return state instanceof ObjectRef ? ((ObjectRef) state).element : state;
    }
}
