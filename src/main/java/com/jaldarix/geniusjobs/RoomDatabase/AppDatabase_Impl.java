/*
 * Concrete Room database behind AppDatabase. Its open helper creates or drops the three tables,
 * keeps the opened connection and starts invalidation tracking. It also lazily builds one
 * implementation of each DAO. RoomOpenHelper compares the version 1 and the identity string given
 * here against the database file when it opens.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile pairs with the double-checked locking in the accessors, so a DAO built by one thread
   * is fully visible to the others.
   */
  private volatile CityDao _cityDao;

  private volatile IndustryDao _industryDao;

  private volatile JobDao _jobDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. createAllTables runs only when the database file is
    // first created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and order follow the INSERT statements of the *Dao_Impl classes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City_Database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `city_id` TEXT, `city_name` TEXT, `state_id` TEXT, `state` TEXT, `country_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Industry_Database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `industry_id` TEXT, `industry_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Job_Database` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` TEXT, `job_code` TEXT, `job_title` TEXT, `job_src_type` TEXT, `job_description` TEXT, `min_experience` TEXT, `max_experience` TEXT, `location` TEXT, `ctc` TEXT, `required_skill` TEXT, `search_city_id` TEXT, `search_skill` TEXT, `search_qualification_id` TEXT, `search_category` TEXT, `search_minExp` TEXT, `search_url` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes the same three tables that createAllTables makes. IF EXISTS lets it succeed on a
        // file where some are absent.
        _db.execSQL("DROP TABLE IF EXISTS `City_Database`");
        _db.execSQL("DROP TABLE IF EXISTS `Industry_Database`");
        _db.execSQL("DROP TABLE IF EXISTS `Job_Database`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for RoomDatabase before the tracker is initialised on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "genius_jobs_schema_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no views and no shadow tables. The three names are the tables whose
    // changes the tracker reports.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0),
        "City_Database", "Industry_Database", "Job_Database");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when allowMainThreadQueries is set, as AppDatabase does, so the call
    // is also allowed on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, endTransaction runs without the success
      // mark and all of them roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `City_Database`");
      _db.execSQL("DELETE FROM `Industry_Database`");
      _db.execSQL("DELETE FROM `Job_Database`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CityDao cityDao() {
    // The unlocked check avoids synchronizing once the DAO exists. The second check inside the
    // lock stops two racing threads from each constructing one.
    if (_cityDao == null) {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
      }
    }
    return _cityDao;
  }

  @Override
  public IndustryDao industryDao() {
    if (_industryDao == null) {
      synchronized(this) {
        if(_industryDao == null) {
          _industryDao = new IndustryDao_Impl(this);
        }
      }
    }
    return _industryDao;
  }

  @Override
  public JobDao jobDao() {
    if (_jobDao == null) {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
      }
    }
    return _jobDao;
  }
}
