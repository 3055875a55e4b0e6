// Stand-in for AndroidX ViewPager2 FragmentStateAdapter (obfuscated a in the app): the grace-period flag (mIsInGracePeriod) and the clean-up (gcFragments) that drops pages no longer bound once the grace period is over.
package androidx.viewpager2.adapter;

import java.util.HashMap;
import java.util.HashSet;

public class FragmentStateAdapter {
    public boolean mIsInGracePeriod;
    private final HashMap<Long, Object> pages = new HashMap<>();
    private final HashSet<Long> boundPages = new HashSet<>();

    public void gcFragments() {
        if (!mIsInGracePeriod) {
            pages.keySet().retainAll(boundPages);
        }
    }
}
