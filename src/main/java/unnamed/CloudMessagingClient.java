/*
 * Client for a remote messaging API. It declares three API descriptors that share ApiClientKey(13)
 * and differ only in their builder selector (2, 3 and 4). sendRequest wraps an outgoing request in
 * a call that needs the messaging feature and has auto-resolution turned off, then submits it
 * through the base class with code 2.
 */
package unnamed;

import android.content.Context;

public final class CloudMessagingClient extends ApiClientBase {

    public static final ApiDescriptor notificationApi = new ApiDescriptor(
            "ClientNotification.API",
            new ClientBuilderSelector(2),
            new ApiClientKey(13));

    public static final ApiDescriptor telemetryApi = new ApiDescriptor(
            "ClientTelemetry.API",
            new ClientBuilderSelector(3),
            new ApiClientKey(13));

    public static final ApiDescriptor messagingApi = new ApiDescriptor(
            "CloudMessaging.API",
            new ClientBuilderSelector(4),
            new ApiClientKey(13));

    public PendingTask sendRequest(OutgoingRequest request) {
        ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.features = new ApiFeature[] {CommonStatics.messagingFeature};
        builder.autoResolve = false;
        // The request is carried as IndexedRemoteCall variant 5.
        builder.callBody = new IndexedRemoteCall(5, request);

        return submit(2, builder.build());
    }

    public CloudMessagingClient(Context context, ApiDescriptor api, ApiOptions options, ClientSettings settings) {
        super(context, api, options, settings);
    }

}
