/*
 * Implements JobDao for saved jobs, mapping a SaveJobModel's id plus sixteen string fields to the
 * seventeen columns of Job_Database. The constructor prepares an INSERT adapter and a DELETE-by-id
 * adapter. insert and delete each run one of these adapters inside a transaction that rolls back
 * if it throws. getAllJobs reads every row through a pooled query and a cursor, filling each new
 * SaveJobModel field by field. Every public method asserts first that it is not inside a
 * suspending transaction.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldarix.geniusjobs.model.SaveJobModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class JobDao_Impl implements JobDao {
  /**
   * Owns the connection and transactions used by both adapters and by getAllJobs.
   */
  private final RoomDatabase __db;

  /**
   * A prepared INSERT covering all seventeen columns, rebound for each job passed to insert.
   */
  private final EntityInsertionAdapter<SaveJobModel> __insertionAdapterOfSaveJobModel;

  /**
   * A prepared DELETE that matches rows on id alone; no other field of the passed job is
   * consulted.
   */
  private final EntityDeletionOrUpdateAdapter<SaveJobModel> __deletionAdapterOfSaveJobModel;

  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaveJobModel = new EntityInsertionAdapter<SaveJobModel>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a job built without an id does not insert 0 as its
        // key; with an integer primary key SQLite then assigns one. OR ABORT makes a constraint
        // conflict throw. The column list, the placeholders and the bind indices below must stay
        // in the same order.
        return "INSERT OR ABORT INTO `Job_Database` (`id`,`job_id`,`job_code`,`job_title`,`job_src_type`,`job_description`,`min_experience`,`max_experience`,`location`,`ctc`,`required_skill`,`search_city_id`,`search_skill`,`search_qualification_id`,`search_category`,`search_minExp`,`search_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveJobModel value) {
        // Index 1 is the id, and indices 2 to 17 follow the column list; for example, ctc is the
        // tenth column and binds at 10. Null string fields are bound with bindNull, because
        // bindString rejects null.
        stmt.bindLong(1, value.id);
        if (value.job_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.job_id);
        }
        if (value.job_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.job_code);
        }
        if (value.job_title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.job_title);
        }
        if (value.job_src_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.job_src_type);
        }
        if (value.job_description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.job_description);
        }
        if (value.minExperience == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.minExperience);
        }
        if (value.maxExperience == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.maxExperience);
        }
        if (value.location == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.location);
        }
        if (value.ctc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ctc);
        }
        if (value.required_skill == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.required_skill);
        }
        // The six search_ fields take the last placeholders, 12 to 17, in the same order as their
        // columns.
        if (value.search_city_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.search_city_id);
        }
        if (value.search_skill == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.search_skill);
        }
        if (value.search_qualification_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.search_qualification_id);
        }
        if (value.search_category == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.search_category);
        }
        if (value.search_minExp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.search_minExp);
        }
        if (value.search_url == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.search_url);
        }
      }
    };
    this.__deletionAdapterOfSaveJobModel = new EntityDeletionOrUpdateAdapter<SaveJobModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so deleting a job whose id matches no row removes
        // nothing and raises no error.
        return "DELETE FROM `Job_Database` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveJobModel value) {
        // The id is bound as a long, the same way insert binds it.
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final SaveJobModel job) {
    // Rejects a call made within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaveJobModel.insert(job);
      // The transaction commits only if this line is reached. An OR ABORT failure skips it, so
      // endTransaction rolls back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SaveJobModel job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the job's id, runs the DELETE and returns the affected-row count. This void
      // method discards that count, so the caller cannot tell whether a row was removed.
      __deletionAdapterOfSaveJobModel.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, rolling back unless the delete completed and was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public List<SaveJobModel> getAllJobs() {
    final String _sql = "SELECT * FROM Job_Database";
    // There are no bind arguments, hence the 0. The pooled query is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no copy and no cancellation signal, and stays open
    // until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All seventeen column indices are found by name before iterating. One missing column
      // throws, and no partial list is returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfJobCode = CursorUtil.getColumnIndexOrThrow(_cursor, "job_code");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
      final int _cursorIndexOfJobSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "job_src_type");
      final int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "job_description");
      final int _cursorIndexOfMinExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "min_experience");
      final int _cursorIndexOfMaxExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "max_experience");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfCtc = CursorUtil.getColumnIndexOrThrow(_cursor, "ctc");
      final int _cursorIndexOfRequiredSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "required_skill");
      final int _cursorIndexOfSearchCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "search_city_id");
      final int _cursorIndexOfSearchSkill = CursorUtil.getColumnIndexOrThrow(_cursor, "search_skill");
      final int _cursorIndexOfSearchQualificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "search_qualification_id");
      final int _cursorIndexOfSearchCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "search_category");
      final int _cursorIndexOfSearchMinExp = CursorUtil.getColumnIndexOrThrow(_cursor, "search_minExp");
      final int _cursorIndexOfSearchUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "search_url");
      // Capacity comes from the row count, so an empty table gives an empty list. Rows come back
      // in SQLite's order, since the query has no ORDER BY.
      final List<SaveJobModel> _result = new ArrayList<SaveJobModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveJobModel _item;
        // SaveJobModel is built with its no-argument constructor and then filled field by field,
        // starting with the id.
        _item = new SaveJobModel();
        // The id is read with getInt, a 32-bit value, although insert binds it with bindLong.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is tested with isNull so that SQL NULL becomes a Java null; for
        // example, a row saved with no ctc yields ctc == null.
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _item.job_id = null;
        } else {
          _item.job_id = _cursor.getString(_cursorIndexOfJobId);
        }
        if (_cursor.isNull(_cursorIndexOfJobCode)) {
          _item.job_code = null;
        } else {
          _item.job_code = _cursor.getString(_cursorIndexOfJobCode);
        }
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _item.job_title = null;
        } else {
          _item.job_title = _cursor.getString(_cursorIndexOfJobTitle);
        }
        if (_cursor.isNull(_cursorIndexOfJobSrcType)) {
          _item.job_src_type = null;
        } else {
          _item.job_src_type = _cursor.getString(_cursorIndexOfJobSrcType);
        }
        if (_cursor.isNull(_cursorIndexOfJobDescription)) {
          _item.job_description = null;
        } else {
          _item.job_description = _cursor.getString(_cursorIndexOfJobDescription);
        }
        if (_cursor.isNull(_cursorIndexOfMinExperience)) {
          _item.minExperience = null;
        } else {
          _item.minExperience = _cursor.getString(_cursorIndexOfMinExperience);
        }
        if (_cursor.isNull(_cursorIndexOfMaxExperience)) {
          _item.maxExperience = null;
        } else {
          _item.maxExperience = _cursor.getString(_cursorIndexOfMaxExperience);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        if (_cursor.isNull(_cursorIndexOfCtc)) {
          _item.ctc = null;
        } else {
          _item.ctc = _cursor.getString(_cursorIndexOfCtc);
        }
        if (_cursor.isNull(_cursorIndexOfRequiredSkill)) {
          _item.required_skill = null;
        } else {
          _item.required_skill = _cursor.getString(_cursorIndexOfRequiredSkill);
        }
        // The six search_ columns are read back into the matching search_ fields the same way, so
        // a job round-trips with all sixteen strings intact.
        if (_cursor.isNull(_cursorIndexOfSearchCityId)) {
          _item.search_city_id = null;
        } else {
          _item.search_city_id = _cursor.getString(_cursorIndexOfSearchCityId);
        }
        if (_cursor.isNull(_cursorIndexOfSearchSkill)) {
          _item.search_skill = null;
        } else {
          _item.search_skill = _cursor.getString(_cursorIndexOfSearchSkill);
        }
        if (_cursor.isNull(_cursorIndexOfSearchQualificationId)) {
          _item.search_qualification_id = null;
        } else {
          _item.search_qualification_id = _cursor.getString(_cursorIndexOfSearchQualificationId);
        }
        if (_cursor.isNull(_cursorIndexOfSearchCategory)) {
          _item.search_category = null;
        } else {
          _item.search_category = _cursor.getString(_cursorIndexOfSearchCategory);
        }
        if (_cursor.isNull(_cursorIndexOfSearchMinExp)) {
          _item.search_minExp = null;
        } else {
          _item.search_minExp = _cursor.getString(_cursorIndexOfSearchMinExp);
        }
        if (_cursor.isNull(_cursorIndexOfSearchUrl)) {
          _item.search_url = null;
        } else {
          _item.search_url = _cursor.getString(_cursorIndexOfSearchUrl);
        }
        // The item is added only after all seventeen fields are set, so the list never holds a
        // half-filled job.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released on every exit, so an exception while mapping does not leak the cursor
      // or the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no column needs a type converter, because every field is a string or
   * the int id.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
