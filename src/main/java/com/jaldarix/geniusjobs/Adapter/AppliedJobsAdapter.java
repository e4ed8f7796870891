/*
 * Binds a list of SearchJobsModel items to search_job_item rows in a RecyclerView, showing title,
 * location and an experience range. The ViewHolder looks up the row's views once per inflated row,
 * and onBindViewHolder fills them for each position. Rows have no click handling, and the
 * post-days text is hidden on every bind.
 */
package com.jaldarix.geniusjobs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarix.geniusjobs.R;
import com.jaldarix.geniusjobs.model.SearchJobsModel;

import java.util.ArrayList;

public class AppliedJobsAdapter extends RecyclerView.Adapter<AppliedJobsAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's changes appear once the adapter is notified.
     */
    ArrayList<SearchJobsModel> searchJobsList;
    Context context;

    public AppliedJobsAdapter(Context context, ArrayList<SearchJobsModel> searchJobsList) {
        this.context = context;
        this.searchJobsList = searchJobsList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.search_job_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvJobTitle.setText(searchJobsList.get(position).rMSJobTitle);
        holder.tvJobLocation.setText(searchJobsList.get(position).locations);
        // Set on every bind, so a recycled row never shows the post-days text.
        holder.tvJobPostDays.setVisibility(View.GONE);

        String rMSMinJobExperience=searchJobsList.get(position).rMSMinJobExperience;
        String rMSMaxJobExperience=searchJobsList.get(position).rMSMaxJobExperience;

        // For example, min "2" and max "5" display as "2 - 5"; a null field shows as the text
        // "null".
        holder.tvExperience.setText(rMSMinJobExperience + " - " + rMSMaxJobExperience);


    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no cap.
        return searchJobsList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvJobTitle, tvJobLocation, tvJobPostDays, tvExperience;
        LinearLayout llMainLayout;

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
