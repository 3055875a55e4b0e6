package unnamed;

// Journal mode of a Room database; AUTOMATIC lets the platform choose.
public enum JournalingMode {
    AUTOMATIC
}
