package unnamed;

// A two-argument function, e.g. the step of ContextSet.fold (accumulator, element).
public interface ContextVisitor {
    Object invoke(Object first, Object second);
}
