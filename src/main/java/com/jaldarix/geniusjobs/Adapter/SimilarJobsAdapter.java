/*
 * Shows a list of similar jobs in the same row layout as the search results. On tap it opens
 * JobDescriptionActivity with that job's fields and the filters, so the description screen can
 * look up further similar jobs. Filters arrive through the constructor and the result URL through
 * setInformation, which must run before a tap or the "jobSearchURL" extra is null. Unlike the
 * search adapter, it displays the posting date as received, without conversion.
 */
package com.jaldarix.geniusjobs.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.geniusjobs.Activity.JobDescriptionActivity;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

public class SimilarJobsAdapter extends RecyclerView.Adapter<SimilarJobsAdapter.MyViewHolder> {

    Context context;
    /**
     * Each of these stays null unless the constructor or setInformation supplies it, and a null is
     * sent as is in the extras.
     */
    String from, jobSearchURL, cityID, skill, qualificationID, category, minExp;

    ArrayList<SearchJobsModel> searchJobsList;

    /**
     * The list is kept by reference, so rows reflect the caller's list at bind time.
     */
    public SimilarJobsAdapter(Context context, String from, String cityID, String skill, String qualificationID, String category, String minExp, ArrayList<SearchJobsModel> searchJobsList) {
        this.context = context;
        this.from = from;
        this.cityID = cityID;
        this.skill = skill;
        this.qualificationID = qualificationID;
        this.category = category;
        this.minExp = minExp;
        this.searchJobsList = searchJobsList;
    }

    /**
     * Only the URL is set here; the filters are fixed when the adapter is built.
     */
    public void setInformation(String jobSearchURL) {
        this.jobSearchURL = jobSearchURL;
    }


    @NonNull
    @Override
    public SimilarJobsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_job_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarJobsAdapter.MyViewHolder holder, final int position) {
        holder.tvJobTitle.setText(searchJobsList.get(position).rMSJobTitle);
        holder.tvJobLocation.setText(searchJobsList.get(position).locations);

        String postDays = searchJobsList.get(position).rMSJobAssignedOn;
        holder.tvJobPostDays.setText(postDays);

        String min_exp = searchJobsList.get(position).rMSMinJobExperience;
        String max_exp = searchJobsList.get(position).rMSMaxJobExperience;
        // Min and max are joined with " - ", so "1" and "3" show as "1 - 3".
        holder.tvExperience.setText(min_exp + " - " + max_exp);

        holder.llMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, JobDescriptionActivity.class);
                // The "from" extra is the fixed "searchJob", the same value the search adapter
                // sends, not the from field.
                i.putExtra("from", "searchJob");
                i.putExtra("jobSearchURL", jobSearchURL);
                i.putExtra("job_title", searchJobsList.get(position).rMSJobTitle);
                i.putExtra("min", searchJobsList.get(position).rMSMinJobExperience);
                i.putExtra("max", searchJobsList.get(position).rMSMaxJobExperience);
                i.putExtra("location", searchJobsList.get(position).locations);
                i.putExtra("ctc", searchJobsList.get(position).rMSAnnualJobCTC);
                i.putExtra("required_skill", searchJobsList.get(position).rMSJobKeySkills);
                i.putExtra("job_description", searchJobsList.get(position).rMSJobDescription);
                i.putExtra("job_id", searchJobsList.get(position).jobID);
                i.putExtra("job_code", searchJobsList.get(position).rMSJobCode);
                i.putExtra("job_src_type", searchJobsList.get(position).sRCTYPE);

                //Similar Jobs
                i.putExtra("similar_city_id", cityID);
                i.putExtra("similar_skill", skill);
                i.putExtra("similar_qualification_id", qualificationID);
                i.putExtra("similar_category", category);
                // Sends the tapped row's own minimum experience rather than the minExp field.
                i.putExtra("similar_minExp", min_exp);
                // Starting an activity from a non-Activity context needs NEW_TASK, so this flag
                // lets the adapter be built with any Context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size; an empty list shows no rows.
        return searchJobsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainLayout;
        TextView tvJobTitle, tvJobLocation, tvJobPostDays, tvExperience;

        public MyViewHolder(@NonNull View itemView) {
            // Views are found once per holder and reused on every bind.
            super(itemView);
            llMainLayout = itemView.findViewById(R.id.llMainLayout);
            tvJobTitle = itemView.findViewById(R.id.tvJobTitle);
            tvJobLocation = itemView.findViewById(R.id.tvJobLocation);
            tvJobPostDays = itemView.findViewById(R.id.tvJobPostDays);
            tvExperience = itemView.findViewById(R.id.tvExperience);
        }
    }
}
