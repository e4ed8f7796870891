/*
 * Room operations on City_Database: insert one CityModel, aborting on a constraint conflict,
 * delete every row, and read all rows back as CityModel objects.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jaldarix.geniusjobs.model.CityModel;

import java.util.List;

@Dao
public interface CityDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(CityModel city);

    @Query("DELETE FROM City_Database")
    void deleteAllCity();

    @Query("SELECT * FROM City_Database")
    List<CityModel> getAllCity();
}
