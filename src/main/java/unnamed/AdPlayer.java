/*
 * Keeps the state of the single ad on screen as a lazily created singleton: a weakly held context,
 * config, session id, ad, listener, dialog, view holder, counter and timer. startAdCounter runs
 * only while the ad is visible and a view holder is set. It then schedules a CounterTask and a
 * main-thread CountdownTimer that ticks once per second, whose TickCallback receives the views and
 * the ad. Errors and dismissals lead to cleanResources, which stops both counters, closes the
 * dialog and nulls the shared fields. Events go through reportAdEvent, and onAdReachedEnd sends
 * "completion" at most once per instance.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotor.renrotor_ads.model.Ad;
import com.renrotor.renrotor_ads.model.AdError;
import com.renrotor.renrotor_ads.model.SdkConfig;

import java.lang.ref.WeakReference;

/**
 * Singleton that plays one ad at a time: shows it, runs its countdown and reports its
 * lifecycle events.
 */
public final class AdPlayer {

    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed object.
     */
    public static volatile AdPlayer instance;

    /**
     * Held weakly so the Activity can be collected, so every reader checks get() for null before
     * use.
     */
    public WeakReference<Context> contextRef;
    public SdkConfig sdkConfig;
    public String sessionId;
    public Ad currentAd;
    public AdListener adListener;
    public AlertDialog dialog;

    public boolean isActive;
    /**
     * Set by onAdReachedEnd so the completion event is reported at most once.
     */
    public boolean completionReported;

    public AdViewHolder adViewHolder;

    public AdCounter adCounter;
    public CountdownTimer countdownTimer;

