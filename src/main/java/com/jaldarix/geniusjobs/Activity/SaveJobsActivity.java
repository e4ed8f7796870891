/*
 * Shows the jobs saved in the local database reached through AppDatabase and lets them be removed
 * one at a time. onResume reloads the whole list from jobDao every time the screen comes to the
 * front, so jobs saved or deleted elsewhere show up on return. deleteJobs removes one row from
 * both the database and the shown list.
 */
package com.jaldarix.geniusjobs.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldarix.geniusjobs.Adapter.SaveJobsAdapter;
import com.jaldarix.geniusjobs.RoomDatabase.AppDatabase;
import com.jaldarix.geniusjobs.databinding.ActivitySaveJobsBinding;
import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.util.List;

public class SaveJobsActivity extends AppCompatActivity {
    private static final String TAG = "SaveJobsActivity";

    ActivitySaveJobsBinding binding;
    AppDatabase appDatabase;
    List<SaveJobModel> jobList;
    SaveJobsAdapter saveJobsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveJobsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        btnClick();
    }

    private void initView() {
        appDatabase = AppDatabase.getDatabaseInstance(this);
        binding.rvSaveJobs.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate runs a fresh query and builds a new adapter on
        // every resume.
        getSaveJobsList();
    }

    private void btnClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getSaveJobsList() {
        binding.rvSaveJobs.setVisibility(View.GONE);
        binding.llNoDataFound.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);

        // The query runs on the calling thread, which is the main thread here, and its result
        // becomes the list the adapter is built from.
        jobList = appDatabase.jobDao().getAllJobs();

        if (jobList.size() > 0) {
            for (int i = 0; i < jobList.size(); i++) {
                Log.e(TAG, "onCreate: " + jobList.get(i).job_title);
            }

            saveJobsAdapter = new SaveJobsAdapter(SaveJobsActivity.this, jobList);
            binding.rvSaveJobs.setAdapter(saveJobsAdapter);
            binding.rvSaveJobs.setVisibility(View.VISIBLE);
            binding.llNoDataFound.setVisibility(View.GONE);
            binding.llLoading.setVisibility(View.GONE);
        } else {
            binding.rvSaveJobs.setVisibility(View.GONE);
            binding.llNoDataFound.setVisibility(View.VISIBLE);
            binding.llLoading.setVisibility(View.GONE);
        }
    }

    public void deleteJobs(int position) {
        Log.e(TAG, "deleteJobs: position: " + position);

        // The row is read before it leaves jobList, because remove shifts later items down; for
        // example, removing position 1 of [A,B,C] deletes B from the database and leaves [A,C].
        SaveJobModel saveJobModel = jobList.get(position);
        appDatabase.jobDao().delete(saveJobModel);

        jobList.remove(position);
        saveJobsAdapter.notifyItemRemoved(position);
        // After notifyItemRemoved, the range change makes the rows from position onward bind again
        // with their new positions.
        saveJobsAdapter.notifyItemRangeChanged(position, jobList.size());

        // Deleting the last saved job switches the screen to the no-data view.
        if (jobList.size() <= 0) {
            binding.rvSaveJobs.setVisibility(View.GONE);
            binding.llNoDataFound.setVisibility(View.VISIBLE);
            binding.llLoading.setVisibility(View.GONE);
        }
    }
}
