/*
 * Mutable state for one request: owner, listener, handler, retry count, timeout and start flag. A
 * default strategy is bound to the owner.
 */
package unnamed;

import android.os.Handler;

public final class RequestState {

  public final RequestOwner owner;
  public RequestListener listener;
  public Handler handler;
  public RequestStrategy strategy;
  public boolean started;
  public int retryCount;
  public long timeoutMs;

  public RequestState(RequestOwner owner) {
    this.owner = owner;
    this.strategy = new DefaultRequestStrategy(owner);
  }
}
