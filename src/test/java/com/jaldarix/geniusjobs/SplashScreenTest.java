package com.jaldarix.geniusjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldarix.geniusjobs.Activity.LoginDashboardActivity;
import com.jaldarix.geniusjobs.Activity.SplashScreenActivity;
import com.jaldarix.geniusjobs.Utility.Pref;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashScreenTest extends AppTest {

    @Test
    public void seedsDefaultsAndOpensTheDashboardAfterThreeSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertNotNull(splash.findViewById(R.id.typeWriterView));
        Pref pref = new Pref(splash);
        assertEquals("0", pref.getLoginStatus());
        assertEquals("2", pref.getRememberMeFlag());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginDashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
