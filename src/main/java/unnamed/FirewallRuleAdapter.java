/*
 * Shows a list of host strings as firewall rule rows, each with a delete button. Each row is
 * inflated and checked for its three required child views; each bind then sets the host text and
 * attaches a fresh click listener for that host. The buttonsEnabled flag is read at bind time, so
 * changing it affects only rows bound afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renrotor.vpnshare.R;

import java.util.ArrayList;
import java.util.List;

public final class FirewallRuleAdapter extends RecyclerAdapter {

    /**
     * Kept as the caller's list itself, not a copy, so getItemCount and onBindViewHolder see the
     * caller's later changes.
     */
    public final List rules;
    public final RuleDeleteListener listener;
    /**
     * Rows bound while this is false get disabled delete buttons.
     */
    public boolean buttonsEnabled = true;

    public FirewallRuleAdapter(ArrayList ruleHosts, RuleDeleteListener deleteListener) {
        this.rules = ruleHosts;
        this.listener = deleteListener;
    }

    @Override
    public final int getItemCount() {
        return rules.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View row = layoutInflater.inflate(R.layout.layout_item_firewall_rule, parent, false);
        // missingId tracks the id currently being looked up, so the failure message names the first
        // missing view.
        int missingId = R.id.deleteRule;
        // The lookups run in order: delete button, host text, then icon, and each is attempted
        // only after the previous one succeeded.
        MaterialButton deleteButton = (MaterialButton) ViewLookup.findChildViewById(row, R.id.deleteRule);
        if (deleteButton != null) {
            missingId = R.id.ruleHost;
            TextView hostView = (TextView) ViewLookup.findChildViewById(row, R.id.ruleHost);
            if (hostView != null) {
                missingId = R.id.ruleIcon;
                if (((ImageView) ViewLookup.findChildViewById(row, R.id.ruleIcon)) != null) {
                    // The icon is required to exist but is not kept in the binding.
                    return new RuleViewHolder(this, new ViewBindingHolder((MaterialCardView) row, deleteButton, hostView, 18));
                }
            }
        }
        // Reached when any lookup fails; for example, a row with a delete button but no host view
        // is reported as missing ruleHost.
        ErrorReporter.fail("Missing required view with ID: ".concat(row.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        RuleViewHolder holder = (RuleViewHolder) viewHolder;
        String host = (String) rules.get(position);
        ViewBindingHolder binding = holder.binding;
        TextView hostView = binding.labelView;
        hostView.setText(host);
        MaterialButton deleteButton = (MaterialButton) binding.actionView;
        // A new listener is set on every bind, holding this holder and the host bound now.
        deleteButton.setOnClickListener(new RuleClickListener(holder, 0, host));
        // Reads the flag through the holder's adapter, which is this adapter for holders created
        // in onCreateViewHolder.
        deleteButton.setEnabled(holder.adapter.buttonsEnabled);
    }
}
