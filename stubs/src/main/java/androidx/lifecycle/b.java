// Stand-in for AndroidX LiveData (obfuscated b): the data lock (a), the posted value waiting for delivery (f, k when none) and setValue (f(Object)).
package androidx.lifecycle;

public class b {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private volatile Object data = k;

    public void f(Object value) {
        data = value;
    }
}
