package unnamed;

// Marks the experiments of displayed messages as active.
public final class ExperimentUpdater {
    public final AbTestingClient store;

    public ExperimentUpdater(AbTestingClient store) {
        this.store = store;
    }
}
