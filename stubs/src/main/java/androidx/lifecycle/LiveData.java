// Stand-in for AndroidX LiveData: the data lock, the posted value waiting for delivery (NOT_SET when none) and setValue.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private volatile Object data = NOT_SET;

    public void setValue(Object value) {
        data = value;
    }
}
