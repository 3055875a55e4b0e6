/*
 * Each instance serves one button: the fragment and the kind are fixed at construction, and
 * onClick switches on the kind. Every click first reads fragment.binding and does nothing when it
 * is null. Adding a host normalizes the typed text and checks it against HOST and the fragment's
 * existing hosts. Only then does it add the host, sort the list, save the rules and clear the
 * input.
 */
package unnamed;

import android.view.View;

import com.renrotor.vpnshare.R;

import java.util.Collections;
import java.util.regex.Pattern;

// Clicks on the Firewall screen: kind 0 adds the typed host, 1 shows or hides the caveats, 2 opens
// the licence form, 3 saves the enable switch.
public final class FirewallClickListener implements View.OnClickListener {
    // Dot-separated labels of letters, digits and inner hyphens.
    private static final Pattern HOST = Pattern.compile("(?=.{1,253}$)[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?)*");

    public final FirewallFragment fragment;
    public final int kind;

    public FirewallClickListener(FirewallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentFirewallBinding binding = fragment.binding;
        if (binding == null) return;
        switch (kind) {
            case 0: {
                String host = HostFirewall.normalizeHost(String.valueOf(binding.ruleInput.getText()));
                // HOST allows labels of 1 to 63 characters that neither start nor end with a
                // hyphen, with a total length of at most 253; for example "a-b.c" passes and
                // "-a.c" fails.
                if (!HOST.matcher(host).matches()) {
                    binding.ruleInputLayout.setError(fragment.getString(R.string.firewall_error_invalid));
                    return;
                }
                if (fragment.hosts.contains(host)) {
                    binding.ruleInputLayout.setError(fragment.getString(R.string.firewall_error_duplicate));
                    return;
                }
                binding.ruleInputLayout.setError(null);
                fragment.hosts.add(host);
                // Sorting before saveRules keeps the saved hosts in String order.
                Collections.sort(fragment.hosts);
                fragment.saveRules();
                binding.ruleInput.setText("");
                return;
            }
            case 1:
                binding.caveats.setVisibility(binding.caveats.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 2:
                AppHelpers.showLicenseDialog(fragment.requireActivity(), RemoteConfigProvider.getInstance(fragment.requireContext()).getConfig());
                return;
            case 3:
                // apply() writes the switch state to preferences without blocking the click.
                fragment.prefs.edit().putBoolean("pref_firewall_enabled", binding.enableSwitch.isChecked()).apply();
                return;
            default:
                throw new IllegalStateException("FirewallClickListener kind " + kind);
        }
    }
}
