/*
 * Shows one job posting passed in through intent extras and lets the user save it to the local job
 * table, apply for it over the network, open similar jobs, or share a screenshot of it. initView
 * copies the extras into fields and reads the saved-job list once, then checkJobIsSave compares
 * job_id against that list to set the save icon and remember the matching row in deletedJobModel.
 * A successful apply response removes the saved copy of this job and opens a success dialog, whose
 * OK button closes the screen. A login status of "0" hides the save icon and sends Apply to the
 * login screen.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Ratrofit.RetrofitClient;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.ActivityJobDescriptionBinding;
import com.jaldarix.geniusjobs.model.SaveJobModel;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobDescriptionActivity extends AppCompatActivity {
    ActivityJobDescriptionBinding binding;
    /**
     * Filled from intent extras in initView and null for any extra that is absent; job_code and
     * job_src_type are joined to form the JobDetails value sent when applying.
     */
    String job_title, minExp, maxExp, location, ctc, required_skill, URL, job_id, job_description, job_code, job_src_type, jobSearchURL;
    /**
     * Search criteria that are forwarded unchanged to SimilarJobsActivity and stored as the
     * search_* fields of a saved job; each stays null when its extra is missing.
     */
    String similar_city_id, similar_skill, similar_qualification_id, similar_category, similar_minExp, from;
    Dialog successDialog;
    Pref pref;
    private static final String TAG = "JobDescriptionActivity";
    AlertDialog alerDialog1;
    ProgressDialog progressDialog;
    /**
     * Snapshot of every saved job, read once in initView; the apply success path re-reads it only
     * when from is "searchJob".
     */
    List<SaveJobModel> jobList;
    AppDatabase appDatabase;
    /**
     * Saved row for this job, set either by checkJobIsSave or right after inserting; deleted after
     * a successful apply unless from is "searchJob".
     */
    SaveJobModel deletedJobModel;
    /**
     * Once true, the save icon only shows a toast; no code path sets it back to false or removes
     * the row on a tap.
     */
    boolean isJobSaveInLocalDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobDescriptionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // initView sets pref, appDatabase and the job fields that the click handlers read when
        // they run.
        initView();
        btnClick();
    }

    private void initView() {
        pref = new Pref(this);
        appDatabase = AppDatabase.getDatabaseInstance(this);
        // This list is what checkJobIsSave searches, so it must be loaded before checkJobIsSave
        // runs at the end of this method.
        jobList = appDatabase.jobDao().getAllJobs();
        Log.e(TAG, "initView: Login Status: " + pref.getLoginStatus());
        // Status "0" means logged out, so saving is offered only to logged-in users.
        if (pref.getLoginStatus().equals("0")) {
            binding.ivSaveJobs.setVisibility(View.GONE);
        } else {
            binding.ivSaveJobs.setVisibility(View.VISIBLE);
        }
        // job_id and job_src_type must be supplied, because code below calls equals and
        // equalsIgnoreCase on them.
        job_title = getIntent().getStringExtra("job_title");
        minExp = getIntent().getStringExtra("min");
        maxExp = getIntent().getStringExtra("max");
        location = getIntent().getStringExtra("location");
        ctc = getIntent().getStringExtra("ctc");
        required_skill = getIntent().getStringExtra("required_skill");
        job_description = getIntent().getStringExtra("job_description");
        job_id = getIntent().getStringExtra("job_id");
        job_code = getIntent().getStringExtra("job_code");
        job_src_type = getIntent().getStringExtra("job_src_type");
        jobSearchURL = getIntent().getStringExtra("jobSearchURL");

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

        // from decides how the saved row is found after a successful apply: "searchJob" re-queries
        // the table, any other value or null uses deletedJobModel.
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
            Log.e(TAG, "initView: from: " + from);
        } else {
            Log.e(TAG, "initView: from: " + from);
        }

        Log.e(TAG, "initView: similar_city_id: " + similar_city_id);
        Log.e(TAG, "initView: job_title: " + job_title + " min: " + minExp + " max: " + maxExp + " location: " + location + " ctc: " + ctc + " required_skill: " + required_skill);
        binding.txtJobTitle.setText(job_title);
        // For min "2" and max "5" this shows "2 - 5"; a missing extra is concatenated as the text
        // "null".
        binding.txtMinMax.setText(minExp + " - " + maxExp);
        binding.txtLocation.setText(location);
        binding.txtCTC.setText(ctc);

        Log.e(TAG, "initView: job_description: " + job_description);
        Log.e(TAG, "initView: required_skill: " + required_skill);

        binding.txtJobDescription.setText(job_description);
        binding.txtRequiredSkills.setText(required_skill);

        // Only PERM and TEMP, ignoring case, change this label; any other value leaves the
        // layout's default text.
        if (job_src_type.equalsIgnoreCase("PERM")) {
            binding.txtPermanentTemporary.setText("Permanent");
        } else if (job_src_type.equalsIgnoreCase("TEMP")) {
            binding.txtPermanentTemporary.setText("Temporary");
        }
        checkJobIsSave();

    }

    /**
     * Runs a linear scan over jobList and compares by job_id; if several rows match, the last one
     * stays in deletedJobModel. The progress dialog is shown and dismissed within this same
     * synchronous call.
     */
    private void checkJobIsSave() {
        Log.e(TAG, "checkJobIsSave: job_id: " + job_id);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        for (int i = 0; i < jobList.size(); i++) {
            Log.e(TAG, "checkJobIsSave: jobList.size: " + jobList.get(i).job_id);
            if (job_id.equals(jobList.get(i).job_id)) {
                isJobSaveInLocalDatabase = true;
                binding.ivSaveJobs.setImageResource(R.drawable.already_job_save);
                deletedJobModel = jobList.get(i);
            }
        }
        progressDialog.dismiss();
    }

    private void btnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logged-out users are sent to the login screen; everyone else applies through ApplyNow.
        binding.txtApplyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getLoginStatus().equals("0")) {
                    Intent intent = new Intent(JobDescriptionActivity.this, LoginDashboardActivity.class);
                    startActivity(intent);
                } else {
                    ApplyNow();
                }
            }
        });

        binding.txtSimilarJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobDescriptionActivity.this, SimilarJobsActivity.class);
                intent.putExtra("job_id", job_id);
                intent.putExtra("jobSearchURL", jobSearchURL);
                intent.putExtra("similar_city_id", similar_city_id);
                intent.putExtra("similar_skill", similar_skill);
                intent.putExtra("similar_qualification_id", similar_qualification_id);
                intent.putExtra("similar_category", similar_category);
                intent.putExtra("similar_minExp", similar_minExp);
                startActivity(intent);
            }
        });

        // Captures llScreenSort as it is currently drawn and hands the bitmap to the system share
        // sheet.
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(screenShot(binding.llScreenSort));
            }
        });

        binding.ivSaveJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A job already found or saved is never inserted again from this screen.
                if (isJobSaveInLocalDatabase) {
                    Toast.makeText(JobDescriptionActivity.this, "Job already saved.", Toast.LENGTH_SHORT).show();
                } else {
                    // Copies the displayed job plus the search criteria, so the saved row can be
                    // shown again and used for similar-job searches later.
                    SaveJobModel model = new SaveJobModel();
                    model.job_id = job_id;
                    model.job_code = job_code;
                    model.job_title = job_title;
                    model.job_src_type = job_src_type;
                    model.job_description = job_description;
                    model.minExperience = minExp;
                    model.maxExperience = maxExp;
                    model.location = location;
                    model.ctc = ctc;
                    model.required_skill = required_skill;

                    model.search_city_id = similar_city_id;
                    model.search_skill = similar_skill;
                    model.search_qualification_id = similar_qualification_id;
                    model.search_category = similar_category;
                    model.search_minExp = similar_minExp;
                    model.search_url = jobSearchURL;
                    appDatabase.jobDao().insert(model);
                    Log.e(TAG, "onClick: SAVE_JOB: " + model.job_id);
                    // Keeping the new row here lets a later successful apply delete it without
                    // querying the table again.
                    deletedJobModel = model;
                    Log.e(TAG, "onClick: DELETE_JOB: " + deletedJobModel.job_id);
                    binding.ivSaveJobs.setImageResource(R.drawable.already_job_save);
                    isJobSaveInLocalDatabase = true;
                    Toast.makeText(JobDescriptionActivity.this, "Job is saved.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same apply flow as ApplyNow, but sends the two values as text/plain request bodies through
     * the Retrofit API and parses the Gson body.
     */
    private void ApplyNowByRetrofit() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // For job_code "J101" and job_src_type "PERM" this gives "J101-PERM".
        String JobDetails = job_code + "-" + job_src_type;
        Log.e(TAG, "ApplyNow: INPUT ResumeID: " + pref.getResumeID() + " JobDetails: " + JobDetails);
        RequestBody resumeID = RequestBody.create(pref.getResumeID(), MediaType.parse("text/plain"));
        RequestBody jobDetails = RequestBody.create(JobDetails, MediaType.parse("text/plain"));
        RetrofitClient.getInstance().getApi().ApplyJobs(resumeID, jobDetails).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Log.e(TAG, "APPLY_JOBS_RETROFIT: " + response.body());
                try {
                    // The Gson body is converted to text and parsed again; a null body becomes the
                    // text "null", which fails to parse and is rethrown as a RuntimeException.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));

                    // optInt gives 0 when ResponseCode is missing, so only an explicit 1 counts as
                    // success; any other value just closes the progress dialog with no message.
                    int Response_Code = jsonObject.optInt("ResponseCode");
                    if (Response_Code == 1) {
                        Constraints.isJobSearchApiIsCalled = true;

                        // With from "searchJob" the table is re-read and every row with this
                        // job_id is deleted, which also covers duplicate rows; otherwise only the
                        // remembered row is deleted, if there is one.
                        if ("searchJob".equals(from)) {
                            jobList.clear();
                            jobList = appDatabase.jobDao().getAllJobs();
                            for (int i = 0; i < jobList.size(); i++) {
                                Log.e(TAG, "LOG 1: jobList: " + jobList.get(i).job_id);
                                Log.e(TAG, "LOG 1: job_id: " + job_id);

                                if (job_id.equals(jobList.get(i).job_id)) {
                                    SaveJobModel model = jobList.get(i);
                                    appDatabase.jobDao().delete(model);
                                }
                            }
                        } else {
                            if (deletedJobModel != null) {
                                Log.e(TAG, "onResponse: DELETE_JOB_ID: " + deletedJobModel.job_id);
                                appDatabase.jobDao().delete(deletedJobModel);
                            }
                        }


                        // The progress dialog is closed before the success dialog opens, so the
                        // two never show together.
                        progressDialog.dismiss();
                        successAlert();
                    } else {
                        progressDialog.dismiss();
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is only logged, and the user sees no message.
                progressDialog.dismiss();
                Log.e(TAG, "APPLY_JOBS_onFailure: " + t.getMessage());
            }
        });
    }


    /**
     * Used by the Apply button. It posts ResumeId and JobDetails as multipart fields at HIGH
     * priority, and on ResponseCode 1 it removes the saved copy of the job and shows successAlert.
     */
    private void ApplyNow() {
        String JobDetails = job_code + "-" + job_src_type;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Log.e(TAG, "ApplyNow: INPUT ResumeID: " + pref.getResumeID() + " JobDetails: " + JobDetails);
        AndroidNetworking.upload(Api.sJobApply)
                .addMultipartParameter("ResumeId", pref.getResumeID())
                .addMultipartParameter("JobDetails", JobDetails)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "APPLY_JOB: " + response.toString());
                        try {
                            // The received JSONObject is turned back into text and parsed again,
                            // so this step adds a copy rather than any checking.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));

                            int Response_Code = jsonObject.optInt("ResponseCode");
                            if (Response_Code == 1) {

                                Constraints.isJobSearchApiIsCalled = true;
                                if ("searchJob".equals(from)) {
                                    jobList.clear();
                                    jobList = appDatabase.jobDao().getAllJobs();
                                    for (int i = 0; i < jobList.size(); i++) {
                                        Log.e(TAG, "LOG 1: jobList: " + jobList.get(i).job_id);
                                        Log.e(TAG, "LOG 1: job_id: " + job_id);

                                        // The job_id is compared with equals, so a job saved under
                                        // a different id string is left in place.
                                        if (job_id.equals(jobList.get(i).job_id)) {
                                            SaveJobModel model = jobList.get(i);
                                            appDatabase.jobDao().delete(model);
                                        }
                                    }
                                } else {
                                    if (deletedJobModel != null) {
                                        Log.e(TAG, "onResponse: DELETE_JOB_ID: " + deletedJobModel.job_id);
                                        appDatabase.jobDao().delete(deletedJobModel);
                                    }
                                }


                                progressDialog.dismiss();
                                successAlert();
                            } else {
                                progressDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors are only logged after the progress dialog is closed; there is no
                        // retry and no user message.
                        progressDialog.dismiss();
                        Log.e(TAG, "APPLY_JOB_onError: " + anError);
                    }
                });
    }

    /**
     * Builds a full-width dialog from job_apply_success_layout; tapping tvOk closes both the
     * dialog and this activity.
     */
    private void successAlert() {
        successDialog = new Dialog(this, R.style.CustomDialogNew2);
        successDialog.setContentView(R.layout.job_apply_success_layout);
        successDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the layout's own drawing visible.
        successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_ok = successDialog.findViewById(R.id.tvOk);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
                finish();
            }
        });
        successDialog.show();
    }


    /**
     * onPause, onStop and onDestroy only log their calls; no state is saved or released here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: called");

    }

    /**
     * The bitmap matches the view's current size, so the view must already be laid out:
     * Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0.
     */
    private Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void share(Bitmap bitmap) {
        // insertImage writes a new copy of the bitmap into the shared image store on every share
        // and returns its URI as a string, or null if the insert fails.
        String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", null);
        Uri uri = Uri.parse(pathofBmp);
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The image is attached as EXTRA_STREAM with a text line, and the system chooser lets the
        // user pick the target app.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Genius Jobs");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Find more jobs form Genius Jobs: ");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "hello hello"));
    }
}
