package unnamed;

import java.util.ArrayList;
import java.util.List;

// The state of a job that has not completed: the handlers waiting for it.
public final class StateMarker implements StateValue {
    public final List<CompletionHandler> onCancelling = new ArrayList<>();
    public final List<CompletionHandler> onCompletion = new ArrayList<>();
}
