package unnamed;

// The analytics component whose log messages go to the hub's log.
public final class AnalyticsComponent extends HubComponent {
    public AnalyticsComponent(MeasurementHub owner) {
        super(owner);
    }
}
