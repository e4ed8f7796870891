/*
 * Lists jobs similar to one job, leaving that job out. initView reads the job ID, the jobSearchURL
 * extra and five filter extras, each filter keeping "0" when its extra is absent, then
 * getSimilarJobs sends one Volley GET to jobSearchURL. The listener parses the
 * ResponseCode/ResponseData envelope into SearchJobsModel rows, skips any row whose JobID equals
 * the opening job's, and hands the rows, filters and URL to a SimilarJobsAdapter. The list shows
 * only when at least one row is kept; no rows, another code, a JSON failure or a network error
 * leaves the no-data view.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.ProgressDialog;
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
import com.jaldarix.geniusjobs.Adapter.SimilarJobsAdapter;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.ActivitySimilarJobsBinding;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimilarJobsActivity extends AppCompatActivity {

    private static final String TAG = "SimilarJobsActivity";
    ActivitySimilarJobsBinding binding;
    String jobId;
    ProgressDialog progressDialog;
    /**
     * Rows accumulate here during the loop; getSimilarJobs is the only writer and runs once per
     * onCreate.
     */
    ArrayList<SearchJobsModel> similarJobsList = new ArrayList<>();
    SimilarJobsAdapter similarJobsAdapter;
    SearchJobAdapter searchJobAdapter;
    String jobSearchURL;
    Pref pref;

    /**
     * These filter values are passed on to the adapter, and each stays "0" unless the matching
     * extra is non-null.
     */
    String similar_city_id = "0", similar_skill = "0", similar_qualification_id = "0", similar_category = "0", similar_minExp = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimilarJobsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        btnClick();
    }

    private void btnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        pref = new Pref(this);
        binding.rvSimilarJob.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        jobId = getIntent().getStringExtra("job_id");
        Log.e(TAG, "initView: job_id: " + jobId);

        // This extra is both the endpoint getSimilarJobs requests and the URL later given to the
        // adapter.
        jobSearchURL = getIntent().getStringExtra("jobSearchURL");

        // Each filter is copied only when present, so a missing extra keeps the field's "0"
        // default instead of becoming null.
        if (getIntent().getStringExtra("similar_city_id") != null) {
            similar_city_id = getIntent().getStringExtra("similar_city_id");
        }

        if (getIntent().getStringExtra("similar_skill") != null) {
            similar_skill = getIntent().getStringExtra("similar_skill");
        }

        if (getIntent().getStringExtra("similar_qualification_id") != null) {
            similar_qualification_id = getIntent().getStringExtra("similar_qualification_id");
        }

        if (getIntent().getStringExtra("similar_category") != null) {
            similar_category = getIntent().getStringExtra("similar_category");
        }

        if (getIntent().getStringExtra("similar_minExp") != null) {
            similar_minExp = getIntent().getStringExtra("similar_minExp");
        }

        // The load starts only after every field it reads has been set above.
        getSimilarJobs();
    }

    private void getSimilarJobs() {
        binding.rvSimilarJob.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        // Loading state: the list and no-data views are hidden and the spinner is shown until a
        // listener replaces it.
        binding.llLoading.setVisibility(View.VISIBLE);

        String similarJobsURL = Api.BASE_URL+"JSearch/GetJobs?PLocation=" + similar_city_id +
                "&PKeySkill=" + similar_skill +
                "&PQualification=" + similar_qualification_id +
                "&PJobCategory=" + similar_category +
                "&PMinExp=" + similar_minExp + "&PMaxExp=30&" +
                "PJobCode=0&PSourceType=All&" +
                "PResumeID=" + pref.getResumeID();
        Log.e(TAG, "getSimilarJobs: URL: " + jobSearchURL);
        // The request goes to jobSearchURL exactly as it was received from the intent.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, jobSearchURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "YouMayLike: " + response);

                        // Anything but a list of jobs ends in the no-data view, as an error does.
                        binding.rvSimilarJob.setVisibility(View.GONE);
                        binding.llNoDataFound.setVisibility(View.VISIBLE);
                        binding.llLoading.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 for a missing or non-numeric ResponseCode, which
                            // leaves the no-data view set above.
                            int ResponseCode = jsonObject.optInt("ResponseCode");
                            String ResponseStatus = jsonObject.optString("ResponseStatus");

                            if (ResponseCode == 1) {

                                JSONArray ResponseArray = jsonObject.optJSONArray("ResponseData");

                                // An empty ResponseData array takes the else branch below, which
                                // sets the same no-data state already in place.
                                if (ResponseArray.length() > 0) {

                                    for (int i = 0; i < ResponseArray.length(); i++) {
                                        // The JobID check is exact string equality. With jobId
                                        // "105", rows with JobID 105, 220 and 318 leave 220 and
                                        // 318 in the list; a null jobId skips none.
                                        JSONObject object = ResponseArray.getJSONObject(i);
                                        Log.e(TAG, "onResponse: " + i);

                                        // Skip the job this screen was opened from
                                        if (jobId != null && jobId.equals(object.getString("JobID"))) {

                                            Log.e(TAG, "onResponse: CON 1: " + object.getString("JobID"));

                                        } else {

                                            Log.e(TAG, "onResponse: CON 2: " + object.getString("JobID"));

                                            // getString throws JSONException if any of these keys
                                            // is missing (the no-data view stays), and SL falls
                                            // back to 0 through optInt.
                                            similarJobsList.add(new SearchJobsModel(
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
                                    }

                                    // The adapter gets an empty first argument, the five filter
                                    // values and the kept rows, then receives the request URL
                                    // through setInformation.
                                    similarJobsAdapter = new SimilarJobsAdapter(SimilarJobsActivity.this,
                                            "",
                                            similar_city_id, similar_skill, similar_qualification_id, similar_category, similar_minExp,
                                            similarJobsList);
                                    similarJobsAdapter.setInformation(jobSearchURL);
                                    binding.rvSimilarJob.setAdapter(similarJobsAdapter);

                                    // Because the opened job is filtered out, a non-empty response
                                    // can still yield no rows; for example, a response holding
                                    // only job 105 when jobId is "105" shows the no-data view.
                                    binding.rvSimilarJob.setVisibility(similarJobsList.isEmpty() ? View.GONE : View.VISIBLE);
                                    binding.llNoDataFound.setVisibility(similarJobsList.isEmpty() ? View.VISIBLE : View.GONE);
                                    binding.llLoading.setVisibility(View.GONE);
                                } else {

                                    binding.rvSimilarJob.setVisibility(View.GONE);
                                    binding.llNoDataFound.setVisibility(View.VISIBLE);
                                    binding.llLoading.setVisibility(View.GONE);
                                }

                            }

                        } catch (JSONException e) {
                            // A malformed body or a missing key lands here. The no-data view set
                            // before parsing stays, and no adapter is attached.
                            Log.e(TAG, "onResponse: " + e);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                // Timeouts and HTTP failures replace the spinner with the no-data view.
                binding.rvSimilarJob.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.VISIBLE);
            }
        }) {

        };
        // Api.requestQueue supplies the queue, and the listeners above run once the queued request
        // completes or fails.
        RequestQueue requestQueue = Api.requestQueue(this);
        requestQueue.add(stringRequest);
        // Each attempt may run up to 300000 ms before timing out, with Volley's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
    }
}
