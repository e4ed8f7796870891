/*
 * Lists jobs fetched from the server on one screen, with the title and data source chosen by the
 * intent that opened it. onCreate inflates the view binding, then intiView reads the "from" and
 * "url" extras and starts one of two loaders, and btnClick wires the back arrow to finish. Each
 * loader shows the loading view, sends one Volley GET, parses a ResponseCode/ResponseData envelope
 * into SearchJobsModel rows kept in searchJobList, and hands that list to a SearchJobAdapter. Only
 * a ResponseCode of 1 with a non-empty ResponseData array reveals the list; another code, an empty
 * array, a JSON parse failure or a network error leaves the no-data view showing.
 */
package com.jaldarix.geniusjobs.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaldarix.geniusjobs.Adapter.SearchJobAdapter;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.ActivityRecommendedJobsBinding;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one screen's state. URL is set once in intiView before either loader reads it, and
 * searchJobList is only ever added to, so each successful load appends rows to whatever it already
 * holds.
 */
public class RecommendedJobsActivity extends AppCompatActivity {

    private static final String TAG = "RecommendedJobsActivity";
    Pref pref;
    String URL;
    ActivityRecommendedJobsBinding binding;
    ArrayList<SearchJobsModel> searchJobList = new ArrayList<>();
    SearchJobAdapter searchJobAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecommendedJobsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // intiView starts the network load, so binding must already be set; Volley delivers the
        // response later, on the main thread, after onCreate has returned.
        intiView();
        btnClick();
    }

    private void intiView() {
        // Pref gives access to the stored profile values that getRecommendedJob reads to build its
        // query.
        pref = new Pref(this);
        binding.rvSaveJobs.setLayoutManager(new LinearLayoutManager(this));

        // Only the exact text "YouMayLike" selects getYouMayLikeJobs; any other value selects
        // getRecommendedJob. Because equals is called on the extra itself, callers pass a "from"
        // extra.
        String from = getIntent().getStringExtra("from");
        // The "url" extra is used verbatim as the GET endpoint; without it, getRecommendedJob builds
        // the profile's query.
        URL = getIntent().getStringExtra("url");
        Log.e(TAG, "intiView: URL: " + URL);
        Log.e(TAG, "onCreate: " + from);
        if (from.equals("YouMayLike")) {
            binding.textView.setText("You May Like Jobs");
            getYouMayLikeJobs();
        } else {
            binding.textView.setText("Recommended Jobs");
            getRecommendedJob();
        }
    }

    private void btnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getYouMayLikeJobs() {
        // Starts in the loading state, with the list and no-data views hidden and the spinner
        // shown, until one of the listeners below switches it.
        binding.rvSaveJobs.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);

        if (!pref.getCategoryID().equals("null") && !pref.getCategoryID().isEmpty()) {
            String txt_categoryID = pref.getCategoryID();
        }

        if (!pref.getKeySkill().equals("null") && !pref.getKeySkill().isEmpty()) {
            String txt_keySkill = pref.getKeySkill();
        }

        if (!pref.getRMSExperience().isEmpty() && !pref.getRMSExperience().equals("null")) {
            String rmsExp = pref.getRMSExperience();
        }
        // This loader never builds a URL: it sends the "url" extra unchanged and later passes the
        // same string to the adapter.
        String url = URL;
        Log.e(TAG, "getYouMayLike: URL: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "YouMayLike: " + response);

                        // Anything but a list of jobs ends in the no-data view, as an error does.
                        binding.rvSaveJobs.setVisibility(View.GONE);
                        binding.llNoDataFound.setVisibility(View.VISIBLE);
                        binding.llLoading.setVisibility(View.GONE);
                        try {
                            // Expected body: {ResponseCode, ResponseStatus, ResponseData:[job
                            // objects]}. optInt yields 0 when ResponseCode is absent or not
                            // numeric, and 0, like any value other than 1, leaves the no-data
                            // view.
                            JSONObject jsonObject = new JSONObject(response);
                            int ResponseCode = jsonObject.optInt("ResponseCode");
                            String ResponseStatus = jsonObject.optString("ResponseStatus");

                            if (ResponseCode == 1) {

                                JSONArray ResponseArray = jsonObject.optJSONArray("ResponseData");

                                // An empty array keeps the no-data view; only a non-empty array
                                // fills the list and swaps the views.
                                if (ResponseArray.length() > 0) {

                                    for (int i = 0; i < ResponseArray.length(); i++) {
                                        // getString throws JSONException if any listed key is
                                        // absent (the no-data view stays), while SL uses optInt
                                        // and falls back to 0.
                                        JSONObject object = ResponseArray.getJSONObject(i);
                                        Log.e(TAG, "onResponse: " + i);

                                        // Rows are appended to the field rather than to a fresh
                                        // list, so the adapter built below receives every row
                                        // added so far.
                                        searchJobList.add(new SearchJobsModel(
                                                object.optInt("SL"),
                                                object.getString("JobID"),
                                                object.getString("RMSJobCode"),
                                                object.getString("RMSJobAssignedOn"),
                                                object.getString("RMSJobTitle"),
                                                object.getString("RMSJobDescription"),
                                                object.getString("RMSJobKeySkills"),
                                                object.getString("RMSMinJobExperience"),
                                                object.getString("RMSMaxJobExperience"),
                                                object.getString("RMSAnnualJobCTC"),
                                                object.getString("Locations"),
                                                object.getString("Qualifications"),
                                                object.getString("SRCTYPE"),
                                                object.getString("AppStatus")
                                        ));
                                    }


                                    searchJobAdapter = new SearchJobAdapter(RecommendedJobsActivity.this, searchJobList);
                                    // The adapter gets an empty string, five "0" values that do
                                    // not come from the profile, and the URL the list came from;
                                    // getRecommendedJob instead calls only setURL.
                                    searchJobAdapter.setInformation("", "0", "0", "0", "0", "0", url);
                                    binding.rvSaveJobs.setAdapter(searchJobAdapter);

                                    // The views switch only after the adapter is attached, so the
                                    // list never appears before its rows are bound.
                                    binding.rvSaveJobs.setVisibility(View.VISIBLE);
                                    binding.llNoDataFound.setVisibility(View.GONE);
                                    binding.llLoading.setVisibility(View.GONE);
                                }

                            }

                        } catch (JSONException e) {
                            // A malformed body or a missing job key lands here. The views were
                            // already set to no-data, so the only effect is a log line. Rows
                            // parsed before the failing one stay in searchJobList, but no adapter
                            // is attached.
                            Log.e(TAG, "onResponse: " + e);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures, including a timeout after the retries, end here with
                // the no-data view in place of the spinner.
                Log.e(TAG, "onErrorResponse: " + error);

                binding.rvSaveJobs.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.VISIBLE);
                binding.llLoading.setVisibility(View.GONE);
            }
        }) {

        };
        RequestQueue requestQueue = Api.requestQueue(this);
        requestQueue.add(stringRequest);
        // Each attempt may wait up to 300000 ms (five minutes) before timing out; the retry count
        // and backoff multiplier keep Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
    }

    /**
     * Same flow as getYouMayLikeJobs. It differs in log tags, in building the URL when none was
     * passed, and in giving the adapter just the URL through setURL.
     */
    private void getRecommendedJob() {
        binding.rvSaveJobs.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);
        Log.e(TAG, "getRecommendedJob: CandidateCityID: " + pref.getCandidateCityID() + "\n");
        // Both values default to "0" and take the profile's values only when those are neither
        // empty nor the text "null".
        String txt_keySkill = "0", rmsExp = "0";

        if (!pref.getCategoryID().equals("null") && !pref.getCategoryID().isEmpty()) {
            String txt_categoryID = pref.getCategoryID();
        }

        if (!pref.getKeySkill().equals("null") && !pref.getKeySkill().isEmpty()) {
            txt_keySkill = pref.getKeySkill();
        }

        if (!pref.getRMSExperience().isEmpty() && !pref.getRMSExperience().equals("null")) {

            rmsExp = pref.getRMSExperience();
        }


        // The drawer sends no url, so the profile's recommended query is built as HomeFragment does.
        String url = URL != null ? URL : Api.BASE_URL + "JSearch/GetJobs?PLocation=" + pref.getCandidateCityID()
                + "&PKeySkill=" + Uri.encode(txt_keySkill) + "&PQualification=" + pref.getCandidatQualificationID()
                + "&PJobCategory=0&PMinExp=" + rmsExp + "&PMaxExp=30&PJobCode=0&PSourceType=All&PResumeID=" + pref.getResumeID();
        // Example with no url extra: city 12, key skill "java dev", qualification 3, experience
        // "2" and resume 40 give
        // GetJobs?PLocation=12&PKeySkill=java%20dev&PQualification=3&PJobCategory=0&PMinExp=2&PMaxExp=30&PJobCode=0&PSourceType=All&PResumeID=40.
        // Only the key skill goes through Uri.encode; the other values are joined as stored.
        Log.e(TAG, "getRecommendedJobsApi: URL: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "RECOMMENDED_JOBS: " + response);

                        // Anything but a list of jobs ends in the no-data view, as an error does.
                        binding.rvSaveJobs.setVisibility(View.GONE);
                        binding.llNoDataFound.setVisibility(View.VISIBLE);
                        binding.llLoading.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // As in getYouMayLikeJobs, only ResponseCode 1 with a non-empty array
                            // replaces the no-data view set just above.
                            int ResponseCode = jsonObject.optInt("ResponseCode");
                            String ResponseStatus = jsonObject.optString("ResponseStatus");

                            if (ResponseCode == 1) {

                                JSONArray ResponseArray = jsonObject.optJSONArray("ResponseData");

                                if (ResponseArray.length() > 0) {

                                    for (int i = 0; i < ResponseArray.length(); i++) {
                                        JSONObject object = ResponseArray.getJSONObject(i);
                                        Log.e(TAG, "onResponse: " + i);

                                        // getString converts non-string values to text, so a
                                        // numeric JobID such as 105 reaches the model as "105".
                                        searchJobList.add(new SearchJobsModel(
                                                object.optInt("SL"),
                                                object.getString("JobID"),
                                                object.getString("RMSJobCode"),
                                                object.getString("RMSJobAssignedOn"),
                                                object.getString("RMSJobTitle"),
                                                object.getString("RMSJobDescription"),
                                                object.getString("RMSJobKeySkills"),
                                                object.getString("RMSMinJobExperience"),
                                                object.getString("RMSMaxJobExperience"),
                                                object.getString("RMSAnnualJobCTC"),
                                                object.getString("Locations"),
                                                object.getString("Qualifications"),
                                                object.getString("SRCTYPE"),
                                                object.getString("AppStatus")
                                        ));
                                    }

                                    searchJobAdapter = new SearchJobAdapter(RecommendedJobsActivity.this, searchJobList);
                                    searchJobAdapter.setURL(url);
                                    binding.rvSaveJobs.setAdapter(searchJobAdapter);

                                    binding.rvSaveJobs.setVisibility(View.VISIBLE);
                                    binding.llNoDataFound.setVisibility(View.GONE);
                                    binding.llLoading.setVisibility(View.GONE);

                                }

                            }

                        } catch (JSONException e) {
                            // A parse failure leaves the no-data view and attaches no adapter, as
                            // in getYouMayLikeJobs.
                            Log.e(TAG, "onResponse: " + e);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);

                binding.rvSaveJobs.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.VISIBLE);
                binding.llLoading.setVisibility(View.GONE);
            }
        }) {

        };
        RequestQueue requestQueue = Api.requestQueue(this);
        requestQueue.add(stringRequest);
        // Uses the same five-minute timeout and default retries as getYouMayLikeJobs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
    }

}
