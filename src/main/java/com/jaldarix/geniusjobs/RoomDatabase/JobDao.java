/*
 * Room operations on Job_Database for saved jobs: insert one SaveJobModel, aborting on conflict,
 * delete one by its key, and list every stored job.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.util.List;

@Dao
public interface JobDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(SaveJobModel job);

    @Delete
    void delete(SaveJobModel job);

    @Query("SELECT * FROM Job_Database")
    List<SaveJobModel> getAllJobs();
}
