/*
 * Runs one of many unrelated deferred actions chosen by an integer kind, casting the stored target
 * and argument to the types that kind expects. Callers build an instance with a target, a kind and
 * an argument and hand it to an executor, handler or thread; run() then switches on kind and
 * performs the matching step, such as marking an experiment active, counting an ad view,
 * cancelling work and its dependents, or applying a player update. Some kinds chain further
 * instances: kind 10 posts a kind 11 instance to a handler, and kind 6 runs another instance while
 * holding a lock. A target or argument of the wrong type for its kind fails with a
 * ClassCastException only when run() executes.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.renrotor.renrotor_ads.model.Ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/**
 * The pairing of kind with target and argument types is fixed only by the switch in run(); kind 29
 * and any kind without its own case fall to the playback-metrics branch.
 */
public final class SwitchRunnableWithArgument implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * General constructor; the caller must pass a target and argument whose types match the run()
     * branch selected by kind.
     */
    public SwitchRunnableWithArgument(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Fixes kind at 19, so run() applies the operation only while it is still in the list; the
     * third parameter is not stored.
     */
    public SwitchRunnableWithArgument(ArrayList target, ViewStateOperation argument, CancelToken unused) {
        this.kind = 19;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Fixes kind at 3 whatever int is passed, so run() hands the future to the task through
     * setFuture.
     */
    public SwitchRunnableWithArgument(SettableTask target, int kind, ListenableFuture argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by kind 15. Under the set's lock, a null values list means the values are not built
     * yet, so the provider is queued for later; otherwise the provider is resolved at once and its
     * value added.
     */
    private final void addResult() {
        LazySet lazySet = (LazySet) target;
        ValueProvider provider = (ValueProvider) argument;
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.providers.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }
    @Override // java.lang.Runnable
    public final void run() {
        // Read only by kind 22, where it starts true and is cleared when the update shows no real
        // position jump.
        boolean discontinuity = true;
        switch (this.kind) {
            case 0:
                // Builds an ExperimentInfo from the experiment, validates its full map, then
                // registers a copy of the map without the trigger event as the single active
                // experiment; an ExperimentException from any of these steps is logged and the
                // action ends.
                ExperimentUpdater updater = (ExperimentUpdater) target;
                ExperimentData experiment = (ExperimentData) argument;
                updater.getClass();
                try {
                    NetworkInterfaceFilter.logDebug("Updating active experiment: " + experiment.toString());
                    AbTestingClient client = updater.store;
                    ExperimentInfo info = new ExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                    client.checkAvailable();
                    ExperimentInfo.validate(info.toMap());
                    ArrayList properties = new ArrayList();
                    HashMap map = info.toMap();
                    // triggerEvent is part of the validated map but is stripped before the
                    // property is built.
                    map.remove("triggerEvent");
                    properties.add(ExperimentInfo.toProperty(map));
                    client.addExperiments(properties);
                    return;
                } catch (ExperimentException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 1:
                Ad ad = (Ad) target;
                Context context = (Context) argument;
                // A null view count is treated as 0, so the first view stores 1.
                ad.setTimesViewed((ad.getTimesViewed() == null ? 0 : ad.getTimesViewed().intValue()) + 1);
                AdsCache adsCache = AdsCache.getInstance(context);

                adsCache.getClass();
                if (ad.getId() == null) {
                    DebugLogger.error("__AdsRepository updateAd(): Null ad");
                }
                else if(!AdsCache.isNotBlank("placement_vpn_share_interstitial_1")) {
                    DebugLogger.error("__AdsRepository updateAd(): invalid placementId");
                } else {
                    ArrayList cachedPlacementAds = adsCache.getCachedAds("placement_vpn_share_interstitial_1");
                    if(cachedPlacementAds.isEmpty()) {
                        DebugLogger.warn("__AdsRepository updateAd(): No ads found in cache to update.");
                    } else {
                        // AdsMapper(0, ad) maps each cached ad; if the mapped list still equals
                        // the cache, no entry changed, which is logged as not found and nothing is
                        // saved.
                        List list = (List) cachedPlacementAds.stream().map(new AdsMapper(0, ad)).collect(Collectors.toList());
                        if(cachedPlacementAds.equals(list)) {
                            DebugLogger.error("__AdsRepository updateAd(): Item not found");
                        } else {
                            adsCache.saveAds(list);
                            DebugLogger.info("__AdsRepository updateAd(): item is updated, id=" + ad.getId());
                            return;
                        }
                    }
                }
                return;
            case 2:
                View view = (View) target;
                View otherView = (View) argument;
                view.setVisibility(View.VISIBLE);
                otherView.setVisibility(View.VISIBLE);
                return;
            case 3:
                SettableTask settableTask = (SettableTask) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                settableTask.setFuture(listenableFuture);
                return;
            case 4:
                ((SettableTask) target).complete((TaskOutcome) argument);
                return;
            case 5:
                TaskScope taskScope = (TaskScope) target;
                Runnable runnable = (Runnable) argument;
                // finish() sits in the finally block, so the scope is finished even when the
                // runnable throws; the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskScope.finish();
                }
            case 6:
                SerialTask serialTask = (SerialTask) target;
                SwitchRunnableWithArgument nextTask = (SwitchRunnableWithArgument) argument;
                // pending is released before the gate lock is taken, and the next task then runs
                // while that lock is held, once gate.check() has returned.
                serialTask.pending.release();
                TaskGate gate = serialTask.gate;
                synchronized (gate.lock) {
                    gate.check();
                    nextTask.run();
                    return;
                }
            case 7:
                Context serviceContext = (Context) target;
                AudioCallback audioCallback = (AudioCallback) argument;

                // The AudioManager is stored in a shared static field before onReady() is called,
                // so the callback finds it already set.
                ViewBinder.audioManager = (AudioManager) serviceContext.getSystemService(Context.AUDIO_SERVICE);
                audioCallback.onReady();
                return;
            case 8:
                AudioEventBridge eventBridge = (AudioEventBridge) target;
                DecoderStats decoderStats = (DecoderStats) argument;
                synchronized (decoderStats) {
                }
                PlayerCore playerCore = eventBridge.player;
                AnalyticsDispatcher dispatcher = playerCore.components.analytics;
                // Sends the event stamped with the time of the tracker's current period.
                dispatcher.sendEvent(dispatcher.createEventTime(dispatcher.periodTracker.currentPeriod), 1013, new AnalyticsEvent(19));
                return;
            case 9:
                AudioEventBridge configBridge = (AudioEventBridge) target;
                AudioConfig audioConfig = (AudioConfig) argument;
                PlayerCore configPlayerCore = configBridge.player;
                EventRelay.post(configPlayerCore.components.listeners, audioConfig);
                return;
            case 10:
                RoutingMonitor routingMonitor = (RoutingMonitor) target;
                // Reads the routed device on the calling thread and, only when one is present,
                // hands it to the monitor's handler as a kind 11 task.
                AudioDeviceInfo routedDevice = ((AudioRouting) argument).getRoutedDevice();
                if (routedDevice != null) {
                    routingMonitor.handler.post(new SwitchRunnableWithArgument(routingMonitor, 11, routedDevice));
                    return;
                }
                return;
            case 11:
                RoutingMonitor deviceRoutingMonitor = (RoutingMonitor) target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) argument;
                // Capabilities are re-resolved only when a sink is attached, a receiver exists and
                // the routed device differs from the last one seen; repeated notices for the same
                // device do nothing.
                if (deviceRoutingMonitor.sink != null) {
                    SinkHolder sinkHolder = deviceRoutingMonitor.owner;
                    CapabilitiesReceiver receiver = sinkHolder.output.capabilitiesReceiver;
                    if (receiver != null && !audioDeviceInfo.equals(receiver.routedDevice)) {
                        receiver.routedDevice = audioDeviceInfo;
                        Context receiverContext = receiver.context;
                        AudioAttrs attrs = receiver.attributes;
                        List devices = receiver.getDevices();
                        CapabilityTable defaultTable = OutputCapabilities.DEFAULT;
                        // registerReceiver with a null receiver returns the current sticky HDMI
                        // audio plug intent without registering anything; resolve() combines it
                        // with the attributes, the routed device and the device list.
                        receiver.onCapabilitiesChanged(OutputCapabilities.resolve(receiverContext, receiverContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attrs, audioDeviceInfo, devices));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                StateHolder stateHolder = (StateHolder) target;
                StateTransform transform = (StateTransform) argument;
                // The new state is stored before the notifier is built, so the notifier carries
                // the same value the holder now holds.
                Object newState = transform.apply(stateHolder.state);
                stateHolder.state = newState;
                StateNotifier notifier = new StateNotifier(stateHolder, newState, 1);
                LooperHandler looperHandler = stateHolder.handlerWrapper;
                // Only post while the handler's thread is still running
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(notifier);
                }
                return;
            case 13:
                WorkRuntime workRuntime = (WorkRuntime) target;
                // The id starts a one-element list used as a stack: each pass removes the last id,
                // so dependents are walked depth first.
                String[] ids = new String[1];
                String workId = ((UUID) argument).toString();
                ids[0] = workId;
                WorkDatabase workDatabase = workRuntime.database;
                WorkSpecStore workSpecStore = workDatabase.workSpecDao();
                DependencyStore dependencyStore = workDatabase.dependencyDao();
                ArrayList pendingIds = ArrayLists.mutableListOf(ids);
                // Walk the work and everything that depends on it
                while (!pendingIds.isEmpty()) {
                    String pendingId = (String) ListOps.removeLast(pendingIds);
                    WorkState workState = workSpecStore.getState(pendingId);
                    // Only work not yet SUCCEEDED or FAILED has the query run against it; the
                    // integer the query returns is discarded.
                    if (workState != WorkState.SUCCEEDED && workState != WorkState.FAILED) {
                        ((Number) DbUtil.performQuery(workSpecStore.database, false, true, new WorkQuery(pendingId, 10))).intValue();
                    }
                    // Dependents are pushed whatever this id's state, so a finished parent still
                    // passes cancellation on to its dependents.
                    pendingIds.addAll(dependencyStore.getDependents(pendingId));
                }
                WorkProcessor processor = workRuntime.processor;
                processor.getClass();
                WorkRunner workRunner;
                // The id is recorded as cancelled and its runner removed under the processor lock;
                // interrupt() runs after the lock is released.
                synchronized (processor.lock) {
                    WorkLogger.getInstance().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
                    processor.cancelledIds.add(workId);
                    workRunner = processor.removeWorker(workId);
                }
                WorkProcessor.interrupt(workId, workRunner, 1);
                // Each scheduler is told to cancel the id only after the database and the
                // processor have been updated.
                Iterator it = workRuntime.schedulers.iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) it.next()).cancel(workId);
                }
                return;
            case 14:
                DeferredProvider deferredProvider = (DeferredProvider) target;
                ValueProvider valueProvider = (ValueProvider) argument;
                // The EMPTY check runs outside the lock; inside it the pending handler is taken
                // and cleared and the delegate set, and the handler is called after the lock is
                // released. A second call finds a delegate other than EMPTY and only reports an
                // error.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler providerHandler;
                    synchronized (deferredProvider) {
                        providerHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = valueProvider;
                    }
                    providerHandler.handle(valueProvider);
                    return;
                }
                ErrorReporter.report("provide() can be called only once.");
                return;
            case 15:
                addResult();
                return;
            case 16:
                // Each listener gets a status from its own controller for the same current value:
                // a BlockedStatus with the stop reason when constrained, otherwise the shared
                // ClearStatus.
                Iterable listeners = (List) target;
                ConstraintSource constraintSource = (ConstraintSource) argument;
                Iterator listenerIterator = listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ConstraintListener listener = (ConstraintListener) listenerIterator.next();
                    Object currentValue = constraintSource.currentValue;
                    ConstraintController controller = listener.controller;
                    ConstraintStatus status = controller.isConstrained(currentValue) ? new BlockedStatus(controller.getStopReason()) : ClearStatus.INSTANCE;
                    StatusChannel channel = listener.channel;
                    channel.getClass();
                    channel.send(status);
                }
                return;
            case 17:
                ((FlagStore) target).set((String) argument, Boolean.FALSE);
                return;
            case 18:
                PriorityRunner priorityRunner = (PriorityRunner) target;
                Runnable task = (Runnable) argument;
                // The priority and, when present, the StrictMode policy are applied to the current
                // thread before the task runs, and nothing here restores them afterwards.
                android.os.Process.setThreadPriority(priorityRunner.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityRunner.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 19:
                ArrayList pendingOperations = (ArrayList) target;
                ViewStateOperation operation = (ViewStateOperation) argument;
                // The operation is applied only while still pending and is removed first, so a
                // second run with the same operation does nothing.
                if (pendingOperations.contains(operation)) {
                    pendingOperations.remove(operation);
                    View fragmentView = operation.owner.view;
                    int state = operation.state;
                    fragmentView.getClass();
                    ViewStates.apply(fragmentView, state);
                    return;
                }
                return;
            case 20:
                EventRelay eventRelay = (EventRelay) target;
                EventData eventData = (EventData) argument;
                ((EventTarget) eventRelay.target).listener.onEvent(eventData);
                return;
            case 21:
                Callable callable = (Callable) target;
                // The callable's value completes the future; any Exception it throws completes the
                // future exceptionally instead.
                AbstractResultFuture resultFuture = (CallableFuture) ((FutureHolder) argument).future;
                try {
                    resultFuture.set(callable.call());
                    return;
                } catch (Exception e2) {
                    resultFuture.setException(e2);
                    return;
                }
            case 22:
                PlayerController playerController = (PlayerController) target;
                PlaybackUpdate update = (PlaybackUpdate) argument;
                // Acks are subtracted from the pending count and the update is applied only when
                // the count reaches zero; for example 3 pending minus 2 acked leaves 1, so this
                // update is dropped after recording its discontinuity.
                int pendingAcks = playerController.pendingOperationAcks;
                int acks = update.operationAcks;
                int remainingAcks = pendingAcks - acks;
                playerController.pendingOperationAcks = remainingAcks;
                // The discontinuity flag and reason are kept across updates that still wait for
                // acks, so a later zero-ack update can report them.
                if (update.positionDiscontinuity) {
                    playerController.pendingDiscontinuityReason = update.discontinuityReason;
                    playerController.hasPendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline newTimeline = update.playbackState.timeline;
                    int windowIndex = -1;
                    // When the timeline goes from non-empty to empty, the masking window and
                    // position are reset to -1 and 0.
                    if (!playerController.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        playerController.maskingWindowIndex = -1;
                        playerController.maskingPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((CompositeTimeline) newTimeline).timelines);
                        // The composite must hold exactly one timeline per source holder; each
                        // holder then takes the timeline at its own index.
                        CommonUtils.checkStateFlag(timelines.size() == playerController.sourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            playerController.sourceHolders.get(index).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // This value is passed on whenever no discontinuity position is computed.
                    long positionUs = -9223372036854775807L;
                    if (playerController.hasPendingDiscontinuity) {
                        boolean bothEmpty = update.playbackState.timeline.isEmpty() && playerController.playbackState.timeline.isEmpty();
                        boolean samePeriod = update.playbackState.periodId.isSameAs(playerController.playbackState.periodId);
                        boolean samePosition = update.playbackState.requestedPositionUs == playerController.playbackState.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period is unchanged and the requested position equals the current
                        // position.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = playerController.getCurrentWindowIndex();
                            // For a content period the position is moved into window time: a
                            // requested 2,000,000 us plus a period offset of 500,000 us gives
                            // 2,500,000 us. Ad periods and empty timelines pass the requested
                            // position unchanged.
                            if (!newTimeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                PlaybackSnapshot snapshot = update.playbackState;
                                PeriodId periodId = snapshot.periodId;
                                long requestedPositionUs = snapshot.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                PeriodInfo period = playerController.period;
                                newTimeline.getPeriodByUid(periodUid, period);
                                positionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                positionUs = update.playbackState.requestedPositionUs;
                            }
                        }
                    } else {
                        windowIndex = -1;
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // The pending flag is cleared before updatePlaybackState, so the next update
                    // starts without a carried discontinuity.
                    playerController.hasPendingDiscontinuity = false;
                    playerController.updatePlaybackState(update.playbackState, 1, discontinuity, playerController.pendingDiscontinuityReason, positionUs, windowIndex, false);
                    return;
                }
                return;
            case 23:
                ValueSupplier valueSupplier = (ValueSupplier) target;
                ResultCallback resultCallback = (ResultCallback) argument;
                try {
                    // An Exception from compute() or from onSuccess() itself is passed to
                    // onFailure.
                    resultCallback.onSuccess(valueSupplier.compute());
                    return;
                } catch (Exception e3) {
                    resultCallback.onFailure(e3);
                    return;
                }
            case 24:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // false tells the system the job does not need to be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 25:
                RendererHost rendererHost = (RendererHost) target;
                EventRelay rendererRelay = (EventRelay) argument;
                // The renderer built from the relay and the host's config is stored in the host's
                // pending result.
                rendererHost.pendingResult.set(rendererHost.build(rendererRelay, rendererHost.config, 0));
                return;
            case 26:
                ((MetricsReporter) target).session.reportTrackChangeEvent((TrackChangeEvent) argument);
                return;
            case 27:
                SessionReporter.reportNetworkEvent(((MetricsReporter) target).session, (NetworkEvent) argument);
                return;
            case 28:
                SessionReporter.reportPlaybackError(((MetricsReporter) target).session, (PlaybackErrorEvent) argument);
                return;
            default:
                // Kind 29 and every kind without its own case report playback metrics here.
                SessionReporter.reportPlaybackMetrics(((MetricsReporter) target).session, (PlaybackMetrics) argument);
                return;
        }
    }
}
