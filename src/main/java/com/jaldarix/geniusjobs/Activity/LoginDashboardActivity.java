/*
 * Shows a landing screen for users who are not signed in, where they pick a location, a category
 * and a skill and then start a job search. onCreate wires the buttons, empties the cached city and
 * industry tables, and starts a chained load. The city request fills the location dropdown, then
 * on success starts the industry request for the category dropdown, and one progress dialog spans
 * both requests. A dropdown pick sets the shared ID and name fields. The search button checks
 * those fields against the box text, saves them to preferences and passes them as extras.
 */
package com.jaldarix.geniusjobs.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteCategoryAdapter;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteLocationAdapter;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.ActivityLoginDashboardBinding;
import com.jaldarix.geniusjobs.model.CityModel;
import com.jaldarix.geniusjobs.model.IndustryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginDashboardActivity extends AppCompatActivity {

    private static final String TAG = "LoginDashboardActivity";
    ActivityLoginDashboardBinding binding;
    ProgressDialog progressDialog;
    ArrayList<String> category = new ArrayList<>();
    ArrayList<CityModel> cityArray = new ArrayList<>();
    ArrayList<IndustryModel> industryArray = new ArrayList<>();
    AutoCompleteLocationAdapter autoCompleteLocationAdapter;
    AutoCompleteCategoryAdapter autoCompleteCategoryAdapter;
    Pref pref;
    /**
     * "0" and an empty name mean no city is chosen. The search button falls back to these whenever
     * the box text does not match the last pick.
     */
    String cityID = "0";
    String industryID = "0";
    /**
     * Starts as "0" but is overwritten on each search click with the trimmed skill text, which may
     * be empty.
     */
    String skill = "0";
    String cityName = "";
    String industryName = "";
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getCity, because the response handlers insert into appDatabase,
        // which initView creates and clears.
        super.onCreate(savedInstanceState);
        binding = ActivityLoginDashboardBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
        btnClick();
        getCity();
    }

    private void btnClick() {
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginDashboardActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

        binding.txtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginDashboardActivity.this, LoginActivity.class);
                // Tags the launch so LoginActivity can tell it was opened from this screen.
                intent.putExtra("from","login_dashboard");
                startActivity(intent);
            }
        });

        binding.tvSearchJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                skill = binding.tvSkill.getText().toString().trim();
                // A blank location box, or one whose text is no longer the last dropdown pick,
                // resets the city to "0" and "". The same rule applies to the category below.
                String location = binding.acLocation.getText().toString().trim();
                // Example: after picking "Pune" the box reads "Pune" and the pick is kept. Editing
                // it to "Pun" makes the check fail, so cityID becomes "0".
                boolean cityPicked = !location.isEmpty() && location.equals(cityName);
                cityID = cityPicked ? cityID : "0";
                cityName = cityPicked ? cityName : "";
                String category = binding.acCategory.getText().toString().trim();
                boolean industryPicked = !category.isEmpty() && category.equals(industryName);
                industryID = industryPicked ? industryID : "0";
                industryName = industryPicked ? industryName : "";
                String defaultSkill = "0";

                Intent intent = new Intent(LoginDashboardActivity.this, SearchJobActivity.class);
                // The saved skill is the raw trimmed text, possibly empty, while the skill extra
                // below substitutes "0" for empty text. The preference and the extra can therefore
                // differ.
                pref.saveTempCandidateCityID(cityID);
                pref.saveTempCandidateCityName(cityName);
                pref.saveTempCategoryID(industryID);
                pref.saveTempCategoryName(industryName);
                pref.saveTempKeySkill(skill);
                Log.e(TAG, "onClick: TempCategoryID: "+pref.getTempCategoryID()+" TempCandidateCityID: "+pref.getTempCandidateCityID()+" TempKeySkill: "+pref.getTempKeySkill() );
                intent.putExtra("from", "SearchJobActivity");
                intent.putExtra("cityID", cityID);
                intent.putExtra("cityName", cityName);
                intent.putExtra("industryID", industryID);
                intent.putExtra("industryName", industryName);
                intent.putExtra("skill", !skill.isEmpty() ? skill : defaultSkill);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        pref = new Pref(this);
        appDatabase = AppDatabase.getDatabaseInstance(this);

        // Clearing here means the tables hold only the rows from this launch's responses, rather
        // than adding them to rows left by an earlier launch.
        appDatabase.cityDao().deleteAllCity();
        appDatabase.industryDao().deleteAllIndustry();
    }

    private void getCity() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        // Non-cancelable, so the screen stays blocked until a success, failure or parse-error path
        // calls dismiss.
        progressDialog.setCancelable(false);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sLocation, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "CITY: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt gives 0 when the key is absent, so a body without ResponseCode takes
                    // the else branch and just closes the dialog.
                    int responseCode = object.optInt("ResponseCode");
                    String responseMessage = object.optString("ResponseStatus");
                    if (responseCode == 1) {
                        JSONArray responseData = object.optJSONArray("ResponseData");
                        for (int i = 0; i < responseData.length(); i++) {

                            JSONObject jsonObject = responseData.getJSONObject(i);
                            // getString throws JSONException if any key is missing. The catch
                            // below then stops the loop, and rows added before the bad item stay
                            // in cityArray and the database.
                            CityModel cityModel = new CityModel(
                                    jsonObject.getString("CityID"),
                                    jsonObject.getString("CityName"),
                                    jsonObject.getString("StateID"),
                                    jsonObject.getString("State"),
                                    jsonObject.getString("CountryID")
                            );
                            // Each city goes both to the in-memory list that backs the dropdown
                            // and to the local city table.
                            cityArray.add(cityModel);
                            appDatabase.cityDao().insert(cityModel);
                        }


                        // The adapter is built once, after the whole list is parsed, so the
                        // dropdown never shows a partial list on success.
                        autoCompleteLocationAdapter = new AutoCompleteLocationAdapter(LoginDashboardActivity.this, cityArray);
                        binding.acLocation.setAdapter(autoCompleteLocationAdapter);

                        // This only resets the ID when the box is empty at load time. Text typed
                        // later is handled by the search button's check.
                        if (binding.acLocation.getText().toString().trim().isEmpty()) {
                            cityID = "0";
                        }

                        binding.acLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                CityModel selectedCity = (CityModel) parent.getItemAtPosition(position);
                                // Writing the chosen name into the box makes its text equal
                                // cityName, which the search button's match check depends on.
                                binding.acLocation.setText(selectedCity.getCityName());
                                cityID = selectedCity.getCityID();
                                cityName = selectedCity.getCityName();
                                Log.e(TAG, "CityID: " + cityID);
                            }
                        });
                        // The dialog is dismissed once the industries have loaded
                        getIndustry();
                    } else {
                        progressDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing field closes the dialog, as an error does.
                    progressDialog.dismiss();
                    Log.e(TAG, "onResponse: " + e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue requestQueue = Api.requestQueue(this);
        requestQueue.add(stringRequest);
        // The timeout is 5 * 60 * 1000 = 300000 ms, five minutes per attempt, with Volley's
        // default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    private void getIndustry() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sIndustry, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Industry: " + response);
                // Dismissing before parsing closes the dialog whatever the parse outcome. On a
                // code other than 1 the category box gets no adapter and no suggestions.
                progressDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    int responseCode = object.optInt("ResponseCode");
                    String responseMessage = object.optString("ResponseStatus");
                    if (responseCode == 1) {
                        // Unlike the city branch, getJSONArray throws JSONException when
                        // ResponseData is absent, and the catch below only logs it.
                        JSONArray responseData = object.getJSONArray("ResponseData");
                        for (int i = 0; i < responseData.length(); i++) {
                            JSONObject jsonObject = responseData.getJSONObject(i);
                            IndustryModel industryModel = new IndustryModel(
                                    jsonObject.getString("IndustryID"),
                                    jsonObject.getString("IndustryName")
                            );
                            industryArray.add(industryModel);
                            // Rows go to the industry table one at a time, so a parse failure
                            // partway through leaves the earlier industries stored.
                            appDatabase.industryDao().insert(industryModel);
                        }
                        autoCompleteCategoryAdapter = new AutoCompleteCategoryAdapter(LoginDashboardActivity.this, industryArray);
                        binding.acCategory.setAdapter(autoCompleteCategoryAdapter);

                        binding.acCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                IndustryModel selectedIndustry = (IndustryModel) parent.getItemAtPosition(position);
                                // As with the city box, writing the name back keeps the box text
                                // equal to industryName, so the pick survives the search button's
                                // check.
                                binding.acCategory.setText(selectedIndustry.getIndustryName());
                                industryID = selectedIndustry.getIndustryID();
                                industryName = selectedIndustry.getIndustryName();
                            }
                        });
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed industry load still closes the dialog. Cities loaded by the first
                // request stay in the location dropdown.
                progressDialog.dismiss();
                Log.e(TAG, "onErrorResponse: " + error);
            }
        }) {
        };

        RequestQueue requestQueue = Api.requestQueue(this);
        requestQueue.add(stringRequest);
        // Same five-minute timeout and default retry settings as the city request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

}
