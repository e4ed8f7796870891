/*
 * Shared screen-size values, plus a list-item size computed as three fifths of screenWidth.
 */
package com.jaldarix.geniusjobs.Utility;

import android.util.Log;

public class Constraints {

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int recyclerViewItemRatio = 0;
    public static boolean isJobSearchApiIsCalled = false;

    public static int RecyclerViewItemRatio(){

        // Truncates before multiplying: 1080 gives 216, then 648.
        int oneByFive = screenWidth/5;
        Log.e("ScreenRatio", "oneByFive: "+oneByFive);
        int ratio = oneByFive*3;
        Log.e("ScreenRatio", "ratio: "+ratio);

        return ratio;
    }

    }
