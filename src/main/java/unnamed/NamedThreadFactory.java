package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, int kind) {
        this.kind = kind;
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // kind only selects a branch. 0 gives the maximum priority, and any other
        // value leaves the default priority.
        String name = this.namePrefix;
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, name);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                return new Thread(runnable, name);
        }
    }
}
