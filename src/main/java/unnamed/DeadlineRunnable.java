package unnamed;

import java.util.Locale;
import java.util.Objects;

// Runs one of several delayed actions, chosen by kind.
public final class DeadlineRunnable implements Runnable {

	public final int kind;
	public final Object target;
	public final long deadlineNanos;

	public DeadlineRunnable(TimedCall call, long j) {
		this.kind = 0;
		this.target = call;
		this.deadlineNanos = j;
	}

	public DeadlineRunnable(MeasurementTracker tracker, long j) {
		this.kind = 1;
		this.deadlineNanos = j;
		Objects.requireNonNull(tracker);
		this.target = tracker;
	}

	public DeadlineRunnable(DelayedTrackerTask task, long j) {
		this.kind = 2;
		this.deadlineNanos = j;
		Objects.requireNonNull(task);
		this.target = task;
	}

	@Override
	public final void run() {
		int i = this.kind;
		long j = this.deadlineNanos;
		Object obj = this.target;
		// The constructor used fixes kind: 0 for TimedCall, 1 for MeasurementTracker and 2 for
		// DelayedTrackerTask. Each case's cast depends on that pairing.
		switch (i) {
			case 0: {
				TimeoutInsight insight = new TimeoutInsight(0);
				TimedCall call = (TimedCall) obj;
				call.stream.appendTimeoutInsight(insight);
				// Seconds and nanoseconds are split from the absolute value so that a negative
				// deadline prints with a leading minus. For example, -1500000000 prints as
				// -1.500000000s.
				long abs = Math.abs(j);
				long j2 = abs / 1000000000;
				long abs2 = Math.abs(j) % 1000000000;
				StringBuilder sb = new StringBuilder("deadline exceeded after ");
				if (j < 0) {
					sb.append('-');
				}
				sb.append(j2);
				Locale locale = Locale.US;
				// %09d zero-pads the fraction, so 5 ns reads .000000005 and not .5.
				sb.append(String.format(locale, ".%09d", Long.valueOf(abs2)));
				sb.append("s. ");
				Long l = (Long) call.callOptions.getOption(CallOptionKeys.NAME_RESOLUTION_DELAY);
				sb.append(String.format(locale, "Name resolution delay %.9f seconds. ",
						Double.valueOf(l == null ? 0.0d : l.longValue() / TimedCall.NANOS_PER_SECOND)));
				sb.append(insight);
				call.stream.cancel(CallStatus.DEADLINE_EXCEEDED.appendDescription(sb.toString()));
				return;
			}
			case 1:
				((MeasurementTracker) obj).onDelayElapsed(j);
				return;
			default: {
				DelayedTrackerTask task = (DelayedTrackerTask) obj;
				TrackerRegistry registry = (TrackerRegistry) task.owner;
				MeasurementTracker tracker = registry.tracker;
				TrackerRegistry.ensureInitialized(tracker);
				tracker.onExpired(j);
				// The task's pending reference is cleared only after onExpired returns.
				task.pending = null;
				return;
			}
		}
	}
}
