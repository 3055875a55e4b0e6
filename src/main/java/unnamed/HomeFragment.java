/*
 * Runs the home screen that starts and stops a local proxy service and shows its state.
 * onCreateView binds the layout into binding, and onViewCreated restores the saved tether method
 * and proxy-auth fields from SharedPreferences, then matches the UI to a ProxyService that may
 * already be running. startTether checks the chosen method's preconditions before sending a start
 * intent, and stopTether sends a stop intent. Service state comes back through
 * proxyStatusReceiver, and device lists come through updateDeviceList; both are wired up only
 * between onResume and onPause. refreshUi, updateTetherState and updateDeviceList do nothing once
 * onDestroyView has cleared binding.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.app.App;
import com.renrotor.vpnshare.model.RemoteConfigModel;
import com.renrotor.vpnshare.service.ProxyService;
import com.renrotor.vpnshare.ui.home.MainActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * Implements DeviceListListener so the host activity's DeviceMonitor can push connected-device
 * lists into updateDeviceList while the fragment is registered in onResume.
 */
public class HomeFragment extends BaseFragment implements DeviceListListener {

    /**
     * Set in onCreateView and set to null in onDestroyView, so any callback that can arrive after
     * the view is gone must check it for null before use.
     */
    public HomeBinding binding;
    /**
     * Key pref_tether_method holds 1 for hotspot, 2 for Wi-Fi Direct or 3 for USB, as the radio
     * mapping in onViewCreated shows. Both updateTetherState and startTether read it again on each
     * call instead of caching it.
     */
    public SharedPreferences prefs;
    /**
     * Loaded in onViewCreated and passed to showAdIfEnabled by startTether and stopTether.
     */
    public RemoteConfigModel remoteConfig;

    /**
     * Final, so onPause unregisters the same instance that onResume registered.
     */
    public final ProxyStatusReceiver proxyStatusReceiver = new ProxyStatusReceiver(3, this);

    /**
     * Launched by startTether with the Wi-Fi Direct permission when that permission has not been
     * granted.
     */
    public final PermissionLauncher tetherPermissionLauncher = registerForActivityResult(
            new PermissionResultCallback(this, 0),
            new PermissionContract(1));

