package unnamed;

// What can show an interstitial ad (DispatchRunnable case 17 hands one to the ad player): every
// BaseActivity.
public interface AdHost {
}
