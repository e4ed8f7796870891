/*
 * Runs a search screen that switches between a collapsed search bar, an expandable search form and
 * a results list, all looked up by view ID when the view is inflated. Opening the bar hides the
 * list and expands the form; the close icon does the reverse. Pressing search shows a loading row
 * for a fixed two seconds and then restores the bar and the list. No data is fetched or filtered
 * here.
 */
package com.jaldarix.geniusjobs.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.geniusjobs.Adapter.SearchJobAdapter;
import com.jaldarix.geniusjobs.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchFragment extends Fragment {

    /**
     * All of these view fields are assigned in initView and read only by the click listeners set
     * up in btnClick.
     */
    LinearLayout llSearchJobs, llLoading;
    ExpandableLayout expandableLayout;
    ImageView ivSearchClose;
    TextView tvSearchJob;
    SearchJobAdapter searchJobAdapter;
    RecyclerView rvSearchJob;
    CardView clSearch;

    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the fragment arguments, and onCreate reads them back from there.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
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
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // initView must run before btnClick, because the listeners are attached to the fields that
        // initView assigns.
        initView(view);
        btnClick();

        return view;
    }

    private void initView(View view) {
        llSearchJobs = view.findViewById(R.id.llSearchJobs);
        expandableLayout = view.findViewById(R.id.expandableLayout);
        ivSearchClose = view.findViewById(R.id.ivSearchClose);
        tvSearchJob = view.findViewById(R.id.tvSearchJob);
        llLoading = view.findViewById(R.id.llLoading);
        clSearch = view.findViewById(R.id.clSearch);
        rvSearchJob = view.findViewById(R.id.rvSearchJob);

        rvSearchJob.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchJob.setAdapter(searchJobAdapter);
    }

    private void btnClick() {
        llSearchJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the form hides the results list; the close icon and the end of the
                // search delay show it again.
                llSearchJobs.setVisibility(View.GONE);
                expandableLayout.setVisibility(View.VISIBLE);
                rvSearchJob.setVisibility(View.GONE);

                expandableLayout.setExpanded(true);
            }
        });

        ivSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llSearchJobs.setVisibility(View.VISIBLE);

                // Closing collapses the form and shows the results list that opening hid.
                expandableLayout.setExpanded(false);
                rvSearchJob.setVisibility(View.VISIBLE);
            }
        });

        tvSearchJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole search card and the list are hidden so that only the loading row is
                // visible during the delay.
                clSearch.setVisibility(View.GONE);
                rvSearchJob.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);

                // No request is made here; after a fixed 2000 ms the form is hidden and the
                // results list is shown again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llLoading.setVisibility(View.GONE);
                        clSearch.setVisibility(View.VISIBLE);

                        // The form is hidden rather than collapsed, so the next tap on
                        // llSearchJobs makes it visible again before expanding it.
                        expandableLayout.setVisibility(View.GONE);
                        llSearchJobs.setVisibility(View.VISIBLE);

                        rvSearchJob.setVisibility(View.VISIBLE);
                    }
                }, 2000);
            }
        });
    }
}
