package unnamed;

/**
 * Mode 0 maps the result, 1 tests a TaskCondition, and any other value uses the TaskSource in
 * operand.
 */
public final class TaskDispatcher extends UpstreamTask {

    public final Object operand;

    public final int mode;

    public TaskDispatcher(TaskSource taskSource, Object obj, int i2) {
        super(taskSource);
        this.mode = i2;
        this.operand = obj;
    }

    @Override // unnamed.UpstreamTask
    public final void dispatch(TaskObserver taskObserver) {
        int i2 = this.mode;
        Object obj = this.operand;
        TaskSource taskSource = this.source;
        switch (i2) {
            case 0:
                taskSource.subscribe(new MappedTaskObserver(taskObserver, (ValueMapper) obj, 0));
                return;
            case 1:
                taskSource.subscribe(new ConditionTaskObserver(taskObserver, (TaskCondition) obj));
                return;
            default:
                // The operand must be a TaskSource in this mode, or the cast fails when
                // dispatched.
                taskSource.subscribe(new SwitchingTaskObserver(taskObserver, 4, (TaskSource) obj));
                return;
        }
    }
}
