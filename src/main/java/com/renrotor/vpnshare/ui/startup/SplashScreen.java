/*
 * Decides at startup whether the app may run. If the remote config reports the app active, it
 * opens the home screen and closes itself. Otherwise it stays open under a dialog explaining that
 * the app is inactive, and the dialog's one button is wired through a listener built with this
 * activity.
 */
package com.renrotor.vpnshare.ui.startup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrotor.vpnshare.R;
import com.renrotor.vpnshare.ui.home.MainActivity;

import unnamed.AlertDialogBuilder;
import unnamed.RemoteConfigProvider;
import unnamed.BaseActivity;
import unnamed.DialogClickListener;

public class SplashScreen extends BaseActivity {
    public static final int DEFAULT_THEME_RES_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the splash covers the full screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (RemoteConfigProvider.getInstance(getApplication()).getConfig().getAppActive()) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the splash from the back stack, so Back from the home screen leaves
            // the app instead of returning here.
            finish();
        } else {
            AlertDialogBuilder inactiveDialogBuilder = new AlertDialogBuilder(this, DEFAULT_THEME_RES_ID)
                    .setTitle(getApplication().getResources().getString(R.string.app_inactive_title));
            String content = getApplication().getResources().getString(R.string.app_inactive_content);
            inactiveDialogBuilder.params.message = content;
            // With cancelable off, Back and outside taps cannot dismiss the dialog, so the Close
            // button is the only way out.
            inactiveDialogBuilder.params.cancelable = false;
            DialogClickListener closeListener = new DialogClickListener(1, this);
            inactiveDialogBuilder.setButton("Close", closeListener);
            inactiveDialogBuilder.create().show();
        }
    }
}
