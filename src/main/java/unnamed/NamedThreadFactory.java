package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String namePrefix;

    public NamedThreadFactory(String str, int i) {
        this.priority = i;
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Despite its name, this field only selects a branch. 0 gives priority 10, and any other
        // value leaves the default priority.
        int i = this.priority;
        String str = this.namePrefix;
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable, str);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, str);
        }
    }
}