    /**
     * Launched by startTether with POST_NOTIFICATIONS when that permission is missing.
     */
    public final PermissionLauncher notificationPermissionLauncher = registerForActivityResult(
            new PermissionResultCallback(this, 1),
            new PermissionContract(1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        int id = R.id.authActivateLicense;
        // Any break lookup skips the binding and return inside the block and falls through to the
        // error report below.
        lookup:
        {
            MaterialButton authActivateLicense = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (authActivateLicense == null) break lookup;
            id = R.id.authEnableSwitch;
            SwitchCompat authEnableSwitch = (SwitchCompat) ViewLookup.findChildViewById(view, id);
            if (authEnableSwitch == null) break lookup;
            id = R.id.authGatedContent;
            LinearLayout authGatedContent = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (authGatedContent == null) break lookup;
            id = R.id.authLockedBanner;
            MaterialCardView authLockedBanner = (MaterialCardView) ViewLookup.findChildViewById(view, id);
            if (authLockedBanner == null) break lookup;
            id = R.id.authPass;
            TextInputEditText authPass = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (authPass == null) break lookup;
            id = R.id.authPassLayout;
            TextInputLayout authPassLayout = (TextInputLayout) ViewLookup.findChildViewById(view, id);
            if (authPassLayout == null) break lookup;
            id = R.id.authSave;
            MaterialButton authSave = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (authSave == null) break lookup;
            id = R.id.authUser;
            TextInputEditText authUser = (TextInputEditText) ViewLookup.findChildViewById(view, id);
            if (authUser == null) break lookup;
            id = R.id.authUserLayout;
            TextInputLayout authUserLayout = (TextInputLayout) ViewLookup.findChildViewById(view, id);
            if (authUserLayout == null) break lookup;
            id = R.id.dataReceived;
            TextView dataReceived = (TextView) ViewLookup.findChildViewById(view, id);
            if (dataReceived == null) break lookup;
            id = R.id.dataSent;
            TextView dataSent = (TextView) ViewLookup.findChildViewById(view, id);
            if (dataSent == null) break lookup;
            id = R.id.devicesContainer;
            LinearLayout devicesContainer = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (devicesContainer == null) break lookup;
            id = R.id.devicesEmpty;
            TextView devicesEmpty = (TextView) ViewLookup.findChildViewById(view, id);
            if (devicesEmpty == null) break lookup;
            id = R.id.devicesList;
            LinearLayout devicesList = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (devicesList == null) break lookup;
            id = R.id.guideContainer;
            LinearLayout guideContainer = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (guideContainer == null) break lookup;
            id = R.id.guideLink;
            TextView guideLink = (TextView) ViewLookup.findChildViewById(view, id);
            if (guideLink == null) break lookup;
            id = R.id.methodGroup;
            RadioGroup methodGroup = (RadioGroup) ViewLookup.findChildViewById(view, id);
            if (methodGroup == null) break lookup;
            id = R.id.methodHotspot;
            RadioButton methodHotspot = (RadioButton) ViewLookup.findChildViewById(view, id);
            if (methodHotspot == null) break lookup;
            id = R.id.methodUsb;
            RadioButton methodUsb = (RadioButton) ViewLookup.findChildViewById(view, id);
            if (methodUsb == null) break lookup;
            id = R.id.methodWifiDirect;
            RadioButton methodWifiDirect = (RadioButton) ViewLookup.findChildViewById(view, id);
            if (methodWifiDirect == null) break lookup;
            id = R.id.proxyAddress;
            TextView proxyAddress = (TextView) ViewLookup.findChildViewById(view, id);
            if (proxyAddress == null) break lookup;
            id = R.id.proxyAuthContainer;
            LinearLayout proxyAuthContainer = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (proxyAuthContainer == null) break lookup;
            id = R.id.proxyPort;
            TextView proxyPort = (TextView) ViewLookup.findChildViewById(view, id);
            if (proxyPort == null) break lookup;
            id = R.id.proxyStatus;
            TextView proxyStatus = (TextView) ViewLookup.findChildViewById(view, id);
            if (proxyStatus == null) break lookup;
            id = R.id.showDevices;
            TextView showDevices = (TextView) ViewLookup.findChildViewById(view, id);
            if (showDevices == null) break lookup;
            id = R.id.showGuide;
            TextView showGuide = (TextView) ViewLookup.findChildViewById(view, id);
            if (showGuide == null) break lookup;
            id = R.id.showProxyAuth;
            TextView showProxyAuth = (TextView) ViewLookup.findChildViewById(view, id);
            if (showProxyAuth == null) break lookup;
            id = R.id.switchBtn;
            SwitchCompat switchBtn = (SwitchCompat) ViewLookup.findChildViewById(view, id);
            if (switchBtn == null) break lookup;
            id = R.id.wifiDirectInfo;
            LinearLayout wifiDirectInfo = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (wifiDirectInfo == null) break lookup;
            id = R.id.wifiDirectPassword;
            TextView wifiDirectPassword = (TextView) ViewLookup.findChildViewById(view, id);
            if (wifiDirectPassword == null) break lookup;
            id = R.id.wifiDirectSsid;
            TextView wifiDirectSsid = (TextView) ViewLookup.findChildViewById(view, id);
            if (wifiDirectSsid == null) break lookup;
            id = R.id.wifiImageView;
            ImageView wifiImageView = (ImageView) ViewLookup.findChildViewById(view, id);
            if (wifiImageView == null) break lookup;

            // Assumes that the root of fragment_home is a ScrollView; HomeBinding is given that
            // root.
            ScrollView root = (ScrollView) view;
            binding = new HomeBinding(root, authActivateLicense,
                    authEnableSwitch, authGatedContent, authLockedBanner, authPass, authPassLayout,
                    authSave, authUser, authUserLayout, dataReceived, dataSent,
                    devicesContainer, devicesEmpty, devicesList, guideContainer, guideLink,
                    methodGroup, methodHotspot, methodUsb, methodWifiDirect,
                    proxyAddress, proxyAuthContainer, proxyPort, proxyStatus, showDevices,
                    showGuide, showProxyAuth, switchBtn, wifiDirectInfo,
                    wifiDirectPassword, wifiDirectSsid, wifiImageView);
            return root;
        }
        // A required child view is missing from the inflated layout
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.fail returns.
        return null;
    }

    @Override
    public final void onDestroyView() {
        called = true;
        // Clearing binding makes refreshUi, updateTetherState and updateDeviceList return early if
        // they are called after the view is destroyed.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills prefs and remoteConfig, which startTether, stopTether and updateTetherState read
        // later.
        prefs = App.getPrefs();
        remoteConfig = RemoteConfigProvider.getInstance(requireActivity().getApplication()).getConfig();

        // Restore tether method selection
        int tetherMethod = prefs.getInt("pref_tether_method", 1);

        // If USB was saved but the feature is locked, fall back to Hotspot and update prefs
        if (tetherMethod == 3 && !UsbTetherChecker.isUnlocked(requireContext())) {
             // Writes the fallback back, so that later reads of pref_tether_method in startTether
             // and updateTetherState agree with the radio button shown.
             tetherMethod = 1;
             prefs.edit().putInt("pref_tether_method", tetherMethod).apply();
        }

        // Select the correct mode at startup
        int checkId = R.id.methodHotspot;
        // For example, a saved value of 2 checks methodWifiDirect. A saved 3 can only reach this
        // point when the unlock check passed, and any other value selects hotspot.
        if (tetherMethod == 2) {
            checkId = R.id.methodWifiDirect;
        } else if (tetherMethod == 3) {
            checkId = R.id.methodUsb;
        }
        binding.methodGroup.check(checkId);

        // The listener is attached after check(), so restoring the saved selection does not fire
        // it.
        binding.methodGroup.setOnCheckedChangeListener(new TetherMethodListener(this));

        // Resets the screen to its stopped look. The running-service scan below may then switch it
        // to the running state.
        binding.switchBtn.setChecked(false);
        binding.proxyAddress.setText("");
        binding.proxyPort.setText("");
        binding.dataSent.setText(getString(R.string.initial_size));
        binding.dataReceived.setText(getString(R.string.initial_size));
        binding.guideContainer.setVisibility(View.GONE);
        binding.devicesContainer.setVisibility(View.GONE);
        binding.wifiDirectInfo.setVisibility(View.GONE);

        // Uses the same primary_200 colour that updateTetherState applies for the stopped state.
        binding.wifiImageView.setColorFilter(getResources().getColor(R.color.primary_200, null));

        // Sync the UI with an already running proxy service
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE)) {
            // Skips entries for other service classes, and ProxyService entries that are neither
            // foreground nor started.
            if (!ProxyService.class.getName().equals(info.service.getClassName()) || !info.foreground && !info.started) {
                continue;
            }
            // If a running service is set to hotspot mode but the hotspot is off, it is stopped
            // without an ad and the UI is shown as stopped. Otherwise the UI is shown as running.
            if (prefs.getInt("pref_tether_method", 1) == 1
                    && !HotspotChecker.isHotspotEnabled(requireActivity().getApplication())) {
                Toast.makeText(requireContext(), getString(R.string.enable_hotspot), Toast.LENGTH_LONG).show();
                stopTether(false);
                updateTetherState(2);
            } else {
                updateTetherState(1);
            }
            // Only the first matching service entry is used.
            break;
        }

