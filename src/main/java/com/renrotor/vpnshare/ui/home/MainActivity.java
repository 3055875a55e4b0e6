package com.renrotor.vpnshare.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.model.RemoteConfigModel;
import com.renrotor.vpnshare.ui.about.AboutUsActivity;

import java.util.ArrayList;
import java.util.function.Supplier;

import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.DeviceMonitor;
import unnamed.FirewallFragment;
import unnamed.FragmentTransactionRecord;
import unnamed.HomeFragment;
import unnamed.LogsFragment;
import unnamed.RemoteConfigProvider;
import unnamed.UsbTetherChecker;

/**
 * The app's main screen: the screens (Home, Firewall, Logs) in screenContainer, one button each in
 * the bar below to switch, and the options menu with the licence entry and About.
 */
public class MainActivity extends BaseActivity {
    private final ArrayList<Integer> screenTitles = new ArrayList<>();
    private final ArrayList<Supplier<BaseFragment>> screens = new ArrayList<>();
    private int currentScreen = -1;
    // The service's devices and log for the screens; polls while the activity is started.
    public DeviceMonitor deviceMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        deviceMonitor = new DeviceMonitor(this);
        // The screens, in bar order; each one joins with a line here.
        addScreen(R.string.screen_home, HomeFragment::new);
        addScreen(R.string.screen_firewall, FirewallFragment::new);
        addScreen(R.string.screen_logs, LogsFragment::new);
        showScreen(savedInstanceState != null ? savedInstanceState.getInt("screen", 0) : 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        deviceMonitor.start();
    }

    @Override
    protected void onStop() {
        deviceMonitor.stop();
        super.onStop();
    }

    public void addScreen(int titleId, Supplier<BaseFragment> screen) {
        int index = screens.size();
        screens.add(screen);
        screenTitles.add(titleId);
        Button button = new Button(this);
        button.setText(titleId);
        button.setOnClickListener(v -> showScreen(index));
        ((LinearLayout) findViewById(R.id.screenBar)).addView(button,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    // A fresh fragment replaces the one shown; its button is disabled while it is shown.
    public void showScreen(int index) {
        if (index < 0 || index >= screens.size()) {
            return;
        }
        currentScreen = index;
        LinearLayout bar = findViewById(R.id.screenBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setEnabled(i != index);
        }
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(getSupportFragments());
        transaction.addOperation(R.id.screenContainer, screens.get(index).get(), null, 2);
        transaction.commitInternal(true);
        setTitle(screenTitles.get(index));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("screen", Math.max(currentScreen, 0));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // The licence entry offers activation, or the details once the licence gate is open.
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem license = menu.findItem(R.id.menu_license);
        if (license != null) {
            license.setTitle(UsbTetherChecker.isLicenseActivated(this) ? R.string.menu_license_details : R.string.menu_license_activate);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    // After a licence change: the menu is built again and the shown screen again reads the gates
    // (a dialog does not resume it).
    public void updateLicenseMenu() {
        invalidateOptionsMenu();
        showScreen(currentScreen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_license) {
            RemoteConfigModel config = RemoteConfigProvider.getInstance(this).getConfig();
            if (!Boolean.TRUE.equals(config.getLicenseSystemEnabled())) {
                Toast.makeText(this, R.string.feature_under_maintenance, Toast.LENGTH_SHORT).show();
            } else {
                AppHelpers.showLicenseDialog(this, config);
            }
            return true;
        }
        if (id == R.id.menu_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
