package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// A/B testing: keeps the active experiments as properties in the analytics store given to it.
public final class AbTestingClient {
    public final List<Bundle> analytics;

    public AbTestingClient(List<Bundle> analytics) {
        this.analytics = analytics;
    }

    public void checkAvailable() throws ExperimentException {
        if (analytics == null) {
            throw new ExperimentException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /** Each property replaces a stored one of the same experiment. */
    public void addExperiments(ArrayList<Bundle> properties) {
        synchronized (analytics) {
            for (Bundle property : properties) {
                String id = property.getString("experimentId");
                for (Iterator<Bundle> it = analytics.iterator(); it.hasNext(); ) {
                    if (id != null && id.equals(it.next().getString("experimentId"))) {
                        it.remove();
                    }
                }
                analytics.add(property);
            }
        }
    }
}
