/*
 * Dispatches a host deletion to its target by kind; only kind 24 is handled, and every other kind
 * throws IllegalStateException.
 */
package unnamed;

// A RuleDeleteListener by kind; 24: the Firewall screen deletes the rule and saves the rest.
public final class IndexedCallback implements RuleDeleteListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDelete(String host) {
        switch (kind) {
            case 24: {
                FirewallFragment fragment = (FirewallFragment) target;
                // Returns without saving when binding is null or the host was absent, so a
                // repeated delete writes nothing.
                if (fragment.binding == null || !fragment.hosts.remove(host)) return;
                fragment.saveRules();
                return;
            }
            default:
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}