        binding.switchBtn.setOnClickListener(new ClickListener(this, 5));
        binding.showGuide.setOnClickListener(new ClickListener(this, 6));
        binding.guideLink.setOnClickListener(new ClickListener(this, 7));

        binding.showDevices.setOnClickListener(new ClickListener(this, 4));
        
        // Each ClickListener receives its own code, which selects the action it performs for that
        // control.
        binding.showProxyAuth.setOnClickListener(new ClickListener(this, 0));

        // Restore proxy auth settings
        binding.authUser.setText(prefs.getString("pref_proxyauth_user", ""));
        binding.authPass.setText(prefs.getString("pref_proxyauth_pass", ""));
        binding.authEnableSwitch.setChecked(prefs.getBoolean("pref_proxyauth_enabled", false));
        
        binding.authEnableSwitch.setOnClickListener(new ClickListener(this, 1));

        // Save proxy auth credentials
        binding.authSave.setOnClickListener(new ClickListener(this, 2));

        // Activate license
        binding.authActivateLicense.setOnClickListener(new ClickListener(this, 3));

        // Runs after the auth fields are restored, so the lock gating also applies to the restored
        // values.
        refreshUi();
    }

    // Shows the locked banner and disables the proxy auth controls while the feature is locked
    public final void refreshUi() {
        // Also called from onResume, and returns when the view has not been built or has been
        // destroyed.
        if (binding == null) return;

        boolean isUsb = UsbTetherChecker.isUnlocked(requireContext());

        binding.authLockedBanner.setVisibility(isUsb ? View.GONE : View.VISIBLE);

        binding.authGatedContent.setAlpha(isUsb ? 1f : 0.4f);

        binding.authEnableSwitch.setEnabled(isUsb);
        binding.authUserLayout.setEnabled(isUsb);
        binding.authUser.setEnabled(isUsb);
        binding.authPassLayout.setEnabled(isUsb);
        binding.authPass.setEnabled(isUsb);
        binding.authSave.setEnabled(isUsb);
    }

    /**
     * Swaps the header's start drawable between the down and right arrows. A collapsed section is
     * hidden, and its alpha is also dropped to 0.1.
     */
    public final void setSectionExpanded(View container, TextView headerIcon, boolean expanded) {
        headerIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getResources().getDrawable(expanded ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right, null),
                null,
                null,
                null
        );
        container.setAlpha(expanded ? 1f : 0.1f);
        container.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * state 1 shows the running UI and state 2 shows the stopped UI. Any other value only clears
     * the switch tint.
     */
    public final void updateTetherState(int state) {
        if (binding == null) return;
        
        // Clears the tint that startTether sets just before starting the service.
        binding.switchBtn.setTrackTintList(null);
        // The address shown depends on the method saved at the time of this call.
        int method = prefs.getInt("pref_tether_method", 1);
        
        if (state == 1) {
            binding.switchBtn.setChecked(true);
            // The method radios stay disabled while the proxy runs, so the saved method cannot
            // change under a running service.
            binding.methodHotspot.setEnabled(false);
            binding.methodWifiDirect.setEnabled(false);
            binding.methodUsb.setEnabled(false);
            binding.proxyStatus.setText(getString(R.string.proxy_status_on));
            binding.proxyPort.setText(String.valueOf(ProxyServer.PORT));
            binding.wifiImageView.setColorFilter(getResources().getColor(R.color.bt_success, null));
            
            // Wi-Fi Direct shows a fixed address, plus the SSID and passphrase read from prefs
            // under pref_wd_ssid and pref_wd_passphrase.
            if (method == 2) {
                binding.proxyAddress.setText("192.168.49.1");
                binding.wifiDirectSsid.setText(prefs.getString("pref_wd_ssid", ""));
                binding.wifiDirectPassword.setText(prefs.getString("pref_wd_passphrase", ""));
                binding.wifiDirectInfo.setVisibility(View.VISIBLE);
            } else if (method == 3) {
                // USB shows the address of the tether interface, or getUsbTetherIp's fallback when
                // none is found.
                binding.proxyAddress.setText(getUsbTetherIp());
                binding.wifiDirectInfo.setVisibility(View.GONE);
            } else {
                // Hotspot and any other value use the device's local address, which may be empty.
                binding.proxyAddress.setText(getLocalIpAddress());
                binding.wifiDirectInfo.setVisibility(View.GONE);
            }
        } else if (state == 2) {
            binding.switchBtn.setChecked(false);
            binding.methodHotspot.setEnabled(true);
            binding.methodWifiDirect.setEnabled(true);
            binding.methodUsb.setEnabled(true);
            binding.proxyStatus.setText(getString(R.string.proxy_status_off));
            binding.proxyAddress.setText("");
            binding.proxyPort.setText("");
            binding.wifiDirectInfo.setVisibility(View.GONE);
            binding.wifiImageView.setColorFilter(getResources().getColor(R.color.primary_200, null));
        }
    }

    /**
     * Makes two passes over the interfaces. For example, an up, non-loopback interface with an
     * IPv6 link-local address and a private IPv4 address yields the IPv4, because the first pass
     * accepts only site-local IPv4 addresses.
     */
    private String getLocalIpAddress() {
        // Prefer a site-local IPv4 address on an active interface
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                // Down and loopback interfaces are skipped in the first pass only.
                if (iface.isLoopback() || !iface.isUp()) continue;
                Enumeration<InetAddress> addrs = iface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (addr instanceof Inet4Address && addr.isSiteLocalAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // Ignore
        }

        // Otherwise take any non-loopback address that is not IPv6
        try {
            // The second pass ignores interface state and uses the text form of each address: any
            // non-loopback address without a colon is returned, which excludes IPv6.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                Enumeration<InetAddress> addrs = iface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (!addr.isLoopbackAddress()) {
                        String hostAddress = addr.getHostAddress();
                        if (hostAddress.indexOf(':') < 0) {
                            return hostAddress;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        // Returned when neither pass finds a match, or when both passes throw.
        return "";
    }

    /**
     * Returns the first non-loopback IPv4 address on an up interface whose name
     * NetworkInterfaceFilter accepts as USB tethering. The scan order is that of
     * getNetworkInterfaces.
     */
    private String getUsbTetherIp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iface = interfaces.nextElement();
                if (iface.isLoopback() || !iface.isUp()) continue;
                if (!NetworkInterfaceFilter.isUsbTetherInterface(iface.getName())) continue;
                
                Enumeration<InetAddress> addrs = iface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {}
        // Default USB tethering address when none is found
        return "192.168.42.129";
    }

    /**
     * Shows the premium note layout with the USB-locked message in a dialog that can be cancelled.
     */
    public final void showUsbLockedDialog() {
        View premiumView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_premium_note, null, false);
        TextView messageView = premiumView.findViewById(R.id.premiumMessage);
        messageView.setText(R.string.usb_locked_message);

        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 0)
                .setView(premiumView);
        builder.params.cancelable = true;
        // The dialog is created before the activate button's listener is set, because that
        // listener receives the dialog instance.
        Dialog premiumDialog = builder.create();

        premiumView.findViewById(R.id.premiumActivate).setOnClickListener(new PremiumActivateListener(this, 1, premiumDialog));

        premiumDialog.show();
    }

    /**
     * Checks the preconditions for the saved method, then the notification permission. Any failed
     * check returns before the service is started, and the user must trigger the start again.
     */
    public final void startTether() {
        int tetherMethod = prefs.getInt("pref_tether_method", 1);

        if (tetherMethod == 1) {
            // Hotspot mode requires the system hotspot to be on already; this fragment only asks
            // the user to enable it.
            if (!HotspotChecker.isHotspotEnabled(requireActivity().getApplication())) {
                DebugLogger.debug("__HomeFragment startTether(): hotspot is not enabled");
                Toast.makeText(requireContext(), getString(R.string.enable_hotspot), Toast.LENGTH_LONG).show();
                return;
            }
        } else if (tetherMethod == 3) {
            // A locked USB method shows the premium dialog instead of starting.
            if (!UsbTetherChecker.isUnlocked(requireContext())) {
                showUsbLockedDialog();
                return;
            }

            // Runs the same interface scan as getUsbTetherIp but only records whether a match
            // exists; found breaks out of both loops.
            boolean found = false;
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    NetworkInterface iface = interfaces.nextElement();
                    if (iface.isLoopback() || !iface.isUp()) continue;
                    if (!NetworkInterfaceFilter.isUsbTetherInterface(iface.getName())) continue;
                    Enumeration<InetAddress> addrs = iface.getInetAddresses();
                    while (addrs.hasMoreElements()) {
                        InetAddress addr = addrs.nextElement();
                        if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                            found = true;
                            break;
                        }
                    }
                    if (found) break;
                }
            } catch (SocketException e) {}
            // With no USB tether interface carrying an IPv4 address, a dialog asks the user to
            // enable USB tethering.
            if (!found) {
                DebugLogger.debug("__HomeFragment startTether(): usb tether not active");
                AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 0);
                builder.setTitle(R.string.usb_tether_off_title);
                builder.setMessage(R.string.enable_usb_tether);
                builder.setButton(R.string.close, new DialogClickListener(1)).create().show();
                return;
            }
        } else {
            // This branch covers method 2 and any value other than 1 or 3. On API 33 and later it
            // needs NEARBY_WIFI_DEVICES, and on earlier versions ACCESS_FINE_LOCATION.
            String perm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.NEARBY_WIFI_DEVICES
                    : Manifest.permission.ACCESS_FINE_LOCATION;
            if (CompatHelper.checkSelfPermission(requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                DebugLogger.debug("__HomeFragment startTether(): wifi direct permission not granted");
                Toast.makeText(requireContext(), getString(R.string.wifi_direct_permission), Toast.LENGTH_LONG).show();
                tetherPermissionLauncher.launch(perm);
                return;
            }
        }

        // On API 35 and later, a missing POST_NOTIFICATIONS permission blocks the start and
        // triggers a request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                CompatHelper.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            DebugLogger.debug("__HomeFragment startTether(): permission not granted");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            return;
        }

        Toast.makeText(requireContext(), getString(R.string.starting), Toast.LENGTH_SHORT).show();

        // The switch is only tinted here and is not marked as running; the running UI waits for
        // updateTetherState.
        binding.switchBtn.setTrackTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary_200, null)));
        Intent intent = new Intent(requireContext(), ProxyService.class);
        intent.setAction("com.renrotor.vpnshare.ACTION_START");
        // ProxyService reads the ACTION_START action to begin serving.
        requireContext().startService(intent);

        // A failure while showing the ad is only logged and does not undo the service start.
        try {
            AppHelpers.showAdIfEnabled(
                    requireActivity(),
                    remoteConfig,
                    2000
            );
        } catch (Exception e) {
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__HomeFragment startTether(): Error showing ad: ")));
        }

    }

    /**
     * Sends ACTION_STOP to ProxyService through startService and does not change the UI itself. In
     * onViewCreated, the caller follows it with updateTetherState(2).
     */
    public final void stopTether(boolean showAd) {
        Intent intent = new Intent(requireContext(), ProxyService.class);
        intent.setAction("com.renrotor.vpnshare.ACTION_STOP");
        try {
            // If sending the stop intent fails, a toast is shown, the error is logged, and no ad
            // is shown.
            requireContext().startService(intent);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Something went wrong! try again", Toast.LENGTH_SHORT).show();
            DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__HomeFragment stopTether(): ")));
            return;
        }

        // onViewCreated passes false, so stopping a stale service at screen start never shows an
        // ad.
        if (showAd) {
            try {
                AppHelpers.showAdIfEnabled(
                        requireActivity(),
                        remoteConfig,
                        1500
                );
            } catch (Exception e) {
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, new StringBuilder("__HomeFragment stopTether(): Error showing ad: ")));
            }
        }
    }

    @Override
    public final void onResume() {
        called = true;
        // Listens for the four service broadcasts: data sent, data received, connected and
        // disconnected.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.renrotor.vpnshare.ACTION_DATA_SENT");
        filter.addAction("com.renrotor.vpnshare.ACTION_DATA_RECEIVED");
        filter.addAction("com.renrotor.vpnshare.ACTION_UI_CONNECTED");
        filter.addAction("com.renrotor.vpnshare.ACTION_UI_DISCONNECT");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        CompatHelper.registerReceiver(requireContext(), proxyStatusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // A DeviceMonitor exists only when the host is MainActivity; under any other host, no
        // device updates are received.
        DeviceMonitor monitor = (getActivity() instanceof MainActivity)
                ? ((MainActivity) getActivity()).deviceMonitor : null;
        if (monitor != null) {
            monitor.addListener(this);
        }
        // Re-applies the lock gating, so an unlock made while the screen was away shows on return.
        refreshUi();
    }

    @Override
    public final void onPause() {
        called = true;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that exception is ignored here.
            requireContext().unregisterReceiver(proxyStatusReceiver);
        } catch (Exception ignored) {}

        DeviceMonitor monitor = (getActivity() instanceof MainActivity)
                ? ((MainActivity) getActivity()).deviceMonitor : null;
        if (monitor != null) {
            // Removes the fragment straight from the monitor's listener list, mirroring the
            // addListener call in onResume.
            monitor.listeners.remove(this);
        }
    }

    @Override
    public final void updateDeviceList(List devices) {
        if (binding == null) return;
        int deviceCount = (devices != null) ? devices.size() : 0;
        binding.showDevices.setText(getFormattedString(R.string.home_connected_devices, deviceCount));

        // Clears old rows first, so repeated updates never duplicate devices.
        binding.devicesList.removeAllViews();

        if (devices == null || devices.isEmpty()) {
            binding.devicesEmpty.setVisibility(View.VISIBLE);
            return;
        }

        binding.devicesEmpty.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(requireContext());

        // The raw List is cast to ConnectedDeviceInfo elements, so any other element type fails at
        // that point.
        for (ConnectedDeviceInfo device : (List<ConnectedDeviceInfo>) devices) {
            View item = inflater.inflate(R.layout.layout_item_device, binding.devicesList, false);
            int id = R.id.deviceFirstSeen;
            // Uses the same lookup pattern as onCreateView, applied to each row's item layout.
            lookup:
            {
                TextView deviceFirstSeen = (TextView) ViewLookup.findChildViewById(item, id);
                if (deviceFirstSeen == null) break lookup;
                id = R.id.deviceIp;
                TextView deviceIp = (TextView) ViewLookup.findChildViewById(item, id);
                if (deviceIp == null) break lookup;
                id = R.id.deviceSessions;
                TextView deviceSessions = (TextView) ViewLookup.findChildViewById(item, id);
                if (deviceSessions == null) break lookup;
                id = R.id.deviceTraffic;
                TextView deviceTraffic = (TextView) ViewLookup.findChildViewById(item, id);
                if (deviceTraffic == null) break lookup;

                LinearLayout row = (LinearLayout) item;
                deviceIp.setText(device.ip);
                int sessionCount = device.sessionCount;
                deviceSessions.setText(getFormattedString(R.string.monitor_device_sessions, sessionCount));
                // The session badge takes the bt_success colour when the device has at least one
                // session, and text_muted when it has none.
                deviceSessions.setBackgroundTintList(
                        ColorStateList.valueOf(requireContext().getColor(sessionCount > 0
                                ? R.color.bt_success : R.color.text_muted)));
                deviceTraffic.setText(getFormattedString(R.string.monitor_device_traffic,
                        SdkUtils.formatByteSize(Double.valueOf(device.sentBytes)),
                        SdkUtils.formatByteSize(Double.valueOf(device.receivedBytes))));

                // Format the time elapsed since the device was first seen
                long durationMs = Math.max(0L, System.currentTimeMillis() - device.firstSeenAt);
                String durationFormatted;
                // Uses the largest whole unit. For example, 5,400,000 ms gives 1 hour, 150,000 ms
                // gives 0 hours and 2 minutes, and 45,000 ms gives 45 seconds.
                long hours = durationMs / 3600000L;
                if (hours > 0) {
                    durationFormatted = getFormattedString(R.string.monitor_elapsed_hours, hours);
                } else {
                    long minutes = durationMs / 60000L;
                    if (minutes > 0) {
                        durationFormatted = getFormattedString(R.string.monitor_elapsed_minutes, minutes);
                    } else {
                        durationFormatted = getFormattedString(R.string.monitor_elapsed_seconds, durationMs / 1000L);
                    }
                }
                deviceFirstSeen.setText(getFormattedString(R.string.monitor_device_first_seen, durationFormatted));

                // row is the item itself, cast once every lookup has succeeded.
                binding.devicesList.addView(row);
                continue;
            }
            // A required child view is missing from the device item layout
            ErrorReporter.fail("Missing required view with ID: ".concat(item.getResources().getResourceName(id)));
            // A row with a missing view reports the error and stops building the rest of the list,
            // leaving only the rows added so far.
            return;
        }
    }
}
