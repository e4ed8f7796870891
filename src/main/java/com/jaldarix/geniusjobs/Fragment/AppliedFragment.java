/*
 * Loads the jobs the user has applied to and lists them. When the view is created it registers a
 * back handler, sets up the list and sends one GET request with the stored resume ID. The response
 * or error then chooses among three panes (loading, list, no data), and exactly one is visible at
 * the end. Each parsed job is appended to appliedJobsList, and a new AppliedJobsAdapter is set
 * over it. Back, from the system or the toolbar arrow, asks the host HomeActivity to load its home
 * fragment.
 */
package com.jaldarix.geniusjobs.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaldarix.geniusjobs.Activity.HomeActivity;
import com.jaldarix.geniusjobs.Adapter.AppliedJobsAdapter;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Api;
import com.jaldarix.geniusjobs.Utility.Pref;
import com.jaldarix.geniusjobs.databinding.FragmentAppliedBinding;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppliedFragment extends Fragment {

    private static final String TAG = "AppliedFragment";
    FragmentAppliedBinding binding;

    /**
     * Keys for the two strings newInstance stores in the arguments bundle; onCreate reads them
     * back under the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Pref pref;
    RecyclerView rvAppliedJob;
    AppliedJobsAdapter appliedJobsAdapter;

    /**
     * Created once with the fragment, so each successful response adds its jobs to whatever the
     * list already holds.
     */
    ArrayList<SearchJobsModel> appliedJobsList = new ArrayList<>();

    public AppliedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AppliedFragment.
     */
    public static AppliedFragment newInstance(String param1, String param2) {
        // The arguments go in a Bundle rather than fields so the framework can restore them when
        // it recreates the fragment.
        AppliedFragment fragment = new AppliedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the empty constructor, which
        // leaves both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflater.inflate(R.layout.fragment_applied, container, false);
        // View binding inflates the layout without attaching it; the container attaches the
        // returned root.
        binding = FragmentAppliedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The callback is enabled from creation. handleOnBackPressed casts the activity to
     * HomeActivity, so this fragment must be hosted there or the cast throws ClassCastException.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            ((HomeActivity)getActivity()).LoadHomeFragment();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tying the callback to the view lifecycle removes it when the view is destroyed, so back
        // handling stops once the fragment's view is gone.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        initView();

    }

    private void initView() {
        // Pref takes the activity as context and must exist before getAppliedJobs reads the resume
        // ID from it.
        pref = new Pref(getActivity());

        binding.rvAppliedJob.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow runs the same handler as the system back press.
                callback.handleOnBackPressed();
            }
        });

        getAppliedJobs();
    }

    private void getAppliedJobs() {
        // Before the request, only the loading view shows. Each outcome below switches to either
        // the list or the no-data view.
        binding.rvAppliedJob.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);

        // The resume ID from Pref is appended as the PResumeID query value without encoding.
        String AppliedJobs_URL = Api.BASE_URL+"JobApplication/GetAppliedDetails?PResumeID=" + pref.getResumeID();
        Log.e(TAG, "getAppliedJobs: URL: "+AppliedJobs_URL );
        // Volley delivers both callbacks on the main thread, so they may change view visibility
        // directly.
        StringRequest request = new StringRequest(Request.Method.GET, AppliedJobs_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.e(TAG, "APPLIED_JOBS: "+response );
                // Anything but a list of jobs ends in the no-data view, as an error does.
                binding.rvAppliedJob.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.VISIBLE);
                try {
                    JSONObject mainObject = new JSONObject(response);
                    // A missing ResponseCode reads as 0, which is not success.
                    int responseCode = mainObject.optInt("ResponseCode");
                    if (responseCode == 1){
                        JSONArray dataArray = mainObject.optJSONArray("ResponseData");
                        // A missing or empty array shows the no-data view.
                        if (dataArray != null && dataArray.length() > 0){
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataObject = dataArray.getJSONObject(i);

                                Log.e(TAG, "onResponse: "+i );
                                // Every field except SL is read with getString, so a missing key
                                // throws JSONException (no-data view). A missing SL becomes 0.
                                SearchJobsModel searchJobsModel = new SearchJobsModel(dataObject.optInt("SL"),
                                        dataObject.getString("JobID"),
                                        dataObject.getString("RMSJobCode"),
                                        dataObject.getString("RMSJobAssignedOn"),
                                        dataObject.getString("RMSJobTitle"),
                                        dataObject.getString("RMSJobDescription"),
                                        dataObject.getString("RMSJobKeySkills"),
                                        dataObject.getString("RMSMinJobExperience"),
                                        dataObject.getString("RMSMaxJobExperience"),
                                        dataObject.getString("RMSAnnualJobCTC"),
                                        dataObject.getString("Locations"),
                                        dataObject.getString("Qualifications"),
                                        dataObject.getString("SRCTYPE"),"");
                                appliedJobsList.add(searchJobsModel);
                            }

                            // A new adapter is built for each successful response rather than
                            // notifying an existing one.
                            appliedJobsAdapter = new AppliedJobsAdapter(getContext(),appliedJobsList);
                            binding.rvAppliedJob.setAdapter(appliedJobsAdapter);

                            // Only this path shows the list, and it runs only after every row has
                            // parsed, since one failed row jumps to the catch.
                            binding.rvAppliedJob.setVisibility(View.VISIBLE);
                            binding.llLoading.setVisibility(View.GONE);
                            binding.llNoDataFound.setVisibility(View.GONE);

                        }else {
                            binding.rvAppliedJob.setVisibility(View.GONE);
                            binding.llLoading.setVisibility(View.GONE);
                            binding.llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // Rows parsed before the failure stay in appliedJobsList, but no adapter is
                    // set and the list stays hidden, so none are shown.
                    Log.e(TAG, "onResponse: "+e );
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: "+error );
                // A network failure or an error status lands here and shows the no-data view, the
                // same pane as an empty result.
                binding.rvAppliedJob.setVisibility(View.GONE);
                binding.llLoading.setVisibility(View.GONE);
                binding.llNoDataFound.setVisibility(View.VISIBLE);
            }
        }) {
        };
        // The request joins the queue returned by Api.requestQueue.
        Api.requestQueue(getContext()).add(request);
        // 300000 ms gives each attempt a five-minute timeout, with Volley's default retry count
        // and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
