/*
 * Base for a media source built from child sources kept by key. It enables, disables, checks for
 * errors and releases every child in step with itself. addChildSource registers one shared
 * forwarding listener on the child's event and DRM dispatchers, with events delivered on this
 * source's handler. It then prepares the child with this source's transfer listener and player id.
 * Subclasses map period ids and react to child timeline changes, and positions and indices pass
 * through unchanged unless overridden.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public abstract class ChildSourceManager extends MediaSourceBase {

  public final HashMap<Object, ChildEntry> childrenByKey;

  public Handler handler;

  public ChildSourceManager() {
    childrenByKey = new HashMap<>();
  }

  @Override
  public final void onDisable() {
    for (ChildEntry child : childrenByKey.values()) {
      child.mediaSource.disable(child.caller);
    }
  }

  @Override
  public final void onEnable() {
    for (ChildEntry child : childrenByKey.values()) {
      child.mediaSource.enable(child.caller);
    }
  }

  @Override
  public void maybeThrowSourceInfoRefreshError() {
    for (ChildEntry child : childrenByKey.values()) {
      child.mediaSource.maybeThrowSourceInfoRefreshError();
    }
  }

  @Override
  public void onRelease() {
    // Each child is released, and its listener is removed from both dispatchers, before the map is
    // cleared, so no event reaches this source after release.
    for (ChildEntry childSourceAndListener : childrenByKey.values()) {
      MediaSourceBase mediaSource = childSourceAndListener.mediaSource;
      ForwardingListener eventListener = childSourceAndListener.eventListener;
      mediaSource.releaseSource(childSourceAndListener.caller);
      mediaSource.removeEventListener(eventListener);
      mediaSource.removeDrmEventListener(eventListener);
    }
    childrenByKey.clear();
  }

  public abstract PeriodId resolveChildPeriod(Object id, PeriodId mediaPeriodId);

  /**
   * The default keeps the child's position unchanged, and subclasses override it to shift times
   * between the child and the parent.
   */
  public long adjustPosition(long time, Object id) {
    return time;
  }

  public int adjustIndex(int index, Object id) {
    return index;
  }

  public abstract void onChildTimelineChanged(
          Object id, MediaSourceBase mediaSource, MediaTimeline timeline);

  public final void addChildSource(Integer id, MediaSourceBase mediaSource) {
    // Passes the condition that the id is not yet registered, so a second child under the same key
    // is rejected.
    CommonUtils.checkArgumentFlag(!childrenByKey.containsKey(id));
    ChildCaller caller = new ChildCaller(this, id);
    ForwardingListener eventListener = new ForwardingListener(this, id);
    childrenByKey.put(id, new ChildEntry(mediaSource, caller, eventListener));
    Handler eventHandler = handler;
    // These getClass calls throw NullPointerException when the handler, the child, a dispatcher,
    // the transfer listener or the player id is null.
    eventHandler.getClass();
    mediaSource.getClass();
    ListenerDispatcher dispatcher = mediaSource.eventDispatcher;
    dispatcher.getClass();
    HandlerListenerPair pair = new HandlerListenerPair();
    pair.handler = eventHandler;
    pair.listener = eventListener;
    dispatcher.listeners.add(pair);
    handler.getClass();
    ListenerDispatcher drmDispatcher = mediaSource.drmEventDispatcher;
    drmDispatcher.getClass();
    ListenerHolder drmListener = new ListenerHolder();
    drmListener.listener = eventListener;
    drmDispatcher.listeners.add(drmListener);
    DataTransferListener mediaTransferListener = transferListener;
    mediaTransferListener.getClass();
    PlayerId playerId = playerIdentifier;
    playerId.getClass();
    mediaSource.prepareSource(caller, mediaTransferListener, playerId);
    // If no caller has this source enabled, the new child is disabled right after preparation and
    // stays so until onEnable runs.
    if (!enabledCallers.isEmpty()) {
      return;
    }
    mediaSource.disable(caller);
  }
}
