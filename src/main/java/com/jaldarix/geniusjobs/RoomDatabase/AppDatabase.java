/*
 * Declares the Room database over the city, industry and saved-job entities at schema version 1,
 * with one DAO per entity. getDatabaseInstance builds a single instance named genius_jobs_database
 * on first use and returns it afterwards.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jaldarix.geniusjobs.model.CityModel;
import com.jaldarix.geniusjobs.model.IndustryModel;
import com.jaldarix.geniusjobs.model.SaveJobModel;

@Database(entities = {CityModel.class, IndustryModel.class, SaveJobModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase databaseInstance;

    public abstract CityDao cityDao();

    public abstract IndustryDao industryDao();

    public abstract JobDao jobDao();

    /**
     * One instance for the whole app. The screens query it on the main thread.
     */
    public static synchronized AppDatabase getDatabaseInstance(Context context) {
        if (databaseInstance == null) {
            // The application context keeps the singleton from holding on to an activity.
            // allowMainThreadQueries turns off Room's check that would otherwise throw on
            // main-thread access.
            databaseInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "genius_jobs_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return databaseInstance;
    }
}
