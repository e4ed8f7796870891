/*
 * Declares two Retrofit POST calls: one sends a JSON object as the request body, the other sends a
 * resume id and job details as multipart form parts.
 */
package com.jaldarix.geniusjobs.Ratrofit;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    @POST("IMFALeave/GetAdjustmentDetailsforGrid")
    Call<JSONObject>  postData(@Body JSONObject mJsonObject);

    /**
     * Each RequestBody is sent under the part name quoted in its annotation, and the call's result
     * type is a Gson JsonObject.
     */
    @Multipart
    @POST("JobApplication/JobApply")
    Call<JsonObject> ApplyJobs(@Part("ResumeId") RequestBody ResumeId,
                               @Part("JobDetails") RequestBody JobDetails
                            );

}
