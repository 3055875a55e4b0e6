/*
 * Runs a remote call chosen by kind against an ApiClientBase client and reports the outcome
 * through the CompletionSource given as source.
 */
package unnamed;

import android.content.Intent;

/** Remote calls by kind. Kind 5 hands an OutgoingRequest to the Play-services messaging service. */
public final class IndexedRemoteCall implements RemoteInvocation {
    public final int kind;
    public final Object argument;

    public IndexedRemoteCall(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void accept(Object client, Object source) {
        CompletionSource completion = (CompletionSource) source;
        switch (kind) {
            case 5:
                OutgoingRequest request = (OutgoingRequest) argument;
                // setPackage limits delivery of the broadcast to the services package alone.
                Intent intent = new Intent(request.action).setPackage(ApiClientBase.SERVICES_PACKAGE);
                if (request.data != null) {
                    intent.putExtras(request.data);
                }
                ((ApiClientBase) client).context.sendBroadcast(intent);
                // sendBroadcast is asynchronous, so a null result here means only that the
                // broadcast was handed off, not that it was handled.
                completion.setResult(null);
                return;
            default:
                // An unknown kind fails the completion instead of throwing to the caller.
                completion.setException(new UnsupportedOperationException("Unknown remote call " + kind));
        }
    }
}
