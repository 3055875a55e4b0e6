/*
 * Runs one of many unrelated deferred tasks from a single Runnable type, chosen by the kind given
 * at construction, with target cast to the type that kind expects. Some branches repost this same
 * instance to keep running: kind 3 on each animation frame, kind 7 every second until its count
 * reaches zero, and kind 26 every second with no stop condition here. The other branches run once
 * and act on their target, for example flushing or closing buffers and sockets, releasing media
 * resources, idling or refreshing a channel, or showing an in-app message window.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.Date;
import java.util.logging.Level;

// Runs one of several unrelated tasks, chosen by kind.
public final class SwitchRunnable implements Runnable {

	/**
	 * kind must match target's real type, or run throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public SwitchRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		Object obj = this.target;
		switch (kind) {
			case 0:
				WriteTask writeTask = (WriteTask) obj;
				// Adds 2 to the pending count and flushes only while the buffer is open. Any
				// throwable, including one from tracing, goes to the task's onError instead of
				// escaping the thread.
				try {
					Tracing.init();
					TraceImpl trace;
					try {
						trace = Tracing.impl;
						trace.getClass();
						PendingBuffer pendingBuffer = writeTask.buffer;
						if (!pendingBuffer.isClosed()) {
							pendingBuffer.pendingCount += 2;
							pendingBuffer.flush();
						}
					} catch (Throwable th) {
						try {
							Tracing.impl.getClass();
						} catch (Throwable th2) {
							th.addSuppressed(th2);
						}
						throw th;
					}
					trace.getClass();
				} catch (Throwable th3) {
					writeTask.onError(th3);
				}
				return;
			case 1:
				MultiHolder holder = (MultiHolder) obj;
				// Blocks on the reference queue and processes each enqueued reference. The loop
				// ends when the thread is interrupted, leaving the interrupt flag set.
				while (true) {
					try {
						// remove blocks until a reference is enqueued. The cast requires that
						// every reference on this queue is a TrackedReference.
						holder.process(
								(TrackedReference)
										((ReferenceQueue) holder.primary)
												.remove());
					} catch (InterruptedException unused) {
						Thread.currentThread().interrupt();
						return;
					}
				}
			case 2:
				SocketSink socketSink = (SocketSink) obj;
				SocketTransport transport = socketSink.transport;
				// Each of the three steps catches its own IOException, so a failed write still
				// lets the sink and then the socket be closed. Every failure is passed to the
				// transport, and only a positive buffered size is written.
				try {
					DataSink sink = socketSink.sink;
					if (sink != null) {
						SegmentBuffer dataBuffer = socketSink.buffer;
						long size = dataBuffer.size;
						if (size > 0) {
							sink.write(size, dataBuffer);
						}
					}
				} catch (IOException e) {
					transport.onException(e);
				}
				try {
					DataSink sinkToClose = socketSink.sink;
					if (sinkToClose != null) {
						sinkToClose.close();
					}
				} catch (IOException e2) {
					transport.onException(e2);
				}
				try {
					Socket socket = socketSink.socket;
					if (socket != null) {
						socket.close();
					}
				} catch (IOException e3) {
					transport.onException(e3);
					return;
				}
				return;
			case 3:
				AutoScroller autoScroller = (AutoScroller) obj;
				DropDownList list = autoScroller.targetView;
				ScrollAnimator scroller = autoScroller.scroller;
				// Returning without reposting once animating is cleared ends the frame loop.
				if (!autoScroller.animating) {
					return;
				}
				// On the first frame after a start, the ramp restarts: start and last time are set
				// to now, and there is no stop time yet.
				if (autoScroller.needsReset) {
					autoScroller.needsReset = false;
					long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
					scroller.startTime = currentAnimationTimeMillis;
					scroller.stopTime = -1L;
					scroller.lastTime = currentAnimationTimeMillis;
					scroller.stopValue = 0.5f;
				}
				// Stops once a requested stop plus its ramp-down time has passed, or once
				// shouldAnimate reports false.
				if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !autoScroller.shouldAnimate()) {
					autoScroller.animating = false;
					return;
				}
				if (autoScroller.needsCancel) {
					autoScroller.needsCancel = false;
					long uptimeMillis = SystemClock.uptimeMillis();
					// ACTION_CANCEL is sent once, so the list drops its current
					// touch gesture before being scrolled.
					MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
					list.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
				}
				if (scroller.lastTime == 0) {
					throw new RuntimeException("Cannot compute scroll delta before calling start()");
				}
				long frameTimeMillis = AnimationUtils.currentAnimationTimeMillis();
				float value = scroller.getValueAt(frameTimeMillis);
				long elapsed = frameTimeMillis - scroller.lastTime;
				scroller.lastTime = frameTimeMillis;
				// Scroll distance is elapsed ms × (4v − 4v²) × target velocity. The middle factor
				// peaks at 1 when v is 0.5, so 16 ms at v 0.5 and velocity 2 scrolls 32 pixels,
				// truncated to an int.
				autoScroller.listView.scrollListBy((int) (elapsed * (value * 4.0f + (-4.0f) * value * value) * scroller.targetVelocity));
				// Reposts itself for the next animation frame.
				list.postOnAnimation(this);
				return;
			case 4:
				BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((SharedHandle) obj).owner;
				int sheetState = bottomSheetBehavior.state;
				// Only state 2 is handled; it is then set to 0.
				if (sheetState != 2) {
					return;
				}
				if (sheetState != 0) {
					bottomSheetBehavior.state = 0;
					return;
				}
				return;
			case 5:
				androidx.activity.ComponentActivity activityRef = (androidx.activity.ComponentActivity) obj;
				try {
					// Only two exception messages, matched exactly, are swallowed: an action
					// attempted after state was saved, and a null fragment host handler. Any other
					// exception is rethrown.
					androidx.activity.ComponentActivity.b(activityRef);
					return;
				} catch (IllegalStateException e4) {
					if (TextUtils.equals(
							e4.getMessage(),
							"Can not perform this action after onSaveInstanceState")) {
						return;
					}
					throw e4;
				} catch (NullPointerException e5) {
					if (TextUtils.equals(
							e5.getMessage(),
							"Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						return;
					}
					throw e5;
				}
			case 6:
				RealtimeConfigClient configClient = (RealtimeConfigClient) obj;
				boolean canRequest;
				// The check and the flag update happen together under the client's lock. The inner
				// synchronized block on the same object is reentrant and adds nothing.
				synchronized (configClient) {
					canRequest = configClient.canMakeRequest();
					if (canRequest) {
						synchronized (configClient) {
							configClient.requestInProgress = true;
						}
					}
				}
				if (canRequest) {
					BackoffInfo backoff = configClient.metadata.getBackoffInfo();
					configClient.clock.getClass();
					// While still inside the backoff window, the request is deferred through
					// retryLater instead of being sent.
					if (new Date(System.currentTimeMillis()).before(backoff.backoffEndTime)) {
						configClient.retryLater();
						return;
					}
					Promise idTask = ((InstallationsClient) configClient.installations).fetchId();
					Promise tokenTask = ((InstallationsClient) configClient.installations).fetchToken();
					// The installation ID and token are fetched in parallel. The connection
					// starter runs on the executor only after both finish, and a kind 5
					// TaskCallback then handles the chained result.
					Promise chained = Promises.whenAll(new Promise[]{idTask, tokenTask}).continueWith(configClient.executor, new ConnectionStarter(configClient, idTask, tokenTask, 0));
					Promises.whenAll(new Promise[]{chained}).addListener(configClient.executor, new TaskCallback(configClient, 5, chained));
					return;
				}
				return;
			case 7:
				CountdownTimer countdown = (CountdownTimer) obj;
				if (countdown.state != 1) {
					return;
				}
				// Ticks only in state 1. Each tick takes one second off and, if the counter is
				// shown, posts an update to the counter view.
				int remaining = countdown.secondsLeft - 1;
				countdown.secondsLeft = remaining;
				TickCallback tickCallback = (TickCallback) countdown.callback;
				if (tickCallback != null) {
					if (tickCallback.showCounter) {
						Scheduler.post(new CounterTextUpdater(remaining, 0, tickCallback.counterView));
					}
					// The view swap is posted on every tick at or below the threshold, not just
					// once. For example, with threshold 5 it is posted at 5, 4, 3, 2, 1 and 0.
					if (remaining <= tickCallback.skipThreshold) {
						Scheduler.post(new SwitchRunnableWithArgument(tickCallback.viewToHide, 2, tickCallback.viewToShow));
					}
				}
				// At zero the count is clamped, state 4 is set and onAdReachedEnd fires once. This
				// runnable is not posted again.
				if (countdown.secondsLeft <= 0) {
					countdown.secondsLeft = 0;
					countdown.state = 4;
					countdown.stop();
					TickCallback endCallback = (TickCallback) countdown.callback;
					if (endCallback != null) {
						DebugLogger.debug("__AdPlayer startAdCounter(): time up");
						endCallback.listener.onAdReachedEnd(endCallback.ad);
						Scheduler.post(new TextViewTask(0, endCallback.counterView));
						return;
					}
					return;
				}
				((Handler) countdown.handler).postDelayed(this, 1000L);
				return;
			case 8:
				((DeferredCall) obj).receiver.invoke();
				return;
			case 9:
				((DeferredUpdate) obj).receiver.update();
				return;
			case 10:
				BaseDialogFragment dialogFragment = (BaseDialogFragment) obj;
				dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
				return;
			case 11:
				DropDownList hoverList = (DropDownList) obj;
				hoverList.hoverRunnable = null;
				hoverList.drawableStateChanged();
				return;
			case 12:
				((TransactionQueue) obj).executePending();
				return;
			case 13:
				ScrollbarFader fader = (ScrollbarFader) obj;
				ValueAnimator valueAnimator = fader.fadeAnimator;
				int animationState = fader.animationState;
				// State 1 cancels the running animation first; state 2 goes straight on; any other
				// state is left alone. The value then animates from its current level to 0 over
				// 500 ms, and state 3 is set.
				if (animationState != 1) {
					if (animationState != 2) {
						return;
					}
				} else {
					valueAnimator.cancel();
				}
				fader.animationState = 3;
				valueAnimator.setFloatValues(
						((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
				valueAnimator.setDuration(500L);
				valueAnimator.start();
				return;
			case 14:
				MessageDisplayTask displayTask = (MessageDisplayTask) obj;
				InAppDisplay display = displayTask.display;
				WindowTracker windowTracker = display.windowTracker;
				MessageBinding binding = displayTask.binding;
				Activity activity = displayTask.activity;
				MessageBinding activeBinding = windowTracker.activeBinding;
				// The message is shown only if none is visible and the activity is not finishing
				// or destroyed. The animation step below runs in every case.
				if (activeBinding != null && activeBinding.getRootView().isShown()) {
					ViewBinder.log("Fiam already active. Cannot show new Fiam.");
				} else if (activity.isFinishing() || activity.isDestroyed()) {
					ViewBinder.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
				} else {
					LayoutConfig config = binding.getConfig();
					// The window is sized and flagged from the binding's config and is attached to
					// the activity as a translucent dialog.
					WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config.width.intValue(), config.height.intValue(), WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, config.flags.intValue(), PixelFormat.TRANSLUCENT);
					Rect insets = WindowTracker.getInsets(activity);
					// Top-anchored messages sit below the top inset.
					if ((config.gravity.intValue() & Gravity.TOP) == Gravity.TOP) {
						layoutParams.y = insets.top;
					}
					layoutParams.dimAmount = 0.3f;
					layoutParams.gravity = config.gravity.intValue();
					layoutParams.windowAnimations = 0;
					WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
					windowManager.addView(binding.getRootView(), layoutParams);
					Rect currentInsets = WindowTracker.getInsets(activity);
					ViewBinder.logValues("Inset (top, bottom)", currentInsets.top, currentInsets.bottom);
					ViewBinder.logValues("Inset (left, right)", currentInsets.left, currentInsets.right);
					if (binding instanceof ModalBinding) {
						SwipeCallback swipeCallback = new SwipeCallback(binding);
						// Full-width layouts use the plain swipe
						// listener, and others get one that also moves the window.
						SwipeTouchListener touchListener = config.width.intValue() == ViewGroup.LayoutParams.MATCH_PARENT ? new SwipeTouchListener(((ModalBinding) binding).rootLayout, swipeCallback) : new WindowSwipeListener(((ModalBinding) binding).rootLayout, swipeCallback, layoutParams, windowManager, binding);
						((ModalBinding) binding).rootLayout.setOnTouchListener(touchListener);
					}
					windowTracker.activeBinding = binding;
				}
				if (binding.getConfig().animate.booleanValue()) {
					MessageAnimator animator = display.animator;
					Application application = display.application;
					View rootView = binding.getRootView();
					animator.getClass();
					rootView.setAlpha(0.0f);
					rootView.measure(-2, -2);
					// The view starts fully transparent and shifted up by its measured height.
					// That move takes 1 ms, and then FadeInListener takes over.
					Point point = new Point(0, rootView.getMeasuredHeight() * (-1));
					rootView.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new FadeInListener(rootView, 0, application));
				}
				return;
			case 15:
				BaseFragment baseFragment = (BaseFragment) obj;
				if (baseFragment.rootView != null) {
					baseFragment.requireHost().getClass();
				}
				return;
			case 16:
				((StateController) obj).sync(true);
				return;
			case 17:
				androidx.viewpager2.adapter.FragmentStateAdapter adapter = (androidx.viewpager2.adapter.FragmentStateAdapter) obj;
				// Ends the adapter's grace period, then lets gcFragments remove fragments it no
				// longer needs.
				adapter.mIsInGracePeriod = false;
				adapter.gcFragments();
				return;
			case 18:
				Subchannel subchannel = (Subchannel) ((TaskRunnable) obj).owner;
				ClientTransport shutdownTransport = subchannel.shutdownTransport;
				// Both fields are cleared before the transport shuts down, so the subchannel no
				// longer refers to the task or transport during shutdown.
				subchannel.shutdownTask = null;
				subchannel.shutdownTransport = null;
				shutdownTransport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
				return;
			case 19:
				androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) obj;
				Object pending;
				synchronized (liveData.mDataLock) {
					pending = liveData.mPendingData;
					// The pending value is swapped for the sentinel NOT_SET under the lock and delivered
					// outside it. A value set after the swap waits for a later run.
					liveData.mPendingData = androidx.lifecycle.LiveData.NOT_SET;
				}
				liveData.setValue(pending);
				return;
			case 20:
				ProgressivePeriod period = (ProgressivePeriod) obj;
				SampleBuffer[] sampleBuffers = period.sampleQueues;
				int length = sampleBuffers.length;
				int index = 0;
				// Each sample queue is reset, and any DRM session it holds is released and its
				// format cleared. The extractor is then released and both holder slots are set to
				// null. The null checks keep a second run from releasing anything twice.
				while (index < length) {
					SampleBuffer sampleBuffer = sampleBuffers[index];
					sampleBuffer.reset(true);
					SharedHandle drmSession = sampleBuffer.drmSession;
					if (drmSession != null) {
						drmSession.release(sampleBuffer.drmDispatcher);
						sampleBuffer.drmSession = null;
						sampleBuffer.format = null;
					}
					index++;
				}
				MultiHolder extractorHolder = period.extractorHolder;
				Releasable extractor = (Releasable) extractorHolder.primary;
				if (extractor != null) {
					extractor.release();
					extractorHolder.primary = null;
				}
				extractorHolder.secondary = null;
				return;
			case 21:
				((ClientChannel) ((ChannelTask) obj).owner).exitIdleMode();
				return;
			case 22:
				ClientChannel channel = (ClientChannel) obj;
				// Acts only when a load-balancer helper exists. It shuts down the resolver,
				// reprocesses the delayed transport with null, and moves to IDLE. If pending calls
				// or the delayed transport are still in use, it exits idle mode again at once.
				if (channel.lbHelper != null) {
					channel.shutdownResolver(true);
					DelayedTransport delayedTransport = channel.delayedTransport;
					delayedTransport.reprocess(null);
					channel.channelLogger.log(2, "Entering IDLE state");
					channel.stateManager.gotoState(ChannelState.IDLE);
					InUseAggregator aggregator = channel.inUseAggregator;
					Object[] inUseCandidates = {channel.pendingCalls, delayedTransport};
					aggregator.getClass();
					for (int k = 0; k < 2; k++) {
						Object candidate = inUseCandidates[k];
						if (aggregator.inUseObjects.contains(candidate)) {
							channel.exitIdleMode();
							return;
						}
					}
					return;
				}
				return;
			case 23:
				ClientChannel refreshChannel = ((ChannelHelper) obj).channel;
				// Throws unless called inside the channel's synchronization context. The refresh
				// is skipped until the resolver has started.
				refreshChannel.syncContext.throwIfNotInContext();
				if (refreshChannel.resolverStarted) {
					refreshChannel.nameResolver.refresh();
					return;
				}
				return;
			case 24:
				((CallStarter) obj).channel.exitIdleMode();
				return;
			case 25:
				Subchannel handleSubchannel = ((SubchannelHandle) obj).subchannel;
				// The shutdown is handed to the subchannel's executor as a kind 22 TaskRunnable
				// rather than run inline.
				handleSubchannel.executor.execute(new TaskRunnable(handleSubchannel, 22, ClientChannel.SHUTDOWN_STATUS));
				return;
			case 26:
				DeviceMonitor deviceMonitor = (DeviceMonitor) obj;
				Handler handler = deviceMonitor.handler;
				if (deviceMonitor.service != null) {
					// Asks the service for entries after lastSeq, with replies sent to
					// replyMessenger. If the send fails, the service is dropped, poll callbacks
					// are removed and the monitor is marked disconnected.
					Message message = Message.obtain((Handler) null, 1);
					Bundle bundle = new Bundle();
					bundle.putLong("since_seq", deviceMonitor.lastSeq);
					message.setData(bundle);
					message.replyTo = deviceMonitor.replyMessenger;
					try {
						deviceMonitor.service.send(message);
					} catch (RemoteException e6) {
						DebugLogger.warn("__MonitorClient requestSnapshot(): service gone: " + e6.getMessage());
						deviceMonitor.service = null;
						handler.removeCallbacks(deviceMonitor.pollRunnable);
						deviceMonitor.setConnected(false);
					}
				}
				// Reposted every second whatever happened above, including while no service is
				// set.
				handler.postDelayed(this, 1000L);
				return;
			case 27:
				LimitRaiseTask raiseTask = (LimitRaiseTask) obj;
				long current = raiseTask.current;
				// Doubles the value: 100 becomes 200. If doubling overflows to a negative number,
				// Math.max keeps the current value.
				long max = Math.max(2 * current, current);
				AdaptiveLimit limit = raiseTask.owner;
				// The new value is stored only if no other thread changed it since current was
				// read. If the race is lost, the value is left as it is and nothing is logged.
				if (limit.value.compareAndSet(current, max)) {
					AdaptiveLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
					return;
				}
				return;
			case 28:
				SocketTransport okTransport = (SocketTransport) obj;
				okTransport.executor.execute(okTransport.frameHandler);
				synchronized (okTransport.lock) {
					// After the frame handler is handed to the executor, the stream cap is lifted
					// under the transport lock and waiting streams are started.
					okTransport.maxConcurrentStreams = Integer.MAX_VALUE;
					okTransport.startPendingStreams();
					return;
				}
			default:
				ReconnectingClient reconnectingClient = (ReconnectingClient) obj;
				// Clears the pending-reconnect field, then reconnects only if connectivity is
				// active.
				reconnectingClient.pendingReconnect = null;
				if (reconnectingClient.connectivity.isActive()) {
					reconnectingClient.reconnect();
					return;
				}
				return;
		}
	}
}
