/*
 * Shows a screen that hosts an AboutFragment in R.id.fragmentContainer under a toolbar with an up
 * arrow. onCreate enables edge-to-edge layout, sets the action bar's display options and title,
 * and then adds the fragment in a transaction; picking the home item finishes the activity.
 */
package com.renrotor.vpnshare.ui.about;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.renrotor.vpnshare.R;

import unnamed.FragmentTransactionRecord;
import unnamed.ViewCompatHelper;
import unnamed.AboutFragment;
import unnamed.ActionBarImpl;
import unnamed.EdgeToEdgeHelper;
import unnamed.CompatActivity;
import unnamed.ToolbarDecor;
import unnamed.SupportFragmentManager;

public class AboutUsActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdgeHelper.enable(this);
        setContentView(R.layout.activity_about_us);

        ActionBarImpl actionBar = getActionBarImpl();
        ToolbarDecor decor = actionBar.decorToolbar;
        int displayOptions = decor.displayOptions;
        // Records that home-as-up was set explicitly on this action bar.
        actionBar.homeAsUpSet = true;
        // DISPLAY_HOME_AS_UP is set and all other display bits are kept; it makes the home item
        // arrive as android.R.id.home below.
        decor.setDisplayOptions((displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP) | ActionBar.DISPLAY_HOME_AS_UP);

        // Same keep-other-bits pattern, this time for DISPLAY_SHOW_HOME.
        decor.setDisplayOptions((decor.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME) | ActionBar.DISPLAY_SHOW_HOME);

        final String title = getResources().getString(R.string.activity_settings_title);
        // Because titleSet is true, the accessibility pane title is also updated below whenever
        // the title is shown.
        decor.titleSet = true;
        Toolbar toolbar = decor.toolbar;
        decor.title = title;
        // The title reaches the toolbar only while DISPLAY_SHOW_TITLE is set; otherwise it is just
        // stored.
        if ((decor.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            toolbar.setTitle(title);
            if (decor.titleSet)
                ViewCompatHelper.setAccessibilityPaneTitle(toolbar.getRootView(), title);
        }

        final SupportFragmentManager fragmentManager = getSupportFragments();
        final FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fragmentManager);
        final AboutFragment fragment = new AboutFragment();
        // Adds the fragment to the container with no tag.
        fragmentTransaction.addOperation(R.id.fragmentContainer, fragment, null, 2);
        fragmentTransaction.commitInternal(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up just closes this activity; every other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
