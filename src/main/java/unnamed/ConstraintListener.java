package unnamed;

// Listens to a constraint source for controller and sends each status to channel.
public final class ConstraintListener {
    public final ConstraintController controller;
    public final StatusChannel channel;

    public ConstraintListener(ConstraintController controller, StatusChannel channel) {
        this.controller = controller;
        this.channel = channel;
    }
}
