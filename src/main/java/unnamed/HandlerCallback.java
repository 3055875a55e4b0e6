/*
 * Forwards each playing-state change to the owner's handler as message 1, carrying the boxed
 * boolean.
 */
package unnamed;

import android.os.Message;

public final class HandlerCallback implements BooleanListener {

  public final HandlerOwner sink;

  public HandlerCallback(HandlerOwner sink) {
    this.sink = sink;
  }

  @Override
  public final void onChanged(boolean playing) {
    Message message = sink.handler.obtainMessage(1, playing);
    sink.handler.sendMessage(message);
  }
}
