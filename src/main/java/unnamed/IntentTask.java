/*
 * Task that keeps an Intent and drops the TaskContext argument. run throws a NullPointerException
 * when an intent is present and does nothing otherwise.
 */
package unnamed;

import android.content.Intent;

public final class IntentTask extends Task {
  public final Intent intent;

  public IntentTask(Intent intent, TaskContext taskContext) {

    this.intent = intent;
  }

  @Override
  public final void run() {
    Intent intent = this.intent;
    if (intent != null) {
      throw null;
    }
  }
}
