package unnamed;

/** Marks the list-collecting operator: ResultDispatcher mode 2 collects into a new ArrayList. */
public final class ListSupplier {
    public static final ListSupplier INSTANCE = new ListSupplier();

    private ListSupplier() {}
}
