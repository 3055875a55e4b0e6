package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renrotor.vpnshare.R;

/**
 * Home's clicks. 0, 4, 6: expand or collapse the proxy-login, devices and guide sections; 1: the
 * login switch; 2: save the login; 3: the licence form; 5: start or stop; 7: the guide link.
 */
public final class ClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final int kind;

    public ClickListener(HomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        HomeBinding binding = owner.binding;
        if (binding == null) return;
        switch (kind) {
            case 0:
                toggle(binding.proxyAuthContainer, binding.showProxyAuth);
                return;
            case 1:
                owner.prefs.edit().putBoolean("pref_proxyauth_enabled", binding.authEnableSwitch.isChecked()).apply();
                return;
            case 2:
                owner.prefs.edit()
                        .putString("pref_proxyauth_user", String.valueOf(binding.authUser.getText()).trim())
                        .putString("pref_proxyauth_pass", String.valueOf(binding.authPass.getText()))
                        .apply();
                Toast.makeText(owner.requireContext(), R.string.proxy_auth_saved, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                AppHelpers.showLicenseDialog(owner.requireActivity(), owner.remoteConfig);
                return;
            case 4:
                toggle(binding.devicesContainer, binding.showDevices);
                return;
            case 5: {
                // The click has already flipped the switch; it shows the real state again until the
                // service's broadcast (updateTetherState) changes it.
                boolean running = !binding.switchBtn.isChecked();
                binding.switchBtn.setChecked(running);
                if (running) owner.stopTether(true);
                else owner.startTether();
                return;
            }
            case 6:
                toggle(binding.guideContainer, binding.showGuide);
                return;
            case 7:
                // The guide's next step: the system's tethering settings, or the network settings
                // where those are missing.
                try {
                    owner.requireContext().startActivity(new Intent("android.settings.TETHER_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    owner.requireContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                }
                return;
            default:
                throw new IllegalStateException("Unknown Home click kind " + kind);
        }
    }

    private void toggle(View container, TextView header) {
        owner.setSectionExpanded(container, header, container.getVisibility() != View.VISIBLE);
    }
}
