package unnamed;

// A component of a measurement hub.
public class HubComponent {
    public final Object owner;

    public HubComponent(MeasurementHub owner) {
        this.owner = owner;
    }
}
