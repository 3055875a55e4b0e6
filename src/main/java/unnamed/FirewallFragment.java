/*
 * A screen that lets the user edit a list of host rules and switch the feature on or off.
 * onCreateView inflates the layout and builds a binding from the required child views.
 * onViewCreated wires the list and click handlers, then loads the saved rules and the enabled flag
 * from shared preferences. The host list is shared with the adapter, so every change is followed
 * by a notify call. saveRules writes the list back as a set. updateEnabledState locks or unlocks
 * the controls on each resume based on an external check.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FirewallFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView. Both update methods return early while
     * it is null.
     */
    public FragmentFirewallBinding binding;
    public SharedPreferences       prefs;
    public FirewallRuleAdapter     adapter;

    /** Working copy of the rules shown by the adapter. */
    public final ArrayList<String> hosts = new ArrayList<>();

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_firewall, container, false);
        // Bind every required child; stop at the first one that is missing.
        int missingId;
        // Each lookup records its ID before the search, so on a missing view the labeled break
        // leaves missingId naming the view that failed. Some views are looked up only to require
        // that they exist and are not kept.
        bind: {
            missingId = R.id.activateLicense;
            MaterialButton activateLicense = (MaterialButton) ViewLookup.findChildViewById(root, missingId);
            if (activateLicense == null) break bind;

            missingId = R.id.addRule;
            MaterialButton addRule = (MaterialButton) ViewLookup.findChildViewById(root, missingId);
            if (addRule == null) break bind;

            missingId = R.id.caveats;
            TextView caveats = (TextView) ViewLookup.findChildViewById(root, missingId);
            if (caveats == null) break bind;

            missingId = R.id.caveatsToggle;
            TextView caveatsToggle = (TextView) ViewLookup.findChildViewById(root, missingId);
            if (caveatsToggle == null) break bind;

            missingId = R.id.divider;
            View divider = ViewLookup.findChildViewById(root, missingId);
            if (divider == null) break bind;

            missingId = R.id.enableSummary;
            if ((TextView) ViewLookup.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.enableSwitch;
            SwitchCompat enableSwitch = (SwitchCompat) ViewLookup.findChildViewById(root, missingId);
            if (enableSwitch == null) break bind;

            missingId = R.id.enableTitle;
            if ((TextView) ViewLookup.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.gatedContent;
            LinearLayout gatedContent = (LinearLayout) ViewLookup.findChildViewById(root, missingId);
            if (gatedContent == null) break bind;

            missingId = R.id.lockedBanner;
            MaterialCardView lockedBanner = (MaterialCardView) ViewLookup.findChildViewById(root, missingId);
            if (lockedBanner == null) break bind;

            missingId = R.id.lockedMessage;
            if ((TextView) ViewLookup.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.lockedTitle;
            if ((TextView) ViewLookup.findChildViewById(root, missingId) == null) break bind;

            missingId = R.id.ruleInput;
            TextInputEditText ruleInput = (TextInputEditText) ViewLookup.findChildViewById(root, missingId);
            if (ruleInput == null) break bind;

            missingId = R.id.ruleInputLayout;
            TextInputLayout ruleInputLayout = (TextInputLayout) ViewLookup.findChildViewById(root, missingId);
            if (ruleInputLayout == null) break bind;

            missingId = R.id.ruleList;
            RecyclerView ruleList = (RecyclerView) ViewLookup.findChildViewById(root, missingId);
            if (ruleList == null) break bind;

            missingId = R.id.rulesCount;
            TextView rulesCount = (TextView) ViewLookup.findChildViewById(root, missingId);
            if (rulesCount == null) break bind;

            missingId = R.id.rulesEmpty;
            TextView rulesEmpty = (TextView) ViewLookup.findChildViewById(root, missingId);
            if (rulesEmpty == null) break bind;

            missingId = R.id.rulesHeader;
            if ((TextView) ViewLookup.findChildViewById(root, missingId) == null) break bind;

            LinearLayout rootLayout = (LinearLayout) root;
            binding = new FragmentFirewallBinding(rootLayout, activateLicense, addRule, caveats,
                    caveatsToggle, divider, enableSwitch, gatedContent, lockedBanner, ruleInput,
                    ruleInputLayout, ruleList, rulesCount, rulesEmpty);
            return rootLayout;
        }
        // The error names the resource of the first missing view. null is returned after
        // reporting.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override public final void onDestroyView() {
        called = true;
        // Drops the view references so the update methods stop touching the view.
        binding = null;
    }

    @Override public final void onResume() {
        called = true;
        // Re-check the gate every time the fragment comes to the foreground.
        updateEnabledState();
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        prefs = App.getPrefs();

        // ---- Rules RecyclerView ---------------------------------------
        adapter = new FirewallRuleAdapter(hosts, new IndexedCallback(24, this));
        // The binding must already exist here, because onViewCreated runs after onCreateView
        // succeeded.
        binding.ruleList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.ruleList.setAdapter(adapter);

        // ---- Click handlers -------------------------------------------
        binding.addRule.setOnClickListener(new FirewallClickListener(this, 0));
        binding.caveatsToggle.setOnClickListener(new FirewallClickListener(this, 1));
        binding.activateLicense.setOnClickListener(new FirewallClickListener(this, 2));
        binding.enableSwitch.setOnClickListener(new FirewallClickListener(this, 3));

        // ---- Load persisted rules -------------------------------------
        Set<String> savedSet = prefs.getStringSet("pref_firewall_hosts", null);
        // Clears first so that a recreated view does not duplicate the entries.
        hosts.clear();
        if (savedSet != null) hosts.addAll(savedSet);
        // The stored set has no order, so the list is sorted for a stable display.
        Collections.sort(hosts);
        adapter.notifyDataSetChanged();
        updateRulesCount();

        // ---- Restore enable state -------------------------------------
        boolean enabled = prefs.getBoolean("pref_firewall_enabled", false);
        // Sets the switch state only; no change is written back here.
        binding.enableSwitch.setChecked(enabled);
    }

    /** Enables the interactive controls only while the gate check passes;
     *  otherwise the gated content fades to 0.4 alpha and the locked
     *  banner is shown. */
    public final void updateEnabledState() {
        // Returns early when the view is gone, because onResume can call this without a view.
        if (binding == null) return;
        boolean gateOpen = UsbTetherChecker.isEnabled(requireContext());
        binding.lockedBanner.setVisibility(gateOpen ? View.GONE : View.VISIBLE);
        binding.gatedContent.setAlpha(gateOpen ? 1.0f : 0.4f);
        binding.enableSwitch.setEnabled(gateOpen);
        binding.ruleInputLayout.setEnabled(gateOpen);
        binding.ruleInput.setEnabled(gateOpen);
        binding.addRule.setEnabled(gateOpen);
        // Rebinds the rows only when the gate state actually flips.
        if (adapter.buttonsEnabled != gateOpen) {
            adapter.buttonsEnabled = gateOpen;
            adapter.notifyDataSetChanged();
        }
    }

    /** Rules-count badge shows the total, tinted by emptiness. */
    public final void updateRulesCount() {
        if (binding == null) return;
        boolean empty = hosts.isEmpty();
        binding.rulesEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rulesCount.setText(String.valueOf(hosts.size()));
        // Danger tint while there are rules, muted when empty.
        int color = requireContext().getColor(empty ? R.color.text_muted : R.color.bt_danger);
        binding.rulesCount.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** Saves the rules after an add or delete and shows the changed list and count. */
    public final void saveRules() {
        // A copy is stored as a set, so duplicate hosts collapse and the order is lost until the
        // next sort on load.
        prefs.edit().putStringSet("pref_firewall_hosts", new HashSet<>(hosts)).apply();
        adapter.notifyDataSetChanged();
        updateRulesCount();
    }
}