    private AdPlayer() {
        this.isActive = false;
        this.completionReported = false;
        DebugLogger.info("__AdPlayer AdPlayer(): Instance Created");
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AdPlayer getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (AdPlayer.class) {
                if (instance == null) {
                    instance = new AdPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * Asks the AdPlayer to stop and release any in-use resources
     */
    public final void cleanResources() {
        DebugLogger.info("__AdPlayer cleanResources(): ..");

        if (adCounter != null) {
            adCounter.stop();
            adCounter = null;
        }

        if (countdownTimer != null) {
            // Drop the pending tick and mark the timer as stopped (state 3)
            countdownTimer.stop();
            // The state change is announced only when the timer was not already in state 3, so
            // listeners are not told twice.
            if (countdownTimer.state != 3) {
                countdownTimer.state = 3;
                countdownTimer.onStateChanged();
            }
            countdownTimer = null;
        }

        if (dialog != null) {
            // The dismiss listener is cleared first so this dismissal fires no dismiss callback
            // while the fields are being torn down.
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }

        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }

        this.adViewHolder = null;
        this.adListener = null;
        this.sdkConfig = null;
        this.sessionId = null;
        this.currentAd = null;
        this.isActive = false;
    }

    public final void dismissAd() {
        DebugLogger.info("__AdPlayer dismissAd(): ..");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        } else {
            /*
             * Nothing on screen to dismiss, so release the resources directly.
             */
            DebugLogger.info("__AdPlayer dismissAd(): no dialog on screen, cleanResources()");
            cleanResources();
        }
    }

    /**
     * Notifies the listener of the failure, then releases resources.
     */
    public final void notifyError(AdListener listener, int code, String message) {
        // The listener is notified before cleanup, and it must be non-null because it is called
        // directly.
        listener.onAdError(new AdError(code, message));
        cleanResources();
    }

    public final boolean isAdVisible() {
        // Visibility needs an active player, a showing dialog and a live context that is an
        // Activity neither finishing nor destroyed. Any other kind of context gives false.
        if (isActive && dialog != null && dialog.isShowing() && contextRef != null && contextRef.get() != null) {
            Context ctx = contextRef.get();
            return ctx instanceof Activity && !((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed();
        }

        return false;
    }

    public final void onAdReachedEnd(Ad ad) {
        if (completionReported) return;

        completionReported = true;
        DebugLogger.info("__AdPlayer onAdReachedEnd(): ad completed, id=" + ad.getId());
        reportAdEvent(ad, "completion");
    }

    public final void onCreativeClicked(String destinationUrl) {
        if (adListener != null && currentAd != null) {
            DebugLogger.info("__Utils onAdClicked(): " + adListener.adName + " " + currentAd.getId());
        }

        // The context may already be gone because it is held weakly, so the URL is not opened in
        // that case.
        Context ctx = (contextRef != null) ? contextRef.get() : null;
        if (ctx == null) {
            DebugLogger.warning("__AdPlayer onCreativeClicked(): no context, cannot open " + destinationUrl);
            return;
        }

        AppHelpers.openUrl(ctx, destinationUrl);
    }

    /*
     * Currently onError simply update consumer and dismissAd
     */
    public final void onError(int code, String message) {
        if (adListener != null) {
            adListener.onAdError(new AdError(code, message));
        }

        // The listener is called before dismissAd because cleanResources nulls adListener.
        dismissAd();
    }

    /**
     * Starts the countdown for this ad, unless a counter is already running or the ad is
     * no longer on screen.
     */
    public final void startAdCounter(Ad ad) {
        if (adCounter != null && adCounter.isRunning()) return;

        if (!isAdVisible() || adViewHolder == null) {
            DebugLogger.warning("__AdPlayer startAdCounter(): ad is no longer on screen, skip counter");
            return;
        }

        TextView countdownText = adViewHolder.countdownText;
        ImageButton closeButton = adViewHolder.closeButton;
        LinearLayout adContainer = adViewHolder.footer;

        // Missing values fall back to 15 seconds total and 5 seconds minimum view. For example,
        // duration null and minViewTime 3 give totalTime 15 and minViewTime 3. The "REWARDED" type
        // matches in any letter case.
        final int totalTime = (ad.getDuration() != null) ? ad.getDuration() : 15;
        final int minViewTime = (ad.getMinViewTime() != null) ? ad.getMinViewTime() : 5;
        final boolean isRewarded = ad.getAdType() != null
                && ad.getAdType().equalsIgnoreCase("REWARDED");

        DebugLogger.info("__AdPlayer startAdCounter(): totalTime=" + totalTime
                + ", minViewTime=" + minViewTime + ", isRewarded=" + isRewarded);
        Scheduler.schedule(new CounterTask(countdownText, totalTime, closeButton, isRewarded));

        // A timer left from an earlier call is stopped and marked state 3, the same way
        // cleanResources does, before it is replaced.
        if (countdownTimer != null) {
            countdownTimer.stop();
            if (countdownTimer.state != 3) {
                countdownTimer.state = 3;
                countdownTimer.onStateChanged();
            }
        }

        // The new timer starts in state 3, so the state-1 check below lets it start, and its ticks
        // run on the main looper.
        CountdownTimer timer = new CountdownTimer();
        timer.state = 3;
        timer.handler = new Handler(Looper.getMainLooper());
        timer.tickRunnable = new SwitchRunnable(7, timer);
        timer.totalSeconds = totalTime;
        countdownTimer = timer;
        timer.callback = new TickCallback(this, isRewarded, countdownText, minViewTime, closeButton, adContainer, ad);

        // Start ticking once per second unless the timer is already running (state 1)
        SwitchRunnable tick = (SwitchRunnable) timer.tickRunnable;
        Handler timerHandler = (Handler) timer.handler;
        if (timer.state == 1) {
            return;
        }
        timer.state = 1;
        timer.onStateChanged();
        // Removing the tick first leaves at most one pending copy of it before the first tick is
        // posted 1000 ms ahead.
        timerHandler.removeCallbacks(tick);
        timerHandler.postDelayed(tick, 1000L);
    }

    /**
     * Reports an ad lifecycle event and logs any failure rather than throwing.
     * Reporting is skipped when the ad's tracking flag is false.
     */
    public final void reportAdEvent(Ad ad, String eventType) {
        // Events for an ad without an id are dropped without logging.
        if (ad.getId() == null) return;

        if (!ad.getTrackingEnabled()) {
            DebugLogger.info("__AdPlayer reportAdEvent(): tracking disabled for " + ad.getId() + ", skip " + eventType);
            return;
        }

        Context ctx = (contextRef != null) ? contextRef.get() : null;
        if (ctx == null || this.sdkConfig == null) {
            DebugLogger.warning("__AdPlayer reportAdEvent(): no context/config, cannot report ".concat(eventType));
            return;
        }

        // Failures are caught and logged so a reporting error never breaks the ad flow.
        try {
            EventReporter reporter = EventReporter.getInstance(ctx);
            reporter.report(this.sdkConfig, ad.getId(), this.sessionId, eventType);
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e,
                    new StringBuilder("__AdPlayer reportAdEvent(): failed to report ").append(eventType).append(": ")));
        }
    }
}
