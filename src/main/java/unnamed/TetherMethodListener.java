/*
 * Persists the tether method chosen in a radio group: hotspot as 1, Wi-Fi Direct as 2 and USB as
 * 3, under pref_tether_method. Choosing USB when UsbTetherChecker reports it unavailable writes
 * nothing; it shows the locked dialog and re-checks the button for the saved method instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.renrotor.vpnshare.R;

public final class TetherMethodListener implements RadioGroup.OnCheckedChangeListener {

    public final HomeFragment owner;

    public TetherMethodListener(HomeFragment this$0) {
        this.owner = this$0;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HomeFragment this$0 = owner;
        if (checkedId == R.id.methodUsb && !UsbTetherChecker.isAvailable(this$0.requireContext())) {
            // USB is unavailable: show the dialog and restore the saved selection
            this$0.showUsbLockedDialog();
            RadioGroup radioGroup = this$0.binding.methodGroup;
            // A missing preference defaults to 1, so the hotspot button is checked. Any value
            // other than 2 or 3 also maps to hotspot.
            int savedMethod = this$0.prefs.getInt("pref_tether_method", 1);
            int btnToCheck = R.id.methodHotspot;
            if (savedMethod != 2) {
                if (savedMethod == 3) {
                    btnToCheck = R.id.methodUsb;
                }
            } else {
                btnToCheck = R.id.methodWifiDirect;
            }
            radioGroup.check(btnToCheck);
            return;
        }

        SharedPreferences.Editor editor = this$0.prefs.edit();
        // Any checked id other than Wi-Fi Direct or USB is stored as 1.
        int value = 1;
        if (checkedId == R.id.methodWifiDirect) {
            value = 2;
        } else if (checkedId == R.id.methodUsb) {
            value = 3;
        }
        editor.putInt("pref_tether_method", value).apply();
    }

}
