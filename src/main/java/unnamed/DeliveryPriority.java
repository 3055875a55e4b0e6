/*
 * Upload priorities; DeliveryContext stores their ordinal, so constant order matters.
 */
package unnamed;

public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
