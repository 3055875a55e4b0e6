/*
 * Holds the views as final fields, each stored by the constructor as given without checks.
 * FirewallFragment reaches them through its binding field, and FirewallClickListener reads that
 * field on every click.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// The views of fragment_firewall that FirewallFragment and its listeners use.
public final class FragmentFirewallBinding {
    public final LinearLayout root;
    public final MaterialButton activateLicense;
    public final MaterialButton addRule;
    /**
     * Kind 1 flips it between VISIBLE and GONE; any other visibility, such as INVISIBLE, becomes
     * VISIBLE.
     */
    public final TextView caveats;
    public final TextView caveatsToggle;
    public final View divider;
    /**
     * FirewallClickListener kind 3 saves its checked state as pref_firewall_enabled.
     */
    public final SwitchCompat enableSwitch;
    public final LinearLayout gatedContent;
    public final MaterialCardView lockedBanner;
    /**
     * Kind 0 reads the host from here and empties it once the host is added.
     */
    public final TextInputEditText ruleInput;
    /**
     * Shows kind 0's invalid and duplicate host errors; a successful add clears the error.
     */
    public final TextInputLayout ruleInputLayout;
    public final RecyclerView ruleList;
    public final TextView rulesCount;
    public final TextView rulesEmpty;

    public FragmentFirewallBinding(LinearLayout root, MaterialButton activateLicense, MaterialButton addRule,
            TextView caveats, TextView caveatsToggle, View divider, SwitchCompat enableSwitch,
            LinearLayout gatedContent, MaterialCardView lockedBanner, TextInputEditText ruleInput,
            TextInputLayout ruleInputLayout, RecyclerView ruleList, TextView rulesCount, TextView rulesEmpty) {
        this.root = root;
        this.activateLicense = activateLicense;
        this.addRule = addRule;
        this.caveats = caveats;
        this.caveatsToggle = caveatsToggle;
        this.divider = divider;
        this.enableSwitch = enableSwitch;
        this.gatedContent = gatedContent;
        this.lockedBanner = lockedBanner;
        this.ruleInput = ruleInput;
        this.ruleInputLayout = ruleInputLayout;
        this.ruleList = ruleList;
        this.rulesCount = rulesCount;
        this.rulesEmpty = rulesEmpty;
    }
}
