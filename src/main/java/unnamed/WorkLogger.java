/*
 * Filters Android log calls by a minimum priority and builds tags from a fixed prefix plus at most
 * 20 characters of the given tag. One shared instance at debug level is created lazily under a
 * lock. The same object reports its level as the local version of any module and 0 as the remote
 * version.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Levels follow android.util.Log priorities. A message is
 * written when its priority is at least level.
 */
public final class WorkLogger implements VersionLookup {

    public static final Object lock = new Object();
    /**
     * Volatile, so any thread that reads it sees a fully built logger; getInstance itself reads it
     * only inside the lock.
     */
    public static volatile WorkLogger instance = null;

    public int level;

    public WorkLogger(int level) {
        this.level = level;
    }


    /**
     * Created once under the lock; debug and above are logged.
     */
    public static WorkLogger getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    /**
     * For example, a 25-character tag keeps its first 20 characters and becomes a 23-character
     * string starting with WM-, while a shorter tag is kept whole.
     */
    public static String truncateTag(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (length >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    @Override
    public int getVersion(Context context, String moduleName, boolean remote) {
        // Reports version 0 regardless of its arguments.
        return 0;
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    @Override
    public int getLocalVersion(Context context, String moduleName) {
        // Returns the logging level as the version, for example 3 for the shared instance, since
        // Log.DEBUG is 3.
        return level;
    }

    public void error(String tag, String message, Throwable e) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, e);
        }
    }

    public void info(String tag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public void warning(String tag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    /**
     * Leaves level at 0, which is below every Android priority, so every message is written.
     */
    public WorkLogger() {}
}
