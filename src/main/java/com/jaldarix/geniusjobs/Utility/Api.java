/*
 * Holds the server endpoint addresses and one shared Volley request queue. Each endpoint string is
 * BASE_URL joined with a controller/action path.
 */
package com.jaldarix.geniusjobs.Utility;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class Api {
    /**
     * Taken from the JVM system property api.base.url, or the built-in address when it is unset;
     * the trailing slash lets paths join directly.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "https://cloud.jobportal.example/JobsAPI/api/");
    public static String sDeviceIP = "https://api.ipify.org/?format=json";
    /**
     * Built when the class first loads, so reassigning BASE_URL afterwards leaves this and the
     * later endpoints unchanged.
     */
    public static String sLocation = BASE_URL+"Param/GetLocation";
    public static String sIndustry = BASE_URL+"Param/GetIndustry";
    public static String sQualification = BASE_URL+"Param/GetQualification";
    public static String sGender = BASE_URL+"Param/GetGender";
    public static String sRegisterUser = BASE_URL+"JobAuthentication/RegisterUser";
    public static String sJobApply = BASE_URL+"JobApplication/JobApply";
    public static String sUploadProfilePic = BASE_URL+"ProfileImage/UploadProfilePic";
    public static String sUpdateResume = BASE_URL+"JobAuthentication/CVUpload";
    public static String sUpdateProfile = BASE_URL+"JobAuthentication/UpdateProfile";
    public static String sLogin = BASE_URL+"JobAuthentication/Login";

    private static RequestQueue requestQueue;

    /** The app's one Volley queue: each Volley.newRequestQueue starts worker threads that are never stopped. */
    public static RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

}
