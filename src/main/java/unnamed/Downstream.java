package unnamed;

/** The subscriber an operator emits to. */
public interface Downstream extends Subscriber {
}
