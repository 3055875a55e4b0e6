/*
 * Wraps one of three deferred actions in a Runnable, fixed by which constructor was used. Kind 0
 * cancels a timed call's stream with a deadline-exceeded status and a readable message. Kind 1
 * tells a measurement tracker that its delay has elapsed. Kind 2 expires the tracker owned by a
 * delayed task's registry and then clears that task's pending field. Each kind receives the
 * nanosecond value given at construction.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

// Runs one of several delayed actions, chosen by kind.
public final class DeadlineRunnable implements Runnable {

	/**
	 * Selects the branch in run; target is cast to the type that matches it.
	 */
	public final int kind;
	public final Object target;
	public final long deadlineNanos;

	public DeadlineRunnable(TimedCall call, long deadlineNanos) {
		this.kind = 0;
		this.target = call;
		this.deadlineNanos = deadlineNanos;
	}

	public DeadlineRunnable(MeasurementTracker tracker, long deadlineNanos) {
		this.kind = 1;
		this.deadlineNanos = deadlineNanos;
		Objects.requireNonNull(tracker);
		this.target = tracker;
	}

	public DeadlineRunnable(DelayedTrackerTask task, long deadlineNanos) {
		this.kind = 2;
		this.deadlineNanos = deadlineNanos;
		Objects.requireNonNull(task);
		this.target = task;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				TimeoutInsight insight = new TimeoutInsight(0);
				TimedCall call = (TimedCall) target;
				call.stream.appendTimeoutInsight(insight);
				// The sign is written separately so that a negative value prints correctly. For
				// example, -1500000000 ns gives whole seconds 1 and fraction 500000000, printed as
				// "-1.500000000s".
				long wholeSeconds = Math.abs(deadlineNanos) / 1000000000;
				long fractionNanos = Math.abs(deadlineNanos) % 1000000000;
				StringBuilder sb = new StringBuilder("deadline exceeded after ");
				if (deadlineNanos < 0) {
					sb.append('-');
				}
				sb.append(wholeSeconds);
				Locale locale = Locale.US;
				sb.append(String.format(locale, ".%09d", Long.valueOf(fractionNanos)));
				sb.append("s. ");
				Long delayNanos = (Long) call.callOptions.getOption(CallOptionKeys.NAME_RESOLUTION_DELAY);
				sb.append(String.format(locale, "Name resolution delay %.9f seconds. ",
						Double.valueOf(delayNanos == null ? 0.0d : delayNanos.longValue() / TimedCall.NANOS_PER_SECOND)));
				// The insight is appended after appendTimeoutInsight has filled it in above.
				sb.append(insight);
				call.stream.cancel(CallStatus.DEADLINE_EXCEEDED.appendDescription(sb.toString()));
				return;
			}
			case 1:
				((MeasurementTracker) target).onDelayElapsed(deadlineNanos);
				return;
			default: {
				DelayedTrackerTask task = (DelayedTrackerTask) target;
				TrackerRegistry registry = (TrackerRegistry) task.owner;
				MeasurementTracker tracker = registry.tracker;
				TrackerRegistry.ensureInitialized(tracker);
				tracker.onExpired(deadlineNanos);
				// The pending field is cleared only after the tracker has been expired.
				task.pending = null;
				return;
			}
		}
	}
}
