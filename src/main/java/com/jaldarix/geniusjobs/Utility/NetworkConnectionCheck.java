/*
 * Reports whether the device has a connected active network and builds a blocking alert for the
 * offline case, both through the Context given at construction.
 */
package com.jaldarix.geniusjobs.Utility;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.jaldarix.geniusjobs.Activity.SplashScreenActivity;

public class NetworkConnectionCheck {

    private final Context context;

    public NetworkConnectionCheck(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so both null and
        // disconnected give false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The alert shown when there is no connection; its button ends the app.
     */
    public AlertDialog getNetworkActiveAlert() {
        // Not cancelable, so OK is the only way out. Its handler casts the context, which must
        // therefore be a SplashScreenActivity, or tapping OK throws ClassCastException.
        return new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("There is no internet connection. Please connect to the internet and try again.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((SplashScreenActivity) context).finishApp();
                    }
                })
                .create();
    }
}
