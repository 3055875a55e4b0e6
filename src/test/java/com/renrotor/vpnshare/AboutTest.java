package com.renrotor.vpnshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrotor.vpnshare.ui.about.AboutUsActivity;
import com.renrotor.vpnshare.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.BitmapPool;
import unnamed.RemoteConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutFromTheMenuListsAndOpensTheLinksOfTheSavedConfig() {
        Application app = RuntimeEnvironment.getApplication();
        BitmapPool.getInstance(app).preferences.edit().putString(RemoteConfigProvider.KEY, "{\"app_links\":"
                + "{\"website\":\"https://site.test\",\"contact\":\"hi@site.test\",\"terms\":\"https://site.test/terms\",\"developer\":\"Dev\"}}").commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_about);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), open.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        assertEquals("About", about.getActionBarImpl().decorToolbar.toolbar.getTitle().toString());
        LinearLayout list = about.findViewById(R.id.aboutLinks);
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text2)).getText().toString());
        }
        assertEquals(Arrays.asList("https://site.test", "hi@site.test", "https://site.test/terms", "Dev"), shown);

        list.getChildAt(1).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://site.test", web.getDataString());
        list.getChildAt(2).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:hi@site.test", mail.getDataString());

        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(about.isFinishing());
    }
}
