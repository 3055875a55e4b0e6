/*
 * Adds a fixed arity to a continuation. When there is no completion it renders itself as a lambda
 * string through ReflectionFactory; otherwise it uses the base class's toString.
 */
package unnamed;

public abstract class SuspendLambda extends BaseContinuation implements ArityFunction {
    public final int arity;

    public SuspendLambda(int arity, CoroutineFrame frame) {
        super(frame);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            return ReflectionFactory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
