/*
 * A TransportTarget built from a backend name and the ordinal of a DeliveryPriority.
 */
package unnamed;

// The transport context an upload runs for.
public final class DeliveryContext extends TransportTarget {

    public DeliveryContext(String backendName, DeliveryPriority priority) {
        // The ordinal is stored, so reordering the enum's constants changes the number.
        super(backendName, priority.ordinal());
    }

    public DeliveryContext withPriority(DeliveryPriority priority) {
        return new DeliveryContext(backendName, priority);
    }
}
