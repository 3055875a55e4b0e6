package unnamed;

/** Where the JSON printer writes the class discriminator. */
public enum PrintMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
