/*
 * Reference-counts its callers: prepareSource registers and enables one, enable and disable track
 * which callers want the source active, and releaseSource drops one. onEnable runs when the
 * enabled set goes from empty to non-empty, onDisable runs when it empties, and onRelease runs
 * when the last caller leaves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A media source used by callers: it is prepared by its first caller, enabled while any caller has
 * it enabled, and released when its last caller releases it.
 */
public abstract class MediaSourceBase {
    public final ArrayList<ChildCaller> callers = new ArrayList<>();
    public final HashSet<ChildCaller> enabledCallers = new HashSet<>();
    public final ListenerDispatcher eventDispatcher = new ListenerDispatcher();
    public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher();
    public DataTransferListener transferListener;
    public PlayerId playerIdentifier;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void onRelease();

    public final void prepareSource(ChildCaller caller, DataTransferListener transferListener, PlayerId playerId) {
        // Each prepare overwrites these fields, so the latest caller's listener and player id are
        // kept.
        this.transferListener = transferListener;
        this.playerIdentifier = playerId;
        callers.add(caller);
        enable(caller);
    }

    public final void enable(ChildCaller caller) {
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnable();
        }
    }

    public final void disable(ChildCaller caller) {
        // Disabling a caller that was not enabled, or one of several enabled callers, does not
        // call onDisable.
        if (enabledCallers.remove(caller) && enabledCallers.isEmpty()) {
            onDisable();
        }
    }

    public final void releaseSource(ChildCaller caller) {
        callers.remove(caller);
        if (!callers.isEmpty()) {
            disable(caller);
            return;
        }
        // For example, with A and B prepared, onEnable runs once. Releasing A only disables A.
        // Releasing B then clears the set and calls onRelease without calling onDisable.
        enabledCallers.clear();
        transferListener = null;
        playerIdentifier = null;
        onRelease();
    }

    public final void removeEventListener(Object listener) {
        eventDispatcher.remove(listener);
    }

    public final void removeDrmEventListener(Object listener) {
        drmEventDispatcher.remove(listener);
    }
}
