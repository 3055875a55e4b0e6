package unnamed;

// The single entry LookupTables builds its tables from.
public enum BaseEntry {
    INSTANCE
}
