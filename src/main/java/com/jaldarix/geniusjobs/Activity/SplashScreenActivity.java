/*
 * Shows the splash layout, stores the screen size and a derived item width in static Constraints
 * fields, and fills in default preference values when none are stored. With a network connection
 * it waits three seconds, then opens HomeActivity if the stored login status is "1" and
 * LoginDashboardActivity otherwise. Without a connection it shows the alert from
 * NetworkConnectionCheck and does not navigate.
 */
package com.jaldarix.geniusjobs.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.Utility.NetworkConnectionCheck;
import com.jaldarix.geniusjobs.Utility.Pref;

public class SplashScreenActivity extends AppCompatActivity {

    Pref pref;
    NetworkConnectionCheck connectionCheck;
    private static final String TAG = "SplashScreenActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Other screens read these static values; RecommendedJobsAdapter, for one, sets each
        // card's width from recyclerViewItemRatio.
        Constraints.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Constraints.screenHeight = getResources().getDisplayMetrics().heightPixels;
        Constraints.recyclerViewItemRatio=Constraints.RecyclerViewItemRatio();
        connectionCheck = new NetworkConnectionCheck(SplashScreenActivity.this);
        pref = new Pref(SplashScreenActivity.this);

        // An empty value counts as unset, and "0" becomes the default, so only a stored "1" leads
        // to HomeActivity below.
        if (pref.getLoginStatus().isEmpty()) {
            pref.saveLoginStatus("0");
        }
        if (pref.getRememberMeFlag().isEmpty()) {
            pref.saveRememberMeFlag("2");
        }

        if (connectionCheck.isNetworkAvailable()) {

            Log.e(TAG, "isNetworkAvailable: 1" );

            // The Runnable runs on the main thread after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pref.getLoginStatus().equals("1")) {
                        Intent intent = new Intent(SplashScreenActivity.this, HomeActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the task first, so Back from the next
                        // screen does not come back to this splash.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashScreenActivity.this, LoginDashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }, 3000);

        } else {

            Log.e(TAG, "isNetworkAvailable: 2" );

            // This path starts no screen, so the alert is all the user sees.
            connectionCheck.getNetworkActiveAlert().show();

        }

    }

    /**
     * finishAffinity closes this activity together with the activities below it in the task.
     */
    public void finishApp() {
        finishAffinity();
    }

}
