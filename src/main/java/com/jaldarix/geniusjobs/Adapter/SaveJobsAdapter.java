/*
 * Lists saved jobs using the same search_job_item row as the other job lists, with the delete
 * control shown on every row. Tapping a row opens JobDescriptionActivity with the whole
 * SaveJobModel plus each field and the search values stored with the job, under the same keys
 * RecommendedJobsAdapter uses. Tapping delete casts the context to SaveJobsActivity and calls its
 * deleteJobs with the row position, so this adapter only works when created with that activity as
 * its context.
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
import com.jaldarix.geniusjobs.Activity.SaveJobsActivity;
import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.util.List;

public class SaveJobsAdapter extends RecyclerView.Adapter<SaveJobsAdapter.MyViewHolder> {

    Context context;
    /**
     * Used by reference, so a deletion in the activity shows here after the adapter is notified.
     */
    List<SaveJobModel> saveJobList;

    public SaveJobsAdapter(Context context, List<SaveJobModel> saveJobList) {
        this.context = context;
        this.saveJobList = saveJobList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.search_job_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.tvJobTitle.setText(saveJobList.get(position).job_title);
        holder.tvJobLocation.setText(saveJobList.get(position).location);
        // Saved rows never show the post-days text.
        holder.tvJobPostDays.setVisibility(View.GONE);

        String minExp=saveJobList.get(position).minExperience;
        String maxExp=saveJobList.get(position).maxExperience;

        // For example, 1 and 3 display as "1 - 3".
        holder.tvExperience.setText(minExp+" - "+maxExp);
        // Made visible on each bind, since this row layout is shared with lists that do not show
        // it.
        holder.llDeleteJob.setVisibility(View.VISIBLE);

        holder.llMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, JobDescriptionActivity.class);
                intent.putExtra("from", "saveJob");
                // The whole model is passed as well as its separate fields, so SaveJobModel must
                // be Serializable or Parcelable for this putExtra overload.
                intent.putExtra("jobModel", saveJobList.get(position));
                intent.putExtra("jobSearchURL", saveJobList.get(position).search_url);
                intent.putExtra("job_title", saveJobList.get(position).job_title);
                intent.putExtra("min", saveJobList.get(position).minExperience);
                intent.putExtra("max", saveJobList.get(position).maxExperience);
                intent.putExtra("location", saveJobList.get(position).location);
                intent.putExtra("ctc", saveJobList.get(position).ctc);
                intent.putExtra("required_skill", saveJobList.get(position).required_skill);
                intent.putExtra("job_description", saveJobList.get(position).job_description);
                intent.putExtra("job_id", saveJobList.get(position).job_id);
                intent.putExtra("job_code", saveJobList.get(position).job_code);
                intent.putExtra("job_src_type", saveJobList.get(position).job_src_type);
                // The similar_ values come from the search stored with the saved job, not from
                // constructor arguments as in RecommendedJobsAdapter.
                intent.putExtra("similar_city_id", saveJobList.get(position).search_city_id);
                intent.putExtra("similar_skill", saveJobList.get(position).search_skill);
                intent.putExtra("similar_qualification_id", saveJobList.get(position).search_qualification_id);
                intent.putExtra("similar_category", saveJobList.get(position).search_category);
                // Here "similar_minExp" gets the row's own minimum experience, the same value as
                // "min".
                intent.putExtra("similar_minExp", minExp);
                // NEW_TASK lets the start succeed even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);


            }
        });


        // The cast throws ClassCastException if context is not a SaveJobsActivity; position is the
        // index captured when this row was bound.
        holder.llDeleteJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SaveJobsActivity) context).deleteJobs(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per saved job.
        return saveJobList.size();
    }

    /**
     * Caches the row's views, including the delete control that only this adapter uses.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvJobTitle, tvJobLocation, tvJobPostDays, tvExperience;
        LinearLayout llMainLayout, llDeleteJob;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMainLayout = itemView.findViewById(R.id.llMainLayout);
            llDeleteJob = itemView.findViewById(R.id.llDeleteJob);
            tvJobTitle = itemView.findViewById(R.id.tvJobTitle);
            tvJobLocation = itemView.findViewById(R.id.tvJobLocation);
            tvJobPostDays = itemView.findViewById(R.id.tvJobPostDays);
            tvExperience = itemView.findViewById(R.id.tvExperience);
        }

    }


}
