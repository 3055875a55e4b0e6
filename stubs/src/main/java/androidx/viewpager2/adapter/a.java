// Stand-in for AndroidX ViewPager2 FragmentStateAdapter (obfuscated a): the grace-period flag (j) and the clean-up (n) that drops pages no longer bound once the grace period is over.
package androidx.viewpager2.adapter;

import java.util.HashMap;
import java.util.HashSet;

public class a {
    public boolean j;
    private final HashMap<Long, Object> pages = new HashMap<>();
    private final HashSet<Long> boundPages = new HashSet<>();

    public void n() {
        if (!j) {
            pages.keySet().retainAll(boundPages);
        }
    }
}
