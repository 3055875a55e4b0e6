package unnamed;

/** A conditional subscriber an operator emits to. */
public interface ConditionalDownstream extends ConditionalSubscriber, Downstream {
}
