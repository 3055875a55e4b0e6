/*
 * Holds one final reference per view of the home screen, each set once by the constructor and
 * never changed afterwards. The constructor checks nothing, so a null argument stays null in its
 * field and shows up only when that field is used. Fields and constructor parameters share a
 * single order: root first, then the rest sorted alphabetically by name. A view added to the
 * layout needs a field, a parameter and an assignment, all placed at the same point in that order.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of fragment_home (HomeFragment.onCreateView). */
public final class HomeBinding {
    /**
     * root is the only ScrollView field and the one entry that sits ahead of the alphabetical run.
     */
    public final ScrollView root;
    public final MaterialButton authActivateLicense;
    public final SwitchCompat authEnableSwitch;
    public final LinearLayout authGatedContent;
    public final MaterialCardView authLockedBanner;
    public final TextInputEditText authPass;
    public final TextInputLayout authPassLayout;
    public final MaterialButton authSave;
    public final TextInputEditText authUser;
    public final TextInputLayout authUserLayout;
    public final TextView dataReceived;
    public final TextView dataSent;
    public final LinearLayout devicesContainer;
    public final TextView devicesEmpty;
    public final LinearLayout devicesList;
    public final LinearLayout guideContainer;
    public final TextView guideLink;
    public final RadioGroup methodGroup;
    public final RadioButton methodHotspot;
    public final RadioButton methodUsb;
    public final RadioButton methodWifiDirect;
    public final TextView proxyAddress;
    public final LinearLayout proxyAuthContainer;
    public final TextView proxyPort;
    public final TextView proxyStatus;
    public final TextView showDevices;
    public final TextView showGuide;
    public final TextView showProxyAuth;
    public final SwitchCompat switchBtn;
    public final LinearLayout wifiDirectInfo;
    public final TextView wifiDirectPassword;
    public final TextView wifiDirectSsid;
    public final ImageView wifiImageView;

    /**
     * Many parameters share a type (12 are TextView and 6 are LinearLayout), so passing two of
     * them in swapped order still compiles but binds each field to the wrong view. A caller must
     * match this exact order, root first and then the names alphabetically, from
     * authActivateLicense to wifiImageView.
     */
    public HomeBinding(ScrollView root, MaterialButton authActivateLicense, SwitchCompat authEnableSwitch,
            LinearLayout authGatedContent, MaterialCardView authLockedBanner, TextInputEditText authPass,
            TextInputLayout authPassLayout, MaterialButton authSave, TextInputEditText authUser,
            TextInputLayout authUserLayout, TextView dataReceived, TextView dataSent, LinearLayout devicesContainer,
            TextView devicesEmpty, LinearLayout devicesList, LinearLayout guideContainer, TextView guideLink,
            RadioGroup methodGroup, RadioButton methodHotspot, RadioButton methodUsb, RadioButton methodWifiDirect,
            TextView proxyAddress, LinearLayout proxyAuthContainer, TextView proxyPort, TextView proxyStatus,
            TextView showDevices, TextView showGuide, TextView showProxyAuth, SwitchCompat switchBtn,
            LinearLayout wifiDirectInfo, TextView wifiDirectPassword, TextView wifiDirectSsid, ImageView wifiImageView) {
        // Every argument is stored as given, with no null check and no copy, so the binding refers
        // to exactly the view objects the caller passed in.
        this.root = root;
        this.authActivateLicense = authActivateLicense;
        this.authEnableSwitch = authEnableSwitch;
        this.authGatedContent = authGatedContent;
        this.authLockedBanner = authLockedBanner;
        this.authPass = authPass;
        this.authPassLayout = authPassLayout;
        this.authSave = authSave;
        this.authUser = authUser;
        this.authUserLayout = authUserLayout;
        this.dataReceived = dataReceived;
        this.dataSent = dataSent;
        this.devicesContainer = devicesContainer;
        this.devicesEmpty = devicesEmpty;
        this.devicesList = devicesList;
        this.guideContainer = guideContainer;
        this.guideLink = guideLink;
        this.methodGroup = methodGroup;
        this.methodHotspot = methodHotspot;
        this.methodUsb = methodUsb;
        this.methodWifiDirect = methodWifiDirect;
        this.proxyAddress = proxyAddress;
        this.proxyAuthContainer = proxyAuthContainer;
        this.proxyPort = proxyPort;
        this.proxyStatus = proxyStatus;
        this.showDevices = showDevices;
        this.showGuide = showGuide;
        this.showProxyAuth = showProxyAuth;
        this.switchBtn = switchBtn;
        this.wifiDirectInfo = wifiDirectInfo;
        this.wifiDirectPassword = wifiDirectPassword;
        this.wifiDirectSsid = wifiDirectSsid;
        this.wifiImageView = wifiImageView;
    }
}
