package unnamed;

public abstract class CodedItem extends BaseContinuation implements ArityFunction {
    public final int typeCode;

    public CodedItem(int typeCode, CoroutineFrame frame) {
        super(frame);
        this.typeCode = typeCode;
    }

    @Override
    public final int getArity() {
        return this.typeCode;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            return ReflectionFactory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
