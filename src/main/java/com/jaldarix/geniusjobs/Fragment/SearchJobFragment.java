/*
 * Runs a job search screen: on view creation it picks the starting city, category, skill and
 * resume ID from guest values, fragment arguments or the profile in Pref, then loads cities and
 * then industries into the two autocomplete boxes. When the industry list arrives it either runs
 * searchJobApi or shows the search form, and the form, filter card and job-type spinner later
 * update the same fields and call searchJobApi again. searchJobApi builds a GET URL from those
 * fields, saves them through Pref's temp setters and fills the RecyclerView from a ResponseCode of
 * 1. Every request is tagged with the fragment so onDestroyView can cancel it. Panels are switched
 * only by toggling the visibility of clSearch, llSearch, llSearchJobs, llLoading, llNoDataFound,
 * rvSearchJob and cvFilter.
 */
package com.jaldarix.geniusjobs.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaldarix.geniusjobs.Activity.HomeActivity;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteCategoryAdapter;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteLocationAdapter;
import com.jaldarix.geniusjobs.Adapter.SearchJobAdapter;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.FragmentSearchJobBinding;
import com.jaldarix.geniusjobs.model.CityModel;
import com.jaldarix.geniusjobs.model.IndustryModel;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchJobFragment extends Fragment {

    private static final String TAG = "SearchJobFragment";

    View view;
    FragmentSearchJobBinding binding;
    Pref pref;
    ImageView ivFilter;
    RecyclerView rvSearchJob;
    SearchJobAdapter searchJobAdapter;
    /**
     * Replaced by a new list on each search response, so each adapter gets only that response's
     * jobs.
     */
    ArrayList<SearchJobsModel> searchJobsList;

    /**
     * The fields below are the current search; "0" in an ID, skill or exp is what the form sends
     * for no choice.
     */
    ArrayList<IndustryModel> industryArray = new ArrayList<>();
    String cityID = "", cityName = "";
    String industryID = "", industryName = "";
    String skill = "", resumeID = "0";
    /**
     * Holds "All", "PERM" or "TEMP", set by the job-type spinner and sent as PSourceType.
     */
    String jobType = "All";
    /**
     * Sent as PMinExp with a fixed PMaxExp of 30; set from the filter card's experience box.
     */
    String exp = "0";
    /**
     * Last URL built by searchJobApi, passed on to the adapter with the other search values.
     */
    String jobSearchURL;
    ArrayList<CityModel> cityArray = new ArrayList<>();
    ArrayList<String> jobTypeList = new ArrayList<>();
    AutoCompleteLocationAdapter autoCompleteLocationAdapter;
    AutoCompleteCategoryAdapter autoCompleteCategoryAdapter;
    /**
     * Compared with "HomeActivity" after industries load (search at once) and with
     * "SearchJobActivity" on the back icon (finish the host); the empty default matches neither.
     */
    String from = "";
    String jobId;
    /**
     * Sets fields only, without touching views or starting a search. If called before
     * onViewCreated, initView overwrites city, category and skill in every branch, overwrites from
     * only when arguments exist, and leaves jobId as given.
     */
    public void transferDataToFragment(String cityID, String cityName, String industryID, String industryName, String skill, String from, String jobId) {
        this.cityID = cityID;
        this.cityName = cityName;
        this.industryID = industryID;
        this.industryName = industryName;
        this.skill = skill;
        this.from = from;
        this.jobId = jobId;
        Log.e(TAG, "transferDataToFragment: cityID: " + cityID + " cityName: " + cityName + " industryID: " + industryID + " industryID: " + industryID + " skill: " + skill);
    }
    /**
     * Enabled from creation. A guest (login status "0") closes the host activity; anyone else goes
     * home through a cast to HomeActivity, so a logged-in user's host must be that activity. The
     * back icon also calls this directly.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (pref.getLoginStatus().equals("0")) {
                getActivity().finish();
            } else {
                ((HomeActivity) getActivity()).LoadHomeFragment();
            }
        }
    };
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchJobBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered against the view's lifecycle, so the callback is dropped when the view is
        // destroyed and added again when it is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // initView must run first: it creates pref, which the back callback and the chained
        // requests read, and sets from, which the click handlers compare.
        initView();
        btnClick();
    }

    // A request still running when the view goes would answer into a detached fragment.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Api.requestQueue(getContext()).cancelAll(this);
    }

    // Encodes user-entered text for use as a query parameter value
    private static String encodeParam(String value) {
        // A null value goes into the URL as the literal text "null".
        if (value == null) {
            return "null";
        }
        try {
            // For example "java dev" becomes "java+dev". UTF-8 is always supported, so the catch
            // returns the raw text only in theory.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Hides the keyboard, stores the current values, builds the URL and queues a GET; the
     * listeners then switch to the results list or to the no-data panel.
     */
    public void searchJobApi() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.tvSearchJob.getWindowToken(), 0);

        Log.e(TAG, "searchJobApi: cityID: " + cityID + " skill: " + skill + " industryID: " + industryID + " ResumeID=" + resumeID);
        // These temp values are what initView reads back for a guest, so a guest's next visit
        // starts from the last search.
        pref.saveTempCandidateCityID(cityID);
        pref.saveTempCandidateCityName(cityName);
        pref.saveTempCategoryID(industryID);
        pref.saveTempCategoryName(industryName);
        pref.saveTempKeySkill(skill);
        Log.e(TAG, "searchJobApi: cityID: " + cityID + "\ncityName: " + cityName + "\nindustryID: " + industryID + "\nindustryName: " + industryName + "\nSkill: " + skill + "\nexp: " + exp + "\njobType: " + jobType);
        // Only skill and exp are encoded; the IDs, jobType and resumeID go in as they are.
        // Example: cityID "12", skill "java dev", industryID "0", exp "2", jobType "PERM",
        // resumeID "0" give
        // GetJobs?PLocation=12&PKeySkill=java+dev&PQualification=0&PJobCategory=0&PMinExp=2&PMaxExp=30&PJobCode=0&PSourceType=PERM&PResumeID=0.
        jobSearchURL = Api.BASE_URL+"JSearch/GetJobs?PLocation=" + cityID + "&PKeySkill=" + encodeParam(skill) + "&PQualification=0&PJobCategory=" + industryID + "&PMinExp=" + encodeParam(exp) + "&PMaxExp=30&PJobCode=0&PSourceType=" + jobType + "&PResumeID=" + resumeID;
        Log.e(TAG, "searchJobApi: URL: " + jobSearchURL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, jobSearchURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "SEARCH_JOB: " + response);
                try {
                    // Clearing the flag stops onResume from searching again unless the flag is set
                    // true once more.
                    Constraints.isJobSearchApiIsCalled = false;
                    searchJobsList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response);
                    int ResponseCode = jsonObject.optInt("ResponseCode");
                    String ResponseStatus = jsonObject.optString("ResponseStatus");
                    // Only a ResponseCode of 1 changes the views; with any other code the list and
                    // panels stay as they were.
                    if (ResponseCode == 1) {
                        JSONArray jsonArray = jsonObject.optJSONArray("ResponseData");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Log.e(TAG, "onResponse: " + i);
                            SearchJobsModel searchJobsModel;

                            if (jobId != null && jobId.equals(object.getString("JobID"))) {
                                Log.e(TAG, "onResponse: CON 1");
                            } else {
                                Log.e(TAG, "onResponse: CON 2");
                            }
                            // SL is read with optInt, so a missing one becomes 0; every other key
                            // uses getString, which throws JSONException when absent and ends in
                            // the catch below.
                            searchJobsModel = new SearchJobsModel(object.optInt("SL"),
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
                                    object.getString("AppStatus"));

                            searchJobsList.add(searchJobsModel);
                        }
                        // A new layout manager and adapter are set on every response, so the list
                        // always shows only this response.
                        binding.rvSearchJob.setLayoutManager(new LinearLayoutManager(getContext()));
                        searchJobAdapter = new SearchJobAdapter(getContext(), searchJobsList);
                        searchJobAdapter.setInformation("", cityID, skill, "0", industryID, exp, jobSearchURL);
                        binding.rvSearchJob.setAdapter(searchJobAdapter);
                        // Results state: header and list shown, form and loading hidden, filter
                        // icon shown.
                        binding.clSearch.setVisibility(View.VISIBLE);
                        binding.llSearchJobs.setVisibility(View.VISIBLE);
                        binding.llSearch.setVisibility(View.GONE);
                        binding.llLoading.setVisibility(View.GONE);
                        binding.rvSearchJob.setVisibility(View.VISIBLE);
                        binding.ivFilter.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, a 404 (no match), another status or no HTTP response at all (no
                // connection, timeout), switches to the no-data panel.
                if (error.networkResponse == null) {
                    // No HTTP response, e.g. no connection or timeout
                    Log.e(TAG, "onErrorResponse: " + error);
                } else {
                    Log.e(TAG, "Error code: " + error.networkResponse.statusCode);
                }
                showNoDataFound();
            }
        }) {
        };
        // The tag is what cancelAll in onDestroyView matches.
        stringRequest.setTag(this);
        RequestQueue requestQueue = Api.requestQueue(getContext());
        requestQueue.add(stringRequest);
        // Each attempt may wait 5 * 60000 = 300000 ms (five minutes), with the library's default
        // retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5 * 60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    // The results header with the no-data panel: where a failed search, or a list that fails to
    // load, ends.
    private void showNoDataFound() {
        // Also reached from getCity and getIndustry, so a failure at any step of the loading chain
        // ends here.
        binding.clSearch.setVisibility(View.VISIBLE);
        binding.llSearchJobs.setVisibility(View.VISIBLE);
        binding.llSearch.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.GONE);
        binding.rvSearchJob.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: called: " + Constraints.isJobSearchApiIsCalled);
        // Shows the loading state, then searches. On first display onResume runs after
        // onViewCreated, so with the flag set a search starts while getCity is still loading.
        if (Constraints.isJobSearchApiIsCalled) {
            binding.clSearch.setVisibility(View.GONE);
            binding.rvSearchJob.setVisibility(View.GONE);
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.llNoDataFound.setVisibility(View.GONE);
            searchJobApi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
    }

    private void initView() {
        // Every method that reads pref, including the back callback, depends on this assignment.
        pref = new Pref(getContext());

        Log.e(TAG, "initView: LoginStatus: " + pref.getLoginStatus());

        // The field outlives the view, and initView runs on every onViewCreated; without the
        // clear, a recreated view would list the three entries twice.
        jobTypeList.clear();
        // Positions 0, 1 and 2 are read back by text in onItemSelected, so entries must keep these
        // exact strings.
        jobTypeList.add("Select Job Type");
        jobTypeList.add("Permanent");
        jobTypeList.add("Temporary");

        // Initialize ArrayAdapter using a simple layout
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, jobTypeList);

        // Set the dropdown view resource
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Set the adapter to the Spinner
        binding.spJobType.setAdapter(arrayAdapter);

        // Guest branch: no filter icon, resume ID "0", and the values last saved by searchJobApi.
        if (pref.getLoginStatus().equals("0")) {
            binding.ivFilter.setVisibility(View.GONE);
            resumeID = "0";
            cityID = pref.getTempCandidateCityID();
            cityName = pref.getTempCandidateCityName();
            // A stored "null" text is turned into "0", as is an empty or "null" skill below.
            // Example: temp skill "" gives skill "0".
            industryID = pref.getTempCategoryID().equals("null") ? "0" : pref.getTempCategoryID();
            industryName = pref.getTempCategoryName();
            skill = pref.getTempKeySkill().equals("null") || pref.getTempKeySkill().isEmpty() ? "0" : pref.getTempKeySkill();

            if (!cityName.isEmpty()) {
                binding.acSearchLocation.setText(cityName);
            }

            if (!industryName.isEmpty()) {
                binding.acCategory.setText(industryName);
            }
        }
        else
        {
            // Logged-in user with arguments: the values come from the bundle and loading is shown.
            // resumeID is not read here, so it keeps its field value, "0" on a new fragment.
            Bundle bundle = this.getArguments();
            if(bundle!=null)
            {
                from = bundle.getString("from");
                Log.e(TAG, "initView: FROM: " + from);
                cityID = bundle.getString("cityID");
                industryID = bundle.getString("industryID");
                skill = bundle.getString("skill");
                cityName = bundle.getString("cityName");
                industryName = bundle.getString("industryName");
                Log.e(TAG, "initView: skill: " + skill);
                binding.clSearch.setVisibility(View.GONE);
                binding.rvSearchJob.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.VISIBLE);
            }
            else
            {
                // Logged-in user without arguments: the profile's city, category, skill and resume
                // ID.
                cityID = pref.getCandidateCityID();
                cityName = pref.getCandidateCity();
                industryID = pref.getCategoryID().equals("null") ? "0" : pref.getCategoryID();
                industryName = pref.getCategoryName();
                skill = pref.getKeySkill();
                resumeID = pref.getResumeID();
                // The form shows the profile's picks, as it shows a guest's saved ones.
                binding.acSearchLocation.setText(cityName);
                binding.acCategory.setText(industryName);
            }
        }
        // Loading runs in a chain: getCity, then getIndustry, then possibly searchJobApi. A
        // failed request at any step stops the chain with the no-data panel shown.
        getCity();
    }

    private void getCity() {
        // Loading state for the chain. It stays up until getIndustry shows results or the form, or
        // until a failure shows the no-data panel.
        binding.clSearch.setVisibility(View.GONE);
        binding.rvSearchJob.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sLocation, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "CITY: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ResponseCode = jsonObject.optInt("ResponseCode");
                    String ResponseStatus = jsonObject.optString("ResponseStatus");
                    if (ResponseCode == 1) {
                        JSONArray jsonArray = jsonObject.optJSONArray("ResponseData");
                        // Cleared before refilling so a recreated view does not double the city
                        // list.
                        cityArray.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            CityModel cityModel = new CityModel(object.getString("CityID"), object.getString("CityName"), object.getString("StateID"), object.getString("State"), object.getString("CountryID"));
                            cityArray.add(cityModel);
                        }

                        autoCompleteLocationAdapter = new AutoCompleteLocationAdapter(getContext(), cityArray);
                        binding.acSearchLocation.setAdapter(autoCompleteLocationAdapter);
                        // Keeps the picked name and its ID together; the search button sends this
                        // ID only while the box text still equals cityName.
                        binding.acSearchLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                CityModel item = (CityModel) parent.getItemAtPosition(position);

                                // Retrieve the city name from the item and set it to acSearchLocation
                                cityName = item.getCityName();
                                binding.acSearchLocation.setText(cityName);

                                cityID = item.getCityID();

                                Log.e(TAG, "CityID: " + cityID);
                            }
                        });
                        // The industry request starts only after the cities parse with a
                        // ResponseCode of 1; any other code starts nothing further.
                        getIndustry();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                showNoDataFound();
            }
        }) {
        };
        stringRequest.setTag(this);
        RequestQueue requestQueue = Api.requestQueue(getContext());
        requestQueue.add(stringRequest);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5 * 60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    private void getIndustry() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Api.sIndustry, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "Industry: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ResponseCode = jsonObject.optInt("ResponseCode");
                    String ResponseStatus = jsonObject.optString("ResponseStatus");
                    if (ResponseCode == 1) {
                        // Unlike getCity, a missing ResponseData throws here and goes to the
                        // catch.
                        JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                        // Cleared before refilling for the same reason as cityArray.
                        industryArray.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            IndustryModel industryModel = new IndustryModel(object.getString("IndustryID"), object.getString("IndustryName"));
                            industryArray.add(industryModel);
                        }

                        autoCompleteCategoryAdapter = new AutoCompleteCategoryAdapter(getContext(), industryArray);
                        binding.acCategory.setAdapter(autoCompleteCategoryAdapter);
                        binding.acCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                IndustryModel item = (IndustryModel) parent.getItemAtPosition(position);

                                // Retrieve the industry name from the item and set it to acCategory
                                industryName = item.getIndustryName();
                                // Name and ID are stored together so the search button can tell
                                // whether the box text is still this pick.
                                binding.acCategory.setText(industryName);

                                industryID = item.getIndustryID();

                            }
                        });

                        // A guest always searches at once, and so does a logged-in user arriving
                        // with from "HomeActivity"; any other logged-in user gets the search form.
                        if (pref.getLoginStatus().equals("0")) {
                            searchJobApi();
                        } else {
                            if(from.equals("HomeActivity")) {
                                searchJobApi();
                            }
                            else
                            {
                                // Form state: header and llSearch shown, results header, loading
                                // and no-data panel hidden.
                                binding.clSearch.setVisibility(View.VISIBLE);
                                binding.llSearchJobs.setVisibility(View.GONE);
                                binding.llSearch.setVisibility(View.VISIBLE);
                                binding.llLoading.setVisibility(View.GONE);
                                binding.llNoDataFound.setVisibility(View.GONE);
                                binding.rvSearchJob.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                showNoDataFound();
            }
        }) {
        };
        stringRequest.setTag(this);
        RequestQueue requestQueue = Api.requestQueue(getContext());
        requestQueue.add(stringRequest);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                5 * 60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    private void btnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From "SearchJobActivity" the host is closed directly; any other value goes
                // through the same callback as the system back press.
                if(from.equals("SearchJobActivity"))
                {
                    getActivity().finish();
                }
                else
                {
                    callback.handleOnBackPressed();
                }
            }
        });

        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the list for the filter card; the search itself waits for tvFilterJob.
                binding.rvSearchJob.setVisibility(View.GONE);
                binding.clSearch.setVisibility(View.GONE);
                binding.cvFilter.setVisibility(View.VISIBLE);
                binding.llLoading.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.GONE);
            }
        });

        binding.llSearchJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the results header reopens the search form and hides the list, the
                // filter card and the filter icon.
                binding.llSearchJobs.setVisibility(View.GONE);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.rvSearchJob.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.GONE);
                binding.cvFilter.setVisibility(View.GONE);
                binding.ivFilter.setVisibility(View.GONE);
            }
        });

        binding.tvSearchJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank skill box is sent as "0".
                skill = binding.tvSkill.getText().toString().trim();
                skill = skill.isEmpty() ? "0" : skill;

                // A blank box, or one whose text is no longer the picked name, sends "0" (any city
                // or category) instead of the last picked ID.
                String location = binding.acSearchLocation.getText().toString().trim();
                // Example: after picking "Delhi" with ID "7", cityID stays "7"; editing the box to
                // "Delh" or clearing it sends "0", while cityName keeps "Delhi".
                cityID = location.isEmpty() || !location.equals(cityName) ? "0" : cityID;
                String category = binding.acCategory.getText().toString().trim();
                industryID = category.isEmpty() || !category.equals(industryName) ? "0" : industryID;

                // Loading state before the request, with the results and no-data panel hidden.
                binding.clSearch.setVisibility(View.GONE);
                binding.rvSearchJob.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.VISIBLE);
                binding.llNoDataFound.setVisibility(View.GONE);

                searchJobApi();
            }
        });

        binding.edtJobType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the text field opens the spinner's dropdown, whose choice is then echoed
                // back into this field.
                binding.spJobType.performClick();
            }
        });

        binding.spJobType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports its first item once it is laid out, so position 0 arrives
                // without user action. "Select Job Type" goes back to "All".
                String selectedItem = jobTypeList.get(position); // Get the selected item from the adapter
                Log.e(TAG, "onItemSelected: " + selectedItem);
                // Maps the shown text to the codes sent as PSourceType: "Permanent" to "PERM",
                // "Temporary" to "TEMP", and anything else to "All".
                if (selectedItem.equals("Permanent")) {
                    jobType = "PERM";
                } else if (selectedItem.equals("Temporary")) {
                    jobType = "TEMP";
                } else {
                    jobType = "All";
                }
                // The field shows the chosen text, including "Select Job Type" when position 0 is
                // chosen.
                binding.edtJobType.setText(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This method is called when nothing is selected
            }
        });

        binding.tvFilterJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobType.isEmpty()) {
                    jobType = "All";
                } else if (jobType.isEmpty()) {

                }

                // A blank experience box is sent as "0"; any other text is trimmed and encoded, so
                // "3" gives PMinExp=3.
                exp = binding.acExperience.getText().toString().trim().isEmpty() ? "0" : binding.acExperience.getText().toString().trim();
                binding.clSearch.setVisibility(View.GONE);
                binding.rvSearchJob.setVisibility(View.GONE);
                // Hides the filter card and shows loading; searchJobApi then shows either the
                // results or the no-data panel.
                binding.cvFilter.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.VISIBLE);
                searchJobApi();

            }
        });


    }
}
