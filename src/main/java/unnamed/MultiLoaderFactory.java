package unnamed;

import java.util.ArrayList;

/**
 * The registered loader factories, by the model class their loaders take and the data class they
 * give.
 */
public final class MultiLoaderFactory {
    public static final class Entry {
        public final Class modelClass;
        public final Class dataClass;
        public final LoaderFactory factory;

        public Entry(Class modelClass, Class dataClass, LoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    public final ArrayList<Entry> entries = new ArrayList<>();

    /** A loader from the first registered factory that fits; none fitting throws. */
    public DataLoader createLoader(Class modelClass, Class dataClass) {
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.factory.build(this);
            }
        }
        throw new IllegalStateException("No loader from " + modelClass.getName() + " to " + dataClass.getName());
    }
}
