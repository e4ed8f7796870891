/*
 * Shows the candidate's home screen: a greeting with name and photo taken from Pref, city and
 * category autocomplete boxes filled from the Room database, and two horizontal job strips. Each
 * onResume resets two flags, shows a blocking ProgressDialog and sends two GET requests to the
 * same JSearch/GetJobs endpoint. One request is built from the candidate's saved profile and the
 * other from the temp search values in Pref. Each response handler keeps at most four jobs, sets
 * its flag and calls sectionVisibleGone, which hides empty strips, swaps the search bar variants
 * and dismisses the dialog once both flags are set. The search box hands the user's picks to
 * HomeActivity.
 */
package com.jaldarix.geniusjobs.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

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
import com.jaldarix.geniusjobs.Activity.ProfileActivity;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteCategoryAdapter;
import com.jaldarix.geniusjobs.Adapter.AutoCompleteLocationAdapter;
import com.jaldarix.geniusjobs.Adapter.RecommendedJobsAdapter;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.FragmentHomeBinding;
import com.jaldarix.geniusjobs.model.CityModel;
import com.jaldarix.geniusjobs.model.IndustryModel;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    private static final String TAG = "HomeFragment";

    /**
     * Inflated in onCreateView and used by every later method, including the network callbacks
     * that run after a request returns.
     */
    FragmentHomeBinding binding;
    String from;
    /**
     * Both strips use the same adapter class; they are told apart by the label string
     * ("Recommended" or "YouMayLike") passed to the constructor.
     */
    RecommendedJobsAdapter recommendedJobsAdapter, youMayLikeAdapter;
    /**
     * Reused across reload rounds; a list is cleared only when its response carries ResponseCode
     * 1, so a failed round leaves the old entries in place.
     */
    ArrayList<SearchJobsModel> recommendedJobsList = new ArrayList<>();
    ArrayList<SearchJobsModel> youMayLikeJobsList = new ArrayList<>();
    /**
     * Tri-state flags read by sectionVisibleGone: null means the request has not answered yet, "0"
     * means jobs were shown and "1" means there are none to show (failed, refused or empty).
     */
    String isRecommendedJobNotPresent = null;
    String isYouMayLikeJobsNotPresent = null;
    ProgressDialog progressDialog;
    AutoCompleteCategoryAdapter autoCompleteCategoryAdapter;
    AutoCompleteLocationAdapter autoCompleteLocationAdapter;
    List<CityModel> cityList = new ArrayList<>();
    /**
     * cityArray and industryArray are the lists that the autocomplete adapters and item-click
     * handlers index into; initView fills them with addAll.
     */
    ArrayList<CityModel> cityArray = new ArrayList<>();
    List<IndustryModel> industryList = new ArrayList<>();
    ArrayList<IndustryModel> industryArray = new ArrayList<>();
    AppDatabase appDatabase;
    /**
     * "0" is the value sent to the search for a filter that was not picked; item clicks replace it
     * and gotoJobSearchPage can reset it.
     */
    String cityID = "0";
    String industryID = "0";
    String skill="0";
    Pref pref;
    /**
     * Names of the last picked city and category; they are compared with the box text to decide
     * whether the stored ID still applies.
     */
    String cityName="";
    String industryName="";
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the fragment arguments, and onCreate reads them back from there.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding was inflated in onCreateView, so every view that initView and btnClick touch
        // exists by this point.
        super.onViewCreated(view, savedInstanceState);

        initView();
        btnClick();


    }

    private void btnClick() {

        // Opens the search screen through the no-argument overload, so no filters are passed; the
        // cast requires the host activity to be HomeActivity.
        binding.llSearchJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).LoadSearchFragment();
            }
        });

        binding.txtViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                startActivity(intent);
            }
        });

        // Unlike llSearchJobs, this button passes the current city, category and skill to the
        // search screen.
        binding.tvSearchJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoJobSearchPage();
            }
        });
    }

    private void gotoJobSearchPage(){
        // The logged values are the ones from before this click; they are updated on the lines
        // below.
        Log.e(TAG, "searchJobApi: cityID: "+cityID+ "\n" +
                "cityName: "+cityName+"\n" +
                "industryID: "+industryID+"\n" +
                "industryName: "+industryName+"\n" +
                "Skill: "+skill);
        // Empty skill text becomes "0". The check does not trim, so text made only of spaces is
        // sent as it is.
        skill = binding.tvSearchSkill.getText().toString().isEmpty() ? "0" : binding.tvSearchSkill.getText().toString();
        // A box whose text is no longer the picked name sends "0" (any city or category).
        cityID = binding.acSearchLocation.getText().toString().trim().equals(cityName) ? cityID : "0";
        // Example: after a category is picked, industryID and industryName are stored. If the box
        // is then edited to other text, industryID becomes "0" and stays "0" in the field, while
        // the old industryName is still passed on.
        industryID = binding.acCategory.getText().toString().trim().equals(industryName) ? industryID : "0";
        ((HomeActivity) getActivity()).LoadSearchFragment(cityID, industryID, skill, cityName, industryName);

    }

    private void initView() {
        // Runs once per view creation. The Room queries below run synchronously on the calling
        // thread.
        pref = new Pref(getContext());
        appDatabase = AppDatabase.getDatabaseInstance(getActivity());

        binding.rvRecommendedJobs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvYouMayLike.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        String cname = pref.getCandidateName();
        // The first character of the candidate name is used as the avatar letter.
        binding.tvTextFirst.setText(String.valueOf(cname.charAt(0)));
        binding.txtName.setText(cname);

        if(!pref.getProfileImage().isEmpty()) {
            // The photo is stored in prefs as a Base64 string. java.util.Base64 exists only from
            // API 26 (O), so on older devices the image view keeps its layout default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] bytes = Base64.getDecoder().decode(pref.getProfileImage());
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                binding.profileImage.setImageBitmap(bitmap);
            }
        }
        else {
            // With no stored photo the image view is removed from the layout and the avatar letter
            // is left showing.
            binding.profileImage.setVisibility(View.GONE);
            Log.e(TAG, "setProfileDetails: "+"EMPTY");
        }

        cityList = appDatabase.cityDao().getAllCity();
        // The DAO results are copied into the arrays that the adapters were built on.
        cityArray.addAll(cityList);

        Log.e(TAG, "initView: cityList.size: "+cityList.size());

        industryList = appDatabase.industryDao().getAllIndustry();
        industryArray.addAll(industryList);

        Log.e(TAG, "initView: industry.size: "+industryList.size());

        autoCompleteLocationAdapter = new AutoCompleteLocationAdapter(getActivity(), cityArray);
        binding.acSearchLocation.setAdapter(autoCompleteLocationAdapter);
        binding.acSearchLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes cityArray. Both the ID and the name are saved so that
                // gotoJobSearchPage can tell whether the box still shows this pick.
                cityID = cityArray.get(i).getCityID();
                binding.acSearchLocation.setText(cityArray.get(i).getCityName());
                Log.e(TAG, "onItemClick: CityID: "+cityID);

                cityName = cityArray.get(i).getCityName();

            }
        });


        autoCompleteCategoryAdapter = new AutoCompleteCategoryAdapter(getActivity(), industryArray);
        binding.acCategory.setAdapter(autoCompleteCategoryAdapter);
        binding.acCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // industryModel is only used for the log line below; the stored values are read
                // from industryArray by the same position.
                IndustryModel industryModel = (IndustryModel) adapterView.getItemAtPosition(i);
                binding.acCategory.setText(industryArray.get(i).getIndustryName());
                industryID = industryArray.get(i).getIndustryID();
                industryName = industryArray.get(i).getIndustryName();

                Log.e(TAG, "onItemClick: IndustryID: "+industryModel.getIndustryID());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from ProfileActivity, reloads both strips and shows the
        // loader again.
        getRecommendedJobsApi();

    }

    private void getRecommendedJobsApi() {

        // The dialog cannot be cancelled by the user and is dismissed only from
        // sectionVisibleGone, once both requests of this round have answered.
        isRecommendedJobNotPresent = null;
        isYouMayLikeJobsNotPresent = null;
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Both requests run asynchronously after this point, so either response may arrive first;
        // sectionVisibleGone is written to handle both orders.
        getYouMayLike();

        String categoryID, keySkill, minExp;
        Log.e(TAG, "getRecommendedJobsApi: CategoryID: "+pref.getCategoryID());
        // Pref values that are empty or hold the text "null" are sent as "0". For example, a key
        // skill of "null" becomes "0" in the URL.
        if(pref.getCategoryID().equals("null") || pref.getCategoryID().isEmpty()) {
            categoryID = "0";
        } else {
            categoryID = pref.getCategoryID();
        }

        if(pref.getKeySkill().equals("null") || pref.getKeySkill().isEmpty()) {
            keySkill = "0";
        } else {
            keySkill = pref.getKeySkill();
        }

        if(pref.getRMSExperience().isEmpty() || pref.getRMSExperience().equals("null")) {
            minExp = "0";
        } else {
            minExp = pref.getRMSExperience();
        }

        // Location and qualification come from the saved profile, and max experience is fixed at
        // 30. PJobCategory is always 0; the computed categoryID is passed only to the adapter.
        // Only the key skill is URL-encoded.
        String recommendedJobsURL = Api.BASE_URL+"JSearch/GetJobs?"+

        "PLocation="+pref.getCandidateCityID()+
        "&PKeySkill="+Uri.encode(keySkill)+
        "&PQualification="+pref.getCandidatQualificationID()+
        "&PJobCategory="+0+
        "&PMinExp="+minExp+
        "&PMaxExp=30"+
        "&PJobCode=0&PSourceType=All"+
        "&PResumeID="+pref.getResumeID();

        Log.e(TAG, "getRecommendedJobsApi: URL: "+recommendedJobsURL);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, recommendedJobsURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "RECOMMENDED_JOBS: " + response);
                        // Anything but a list of jobs counts as none, as an error does.
                        isRecommendedJobNotPresent = "1";
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt returns 0 when ResponseCode is missing or not a number, so
                            // such a response is handled like a failure and leaves the flag at
                            // "1".
                            int ResponseCode = jsonObject.optInt("ResponseCode");
                            String ResponseStatus = jsonObject.optString("ResponseStatus");

                            if ((ResponseCode == 1)) {
                                recommendedJobsList.clear();
                                // An empty array skips the block below, so the list stays cleared
                                // and the flag stays "1".
                                JSONArray jsonArray = jsonObject.optJSONArray("ResponseData");
                                if(jsonArray.length()>0) {

                                    // Only the first four jobs are shown
                                    int loopLength = jsonArray.length() < 4 ? jsonArray.length() : 4;
                                    // Example: with 7 results loopLength is 4 and four cards are
                                    // shown; with 2 results both are shown.
                                    for (int i=0; i<loopLength; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Log.e(TAG, "onResponse: "+i);
                                        // SL uses optInt and defaults to 0, but each getString
                                        // throws JSONException for a missing key. The catch below
                                        // then leaves the flag at "1" and the strip hidden.
                                        recommendedJobsList.add(new SearchJobsModel(object.optInt("SL"), object.getString("JobID"), object.getString("RMSJobCode"),
                                                object.getString("RMSJobAssignedOn"), object.getString("RMSJobTitle"), object.getString("RMSJobDescription"),
                                                object.getString("RMSJobKeySkills"), object.getString("RMSMinJobExperience"), object.getString("RMSMaxJobExperience"), object.getString("RMSAnnualJobCTC"),
                                                object.getString("Locations"), object.getString("Qualifications"), object.getString("SRCTYPE"), object.getString("AppStatus")
                                        ));
                                    }
                                    // Besides the jobs, the adapter is given the query values and
                                    // the URL that produced them.
                                    recommendedJobsAdapter = new RecommendedJobsAdapter(getContext(), "Recommended",
                                            pref.getCandidateCityID(), keySkill, pref.getCandidatQualificationID(), categoryID, minExp,
                                            recommendedJobsURL, recommendedJobsList);

                                    binding.rvRecommendedJobs.setAdapter(recommendedJobsAdapter);

                                    binding.clRecommendedJobSection.setVisibility(View.VISIBLE);
                                    // The flag is set to "0" before sectionVisibleGone runs, so it
                                    // takes the success branch.
                                    isRecommendedJobNotPresent = "0";
                                    sectionVisibleGone();
                                }

                            }

                        } catch (JSONException e) {
                            Log.e(TAG, "onResponse: " + e);
                        }
                        // The success path has already called sectionVisibleGone; this check makes
                        // sure it runs exactly once per response.
                        if (isRecommendedJobNotPresent.equals("1")) {
                            sectionVisibleGone();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: "+error);
                // A network or server error counts the same as an empty result for the section
                // logic.
                isRecommendedJobNotPresent = "1";
                sectionVisibleGone();
            }
        }) {
        };

        RequestQueue requestQueue = Api.requestQueue(getContext());
        requestQueue.add(stringRequest);
        // The initial timeout is 5 * 60 * 1000 = 300000 ms, with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    // Hides empty sections and dismisses the loader once both requests have answered
    private void sectionVisibleGone() {
        // Example: the recommended request answers "0" while the other flag is still null, so
        // nothing is dismissed. When the You May Like request then answers "1", this "0" branch
        // sees its flag set and dismisses the dialog. That strip was already hidden by its own
        // handler.
        if(isRecommendedJobNotPresent!=null && (isRecommendedJobNotPresent.equals("1"))) {
            binding.clRecommendedJobSection.setVisibility(View.GONE);

            // When only one strip is missing, the compact llSearchJobs bar replaces the full
            // llSearch form.
            binding.llSearch.setVisibility(View.GONE);
            binding.llSearchJobs.setVisibility(View.VISIBLE);

            if(isYouMayLikeJobsNotPresent!=null) {
                progressDialog.dismiss();
            }
        } else if(isRecommendedJobNotPresent!=null && (isRecommendedJobNotPresent.equals("0"))) {
            if(isYouMayLikeJobsNotPresent!=null) {
                progressDialog.dismiss();
            }
        } else if(isYouMayLikeJobsNotPresent!=null && (isYouMayLikeJobsNotPresent.equals("1"))) {
            binding.clYouMayLikeSection.setVisibility(View.GONE);
            binding.llSearch.setVisibility(View.GONE);
            binding.llSearchJobs.setVisibility(View.VISIBLE);
            if(isRecommendedJobNotPresent!=null) {
                progressDialog.dismiss();
            }
        } else if(isYouMayLikeJobsNotPresent!=null && (isYouMayLikeJobsNotPresent.equals("0"))) {
            if(isRecommendedJobNotPresent!=null) {
                progressDialog.dismiss();
            }
        }

        // Only when both flags are "1" are both strips hidden and the full llSearch form shown
        // again, which reverses the swap made above.
        if(isRecommendedJobNotPresent!=null && (isRecommendedJobNotPresent.equals("1"))) {
            if(isYouMayLikeJobsNotPresent!=null && (isYouMayLikeJobsNotPresent.equals("1"))) {
                binding.clRecommendedJobSection.setVisibility(View.GONE);
                binding.clYouMayLikeSection.setVisibility(View.GONE);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.llSearchJobs.setVisibility(View.GONE);
                progressDialog.dismiss();
            }
        }

    }

    /**
     * Calls the same endpoint as getRecommendedJobsApi, but builds the URL from the temp city, key
     * skill and category in Pref, with qualification and min experience fixed at 0.
     */
    private void getYouMayLike() {

        String categoryID, keySkill, minExp;

        if(pref.getCategoryID().equals("null") || pref.getCategoryID().isEmpty()) {
            categoryID = "0";
        } else {
            categoryID = pref.getCategoryID();
        }

        if(pref.getKeySkill().equals("null") || pref.getKeySkill().isEmpty()) {
            keySkill = "0";
        } else {
            keySkill = pref.getKeySkill();
        }

        if(pref.getRMSExperience().isEmpty() || pref.getRMSExperience().equals("null")) {
            minExp = "0";
        } else {
            minExp = pref.getRMSExperience();
        }

        String youMayLikeJobsURL = Api.BASE_URL+"JSearch/GetJobs?"+

                "PLocation="+pref.getTempCandidateCityID()+
                "&PKeySkill="+Uri.encode(pref.getTempKeySkill())+
                "&PQualification="+0+
                "&PJobCategory="+pref.getTempCategoryID()+
                "&PMinExp="+0+
                "&PMaxExp=30"+
                "&PJobCode=0&PSourceType=All"+
                "&PResumeID="+pref.getResumeID();

        Log.e(TAG, "getYouMayLike: URL: "+youMayLikeJobsURL);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, youMayLikeJobsURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, "YouMayLike: " + response);
                        isYouMayLikeJobsNotPresent = "1";
                        // The strip is hidden before parsing, so it becomes visible again only if
                        // at least one job is added below.
                        binding.clYouMayLikeSection.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int ResponseCode = jsonObject.optInt("ResponseCode");
                            String ResponseStatus = jsonObject.optString("ResponseStatus");

                            if ((ResponseCode == 1)) {
                                youMayLikeJobsList.clear();
                                JSONArray jsonArray = jsonObject.optJSONArray("ResponseData");
                                if(jsonArray.length()>0) {
                                    // Only the first four jobs are shown
                                    int loopLength = jsonArray.length() < 4 ? jsonArray.length() : 4;
                                    for (int i=0; i<loopLength; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Log.e(TAG, "onResponse: "+i);
                                        youMayLikeJobsList.add(new SearchJobsModel(object.optInt("SL"), object.getString("JobID"), object.getString("RMSJobCode"),
                                                object.getString("RMSJobAssignedOn"), object.getString("RMSJobTitle"), object.getString("RMSJobDescription"),
                                                object.getString("RMSJobKeySkills"), object.getString("RMSMinJobExperience"), object.getString("RMSMaxJobExperience"), object.getString("RMSAnnualJobCTC"),
                                                object.getString("Locations"), object.getString("Qualifications"), object.getString("SRCTYPE"), object.getString("AppStatus")
                                        ));
                                    }
                                    // The "0" values given to the adapter for qualification and
                                    // min experience match the ones sent in the URL.
                                    youMayLikeAdapter = new RecommendedJobsAdapter(getContext(), "YouMayLike",
                                            pref.getTempCandidateCityID(), pref.getTempKeySkill(), "0", pref.getTempCategoryID(), "0",
                                            youMayLikeJobsURL, youMayLikeJobsList);

                                    binding.rvYouMayLike.setAdapter(youMayLikeAdapter);

                                    binding.clYouMayLikeSection.setVisibility(View.VISIBLE);
                                    isYouMayLikeJobsNotPresent = "0";

                                    sectionVisibleGone();
                                }

                            }

                        } catch (JSONException e) {
                            Log.e(TAG, "onResponse: " + e);
                        }
                        if (isYouMayLikeJobsNotPresent.equals("1")) {
                            sectionVisibleGone();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: "+error);
                isYouMayLikeJobsNotPresent = "1";
                // Hides the strip here as well, because the error path never reaches the hiding
                // step in onResponse.
                binding.clYouMayLikeSection.setVisibility(View.GONE);
                sectionVisibleGone();
            }
        }) {
        };

        RequestQueue requestQueue = Api.requestQueue(getContext());
        requestQueue.add(stringRequest);
        // Same 300000 ms timeout policy as the recommended request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
