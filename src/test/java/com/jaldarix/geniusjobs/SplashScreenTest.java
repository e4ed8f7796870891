/*
 * Drives SplashScreenActivity under Robolectric in two cases. With the default network, it checks
 * the login defaults stored in Pref and the timed hand-off to LoginDashboardActivity. With no
 * active network, it checks that confirming the alert finishes the activity without opening
 * another screen.
 */
package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.jaldarix.geniusjobs.Activity.LoginDashboardActivity;
import com.jaldarix.geniusjobs.Activity.SplashScreenActivity;
import com.jaldarix.geniusjobs.Utility.Pref;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashScreenTest extends AppTest {

    @Test
    public void seedsDefaultsAndOpensTheDashboardAfterThreeSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertNotNull(splash.findViewById(R.id.typeWriterView));
        Pref pref = new Pref(splash);
        // These values are read right after setup, before any looper time passes, so the activity
        // must store them during creation and not after its delay.
        assertEquals("0", pref.getLoginStatus());
        assertEquals("2", pref.getRememberMeFlag());

        // The checks at 2.9 s and 3.1 s of looper time bracket a three-second delay: nothing is
        // started at the first and the dashboard is started by the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // getNextStartedActivity consumes the recorded intent, while peekNextStartedActivity above
        // leaves it in place.
        assertEquals(LoginDashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheAlertEndsTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the activity is built, because setup runs onCreate
        // and any connectivity check there must already see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Four seconds of looper time pass the three-second splash delay, so the null check below
        // shows that no screen starts even after that delayed hand-off would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
