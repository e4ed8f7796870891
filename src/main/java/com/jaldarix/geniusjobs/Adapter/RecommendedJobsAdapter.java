/*
 * Shows a short preview of recommended jobs in a RecyclerView, with at most four cells, where the
 * fourth becomes a "view all" link when there are more than three jobs. Job cells take their width
 * from a value stored in Constraints. Tapping one opens JobDescriptionActivity with the job's
 * fields plus the search parameters given to the constructor, while the link opens
 * RecommendedJobsActivity with the from and url values. A cell can be recycled between the two
 * modes, so each bind sets the visibility of both layouts and the background.
 */
package com.jaldarix.geniusjobs.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.geniusjobs.Activity.JobDescriptionActivity;
import com.jaldarix.geniusjobs.Activity.RecommendedJobsActivity;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.Utility.Constraints;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

public class RecommendedJobsAdapter extends RecyclerView.Adapter<RecommendedJobsAdapter.MyViewHolder> {

    String jobSearchURL;
    Context context;
    /**
     * from and url go to the full list screen; cityID, skill, qualificationID and category go to
     * the detail screen as "similar_" extras.
     */
    String from, cityID, skill, qualificationID, category, minExp, url;
    ArrayList<SearchJobsModel> searchJobsList;

    private static final String TAG = "RecommendedJobsAdapter";

    public RecommendedJobsAdapter(Context context, String from, String cityID, String skill,
                                  String qualificationID, String category, String minExp,
                                  String url, ArrayList<SearchJobsModel> searchJobsList) {
        this.context = context;
        this.from = from;
        this.cityID = cityID;
        this.skill = skill;
        this.qualificationID = qualificationID;
        this.category = category;
        this.minExp = minExp;
        this.url = url;
        this.searchJobsList = searchJobsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recommended_job_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        // The fourth item becomes a "view all" entry when there are more jobs
        if (position == 3 && searchJobsList.size() > 3) {

            holder.llDetails.setVisibility(View.GONE);
            holder.llViewAll.setVisibility(View.VISIBLE);
            // The card background is removed for the link cell, and the other branch restores it.
            holder.llMainLayout.setBackground(null);

            holder.llViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, RecommendedJobsActivity.class);
                    intent.putExtra("from", from);
                    intent.putExtra("url", url);
                    context.startActivity(intent);

                }
            });

        } else {


            // Both visibilities are set here because this holder may last have shown the "view
            // all" link.
            holder.llViewAll.setVisibility(View.GONE);

            holder.llDetails.setVisibility(View.VISIBLE);
            // The card's colour from recommended_job_item, which a recycled "view all" cell lost.
            holder.llMainLayout.setBackgroundColor(Color.parseColor("#E3F2FD"));

            // Only the item's width is changed; setLayoutParams applies the changed params to the
            // view.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

            Log.e(TAG, "onBindViewHolder: " + Constraints.recyclerViewItemRatio);

            // This width comes from the value computed on the splash screen, so every job card has
            // that same width.
            layoutParams.width = Constraints.recyclerViewItemRatio;

            holder.itemView.setLayoutParams(layoutParams);

            holder.tvJobTitle.setText(searchJobsList.get(position).rMSJobTitle);
            holder.tvJobLocation.setText(searchJobsList.get(position).locations);

            // This local shadows the minExp field, so within this branch, including the click
            // handler below, minExp means this job's own minimum experience.
            String minExp = searchJobsList.get(position).rMSMinJobExperience;
            String maxExp = searchJobsList.get(position).rMSMaxJobExperience;

            holder.tvExperience.setText(minExp+ " - " + maxExp);

            // position is captured when the cell is bound, and the listener reads the list at that
            // index when tapped.
            holder.llMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, JobDescriptionActivity.class);
                    intent.putExtra("from", "searchJob");
                    intent.putExtra("jobSearchURL", url);
                    // Each field is passed as a separate extra, and these keys match the ones
                    // SaveJobsAdapter sends to the same activity.
                    intent.putExtra("job_title", searchJobsList.get(position).rMSJobTitle);
                    intent.putExtra("min", searchJobsList.get(position).rMSMinJobExperience);
                    intent.putExtra("max", searchJobsList.get(position).rMSMaxJobExperience);
                    intent.putExtra("location", searchJobsList.get(position).locations);
                    intent.putExtra("ctc", searchJobsList.get(position).rMSAnnualJobCTC);
                    intent.putExtra("required_skill", searchJobsList.get(position).rMSJobKeySkills);
                    intent.putExtra("job_description", searchJobsList.get(position).rMSJobDescription);
                    intent.putExtra("job_id", searchJobsList.get(position).jobID);
                    intent.putExtra("job_code", searchJobsList.get(position).rMSJobCode);
                    intent.putExtra("job_src_type", searchJobsList.get(position).sRCTYPE);
                    intent.putExtra("similar_city_id", cityID);
                    intent.putExtra("similar_skill", skill);
                    intent.putExtra("similar_qualification_id", qualificationID);
                    intent.putExtra("similar_category", category);
                    intent.putExtra("similar_minExp", minExp);
                    // NEW_TASK lets startActivity work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            });


        }


    }

    @Override
    public int getItemCount() {

        // The count is capped at four; for example, 10 jobs give 4 cells and 2 jobs give 2.
        if (searchJobsList.size() <= 4) {

            return searchJobsList.size();

        } else {

            return 4;

        }

    }

    /**
     * Holds both the job detail layout and the "view all" layout, since the same cell can show
     * either.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvJobTitle, tvJobLocation, tvExperience;
        LinearLayout llMainLayout, llDetails, llViewAll;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            llViewAll = itemView.findViewById(R.id.llViewAll);
            llMainLayout = itemView.findViewById(R.id.llMainLayout);
            llDetails = itemView.findViewById(R.id.llDetails);
            tvJobTitle = itemView.findViewById(R.id.tvJobTitle);
            tvJobLocation = itemView.findViewById(R.id.tvJobLocation);
            tvExperience = itemView.findViewById(R.id.tvExperience);

        }

    }


}
