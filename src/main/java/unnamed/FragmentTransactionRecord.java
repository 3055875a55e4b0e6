package unnamed;

import java.util.ArrayList;

// A batch of fragment operations, run in order when the manager's queue runs.
public final class FragmentTransactionRecord implements Runnable {
    public final SupportFragmentManager manager;
    private final ArrayList<int[]> ops = new ArrayList<>();
    private final ArrayList<SupportFragmentManager.HostedFragment> fragments = new ArrayList<>();

    public FragmentTransactionRecord(SupportFragmentManager manager) {
        this.manager = manager;
    }

    // op: 1 add, 2 replace, 3 remove. Fragments are not looked up by tag here.
    public void addOperation(int containerId, SupportFragmentManager.HostedFragment fragment, String tag, int op) {
        ops.add(new int[] {op, containerId});
        fragments.add(fragment);
    }

    public void commitInternal(boolean allowStateLoss) {
        if (!allowStateLoss && manager.stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        manager.enqueue(this);
    }

    @Override
    public void run() {
        for (int i = 0; i < ops.size(); i++) {
            manager.execute(ops.get(i)[0], ops.get(i)[1], fragments.get(i));
        }
    }
}
