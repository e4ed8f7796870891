/*
 * Hosts SearchJobFragment. onCreate copies the search filters, origin and job ID from the intent
 * extras, then loadSearchJobFragment hands them to a new fragment and places it in frameLayout.
 */
package com.jaldarix.geniusjobs.Activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaldarix.geniusjobs.Fragment.SearchJobFragment;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.databinding.ActivitySearchJobBinding;

public class SearchJobActivity extends AppCompatActivity {

    private static final String TAG = "SearchJobActivity";
    ActivitySearchJobBinding binding;
    /**
     * onCreate replaces these defaults with getStringExtra results, which are null for any missing
     * extra, so the "0" and "" values do not survive.
     */
    String cityID = "0", industryID = "0", skill = "0";
    String cityName = "", industryName = "";
    String from = "", job_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cityID = getIntent().getStringExtra("cityID");
        cityName = getIntent().getStringExtra("cityName");
        industryID = getIntent().getStringExtra("industryID");
        industryName = getIntent().getStringExtra("industryName");
        skill = getIntent().getStringExtra("skill");
        from = getIntent().getStringExtra("from");
        job_id = getIntent().getStringExtra("job_id");

        Log.e(TAG, "onCreate: from: " + from);

        loadSearchJobFragment();
    }

    public void loadSearchJobFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SearchJobFragment searchFragment = new SearchJobFragment();

        // Only from is turned from null into ""; the other values reach the fragment exactly as
        // read, nulls included.
        searchFragment.transferDataToFragment(cityID, cityName, industryID, industryName, skill,
                (from == null) ? "" : from, job_id);

        Bundle bundle = new Bundle();
        // The argument bundle marks the host as SearchJobActivity, which is separate from the
        // caller's from value passed above.
        bundle.putString("from", "SearchJobActivity");
        searchFragment.setArguments(bundle);

        // replace discards any fragment already in frameLayout, so calling this again starts a
        // fresh search fragment.
        fragmentTransaction.replace(R.id.frameLayout, searchFragment);
        fragmentTransaction.commit();
    }

    public void closeActivity() {
        finish();
    }
}
