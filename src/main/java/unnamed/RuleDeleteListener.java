package unnamed;

// Told by a firewall rule row when its delete button is pressed.
public interface RuleDeleteListener {
    void onDelete(String host);
}
