/*
 * Room operations on Industry_Database: insert one IndustryModel, aborting the insert on a
 * constraint conflict, delete all rows, and load every row as an IndustryModel.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jaldarix.geniusjobs.model.IndustryModel;

import java.util.List;

@Dao
public interface IndustryDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(IndustryModel industry);

    @Query("DELETE FROM Industry_Database")
    void deleteAllIndustry();

    @Query("SELECT * FROM Industry_Database")
    List<IndustryModel> getAllIndustry();
}
