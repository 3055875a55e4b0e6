/*
 * Subscribes a wrapping observer to the upstream TaskSource, chosen by mode. Mode 0 maps the
 * result with a ValueMapper and mode 1 applies a TaskCondition. Any other mode treats the operand
 * as a second TaskSource for a SwitchingTaskObserver.
 */
package unnamed;

public final class TaskDispatcher extends UpstreamTask {

    public final Object operand;

    public final int mode;

    public TaskDispatcher(TaskSource taskSource, Object operand, int mode) {
        super(taskSource);
        this.mode = mode;
        this.operand = operand;
    }

    @Override
    public final void dispatch(TaskObserver taskObserver) {
        TaskSource taskSource = this.source;
        switch (mode) {
            case 0:
                // The operand is cast according to mode, so a mismatched operand throws
                // ClassCastException when dispatched.
                taskSource.subscribe(new MappedTaskObserver(taskObserver, (ValueMapper) operand, 0));
                return;
            case 1:
                taskSource.subscribe(new ConditionTaskObserver(taskObserver, (TaskCondition) operand));
                return;
            default:
                taskSource.subscribe(new SwitchingTaskObserver(taskObserver, 4, (TaskSource) operand));
                return;
        }
    }
}
