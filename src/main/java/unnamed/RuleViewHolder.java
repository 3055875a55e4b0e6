package unnamed;

// One firewall rule row: its adapter and the row's views.
public final class RuleViewHolder extends RecyclerViewHolder {
    public final FirewallRuleAdapter adapter;
    public final ViewBindingHolder binding;

    public RuleViewHolder(FirewallRuleAdapter adapter, ViewBindingHolder binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
