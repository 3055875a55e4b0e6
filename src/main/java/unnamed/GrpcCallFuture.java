/*
 * Wraps a gRPC client call as a future: cancelling the future cancels the call, and the pending
 * description names the call.
 */
package unnamed;

public final class GrpcCallFuture extends BaseFuture {
    public final CallHandle call;

    public GrpcCallFuture(CallHandle call) {
        this.call = call;
    }

    @Override
    public final void onCancelled() {
        this.call.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        ToStringHelper helper = SharedUtils.createTag(this);
        helper.add(this.call, "clientCall");
        return helper.toString();
    }
}
