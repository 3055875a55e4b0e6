/*
 * Collects features, the auto-resolve flag and the call body. build checks only the body and
 * returns this same builder.
 */
package unnamed;

// Builds a call for ApiClientBase.submit.
public final class ApiCallBuilder {
    public ApiFeature[] features;
    public boolean autoResolve = true;
    public RemoteInvocation callBody;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public ApiCallBuilder build() {
        if (callBody == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
