/*
 * Shows job search results as rows of title, location, posting age and experience range, and opens
 * JobDescriptionActivity for the tapped row. The caller passes the list in the constructor and may
 * later store its search filters and result URL with setInformation or setURL. The click handler
 * reads those fields at tap time, so a later call changes what the next tap sends. Each tap sends
 * the job's own fields plus the stored filters under "similar_" keys.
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
import com.jaldarix.geniusjobs.Utility.DateCalculator;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

public class SearchJobAdapter extends RecyclerView.Adapter<SearchJobAdapter.MyViewHolder> {

    Context context;
    String from;
    String jobSearchURL;
    /**
     * The filters start empty rather than null, so a tap before setInformation sends empty
     * strings; from and jobSearchURL stay null until set.
     */
    String cityID = "";
    String skill = "";
    String qualificationID = "";
    String category = "";
    String minExp = "";

    /**
     * Held by reference, not copied, so getItemCount and each bind read the caller's current list.
     */
    ArrayList<SearchJobsModel> searchJobsList;

    public SearchJobAdapter(Context context, ArrayList<SearchJobsModel> searchJobsList) {
        this.context = context;
        this.searchJobsList = searchJobsList;
    }

    /**
     * Sets every filter at once and overwrites the URL; setURL below changes only the URL and
     * leaves the filters as they are.
     */
    public void setInformation(String from,String cityID,String skill,String qualificationID,String category,String minExp,String jobSearchURL) {
        this.from = from;
        this.cityID = cityID;
        this.skill = skill;
        this.qualificationID = qualificationID;
        this.category = category;
        this.minExp = minExp;
        this.jobSearchURL = jobSearchURL;
    }

    public void setURL(String jobSearchURL){
        this.jobSearchURL = jobSearchURL;
    }

    @NonNull
    @Override
    public SearchJobAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_job_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchJobAdapter.MyViewHolder holder, final int position) {
        holder.tvJobTitle.setText(searchJobsList.get(position).rMSJobTitle);
        holder.tvJobLocation.setText(searchJobsList.get(position).locations);

        // DateCalculator turns the raw posting date into relative text before it is displayed.
        String postDays = DateCalculator.howManyDaysAgo(searchJobsList.get(position).rMSJobAssignedOn);
        holder.tvJobPostDays.setText(postDays);

        String min_exp = searchJobsList.get(position).rMSMinJobExperience;
        String max_exp = searchJobsList.get(position).rMSMaxJobExperience;
        // Both bounds are shown as received, so "2" and "5" display as "2 - 5".
        holder.tvExperience.setText(min_exp + " - " + max_exp);

        holder.llMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, and the row's fields are read from
                // the list only when the tap happens.
                Intent i = new Intent(context, JobDescriptionActivity.class);
                i.putExtra("from","searchJob");
                i.putExtra("jobSearchURL",jobSearchURL);
                i.putExtra("job_title",searchJobsList.get(position).rMSJobTitle);
                i.putExtra("min",searchJobsList.get(position).rMSMinJobExperience);
                i.putExtra("max",searchJobsList.get(position).rMSMaxJobExperience);
                i.putExtra("location",searchJobsList.get(position).locations);
                i.putExtra("ctc",searchJobsList.get(position).rMSAnnualJobCTC);
                i.putExtra("required_skill",searchJobsList.get(position).rMSJobKeySkills);
                i.putExtra("job_description",searchJobsList.get(position).rMSJobDescription);
                i.putExtra("job_id",searchJobsList.get(position).jobID);
                i.putExtra("job_code",searchJobsList.get(position).rMSJobCode);
                i.putExtra("job_src_type",searchJobsList.get(position).sRCTYPE);

                //Similar Jobs
                i.putExtra("similar_city_id",cityID);
                i.putExtra("similar_skill",skill);
                i.putExtra("similar_qualification_id",qualificationID);
                i.putExtra("similar_category",category);
                // This key carries the tapped row's own minimum experience, not the minExp field.
                i.putExtra("similar_minExp",min_exp);
                
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchJobsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainLayout;
        TextView tvJobTitle,tvJobLocation,tvJobPostDays,tvExperience;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMainLayout = itemView.findViewById(R.id.llMainLayout);
            tvJobTitle = itemView.findViewById(R.id.tvJobTitle);
            tvJobLocation = itemView.findViewById(R.id.tvJobLocation);
            tvJobPostDays = itemView.findViewById(R.id.tvJobPostDays);
            tvExperience = itemView.findViewById(R.id.tvExperience);
        }
    }
}
