/*
 * Turns the finished installation-id and auth-token tasks into the header map that the realtime
 * config stream sends. If either task failed, its failure is rethrown with the cause attached.
 */
package unnamed;

import java.util.HashMap;

/**
 * Continuation run once the installation id and token tasks are done. Kind 0 builds the request
 * headers of the realtime stream from them.
 */
public final class ConnectionStarter implements TaskContinuation {
    public final RealtimeConfigClient client;
    public final Promise idTask;
    public final Promise tokenTask;
    public final int kind;

    public ConnectionStarter(RealtimeConfigClient client, Promise idTask, Promise tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Object then(PendingTask task) throws Exception {
        // Any kind other than 0 is accepted by the constructor and fails only when then runs.
        switch (kind) {
            case 0:
                // The id task is checked first, so when both fail only the id failure is reported.
                if (!idTask.isSuccessful()) {
                    throw new IllegalStateException("Firebase Installations failed to get installation ID.", idTask.getException());
                }
                if (!tokenTask.isSuccessful()) {
                    throw new IllegalStateException("Firebase Installations failed to get installation auth token.", tokenTask.getException());
                }
                HashMap<String, String> headers = new HashMap<>();
                // Both results are cast to String: the token goes under the auth header name and
                // the id under installationId.
                headers.put("X-Goog-Firebase-Installations-Auth", (String) tokenTask.getResult());
                headers.put("installationId", (String) idTask.getResult());
                return headers;
            default:
                throw new IllegalStateException("Unknown continuation kind " + kind);
        }
    }
}
