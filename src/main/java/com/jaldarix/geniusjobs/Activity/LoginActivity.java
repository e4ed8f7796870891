/*
 * Signs a candidate in. The form is prefilled from email and password extras or, when Pref reports
 * the remember-me flag as "1", from the saved username and password. Tapping tvLogin posts the
 * trimmed values as multipart fields to Api.sLogin behind a non-cancelable progress dialog. A
 * response code of 1 with a non-empty ResponseData array copies its first record into Pref, sets
 * login status "1", saves remember-me values if the box is ticked and replaces the task with
 * HomeActivity. Any other reply shows its ResponseStatus in a toast.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";

    TextInputEditText tieEmail, tiePassword;
    CheckBox ckRemember;
    TextView tvLogin;
    Pref pref;
    /**
     * Replaced on each login call. It is a field so that both network callbacks can dismiss the
     * current dialog.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        pref = new Pref(this);
        tieEmail = findViewById(R.id.tieEmail);
        tiePassword = findViewById(R.id.tiePassword);
        ckRemember = findViewById(R.id.ckRemember);
        tvLogin = findViewById(R.id.tvLogin);

        // Register hands over the new account; otherwise a saved remember-me ("1") fills the form.
        if (getIntent().getStringExtra("email") != null) {
            tieEmail.setText(getIntent().getStringExtra("email"));
            tiePassword.setText(getIntent().getStringExtra("password"));
        } else if (pref.getRememberMeFlag().equals("1")) {
            tieEmail.setText(pref.getJsUsername());
            tiePassword.setText(pref.getJsPassword());
            ckRemember.setChecked(true);
        }

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(tieEmail.getText().toString().trim(), tiePassword.getText().toString().trim());
            }
        });
    }

    private void login(String email, String password) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        // With cancel disabled, Back cannot close the dialog; only onResponse or onError dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Sent as multipart form parts rather than a JSON body. The tag lets AndroidNetworking
        // cancel this request by name.
        AndroidNetworking.upload(Api.sLogin)
                .addMultipartParameter("CandidateEmailID", email)
                .addMultipartParameter("Password", password)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // optInt returns 0 when ResponseCode is absent or not numeric, so such a
                        // reply falls to the toast branch.
                        Log.e(TAG, "Login: ResponseCode: " + response.optInt("ResponseCode"));
                        progressDialog.dismiss();

                        JSONArray data = response.optJSONArray("ResponseData");
                        // A code of 1 alone is not enough: a missing or empty ResponseData array
                        // also ends in the toast. Only element 0 is read.
                        if (response.optInt("ResponseCode") == 1 && data != null && data.length() > 0) {
                            JSONObject object = data.optJSONObject(0);
                            // optString gives "" for an absent key, so a missing field is saved as
                            // an empty string rather than skipped.
                            pref.saveJsGender(object.optString("RMSCandidateSex"));
                            pref.saveResumeID(object.optString("RMSResumeID"));
                            pref.saveCandidateName(object.optString("RMSCandidateName"));
                            pref.saveCandidateMobileNo(object.optString("RMSCandidateMobileNo"));
                            pref.saveCandidateEmailID(object.optString("RMSCandidateEmailID"));
                            pref.saveCandidatQualificationID(object.optString("RMSQualificationID"));
                            pref.saveCandidateCityID(object.optString("RMSCandidateCityID"));
                            pref.saveCandidatQualification(object.optString("RMSQualificationName"));
                            pref.saveCandidateCity(object.optString("CityName"));
                            pref.saveKeySkill(object.optString("RMSCandidateKeySkill"));
                            pref.saveExperience(object.optString("RMSCandidateExpYear"));
                            pref.saveCategoryID(object.optString("RMSSAIndustryID"));
                            pref.saveCategoryName(object.optString("Industry"));
                            pref.saveLoginStatus("1");
                            // An unticked box writes nothing here, so remember-me values saved by
                            // an earlier login stay as they were.
                            if (ckRemember.isChecked()) {
                                pref.saveRememberMeFlag("1");
                                pref.saveJsUsername(email);
                                pref.saveJsPassword(password);
                            }

                            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                            // CLEAR_TASK together with NEW_TASK empties the current task before
                            // HomeActivity starts, so Back from Home does not return to this
                            // screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            Toast.makeText(LoginActivity.this, response.optString("ResponseStatus"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network or parse failure the dialog closes and the error is only
                        // logged. The form stays filled for another try.
                        progressDialog.dismiss();
                        Log.e("error", "Error " + anError);
                    }
                });
    }
}
