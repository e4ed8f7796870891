/*
 * Implements IndustryDao against a RoomDatabase, storing IndustryModel objects in the three
 * columns of Industry_Database. Writes go through statements prepared once in the constructor.
 * Each write runs in a transaction that commits only if the statement returns normally.
 * getAllIndustry maps each cursor row to a new IndustryModel and always closes the cursor and
 * releases its pooled query, even on failure.
 */
package com.jaldarix.geniusjobs.RoomDatabase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldarix.geniusjobs.model.IndustryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IndustryDao_Impl implements IndustryDao {
  private final RoomDatabase __db;

  /**
   * Holds the prepared INSERT and binds an IndustryModel's id, industry_id and industry_name to
   * placeholders 1 to 3.
   */
  private final EntityInsertionAdapter<IndustryModel> __insertionAdapterOfIndustryModel;

  /**
   * A shared DELETE statement, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIndustry;

  public IndustryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndustryModel = new EntityInsertionAdapter<IndustryModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 passes through nullif as NULL, so new rows do not store 0 as their key. OR
        // ABORT throws on a constraint conflict.
        return "INSERT OR ABORT INTO `Industry_Database` (`id`,`industry_id`,`industry_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndustryModel value) {
        // A null industryID or industryName is bound with bindNull, because bindString does not
        // take null.
        stmt.bindLong(1, value.id);
        if (value.industryID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.industryID);
        }
        if (value.industryName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.industryName);
        }
      }
    };
    this.__preparedStmtOfDeleteAllIndustry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Industry_Database";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IndustryModel industry) {
    // Rejects a call made within a suspending transaction before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndustryModel.insert(industry);
      // Without this call endTransaction rolls back. It is reached only after the insert succeeds,
      // so a constraint abort rolls back and the exception is rethrown.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllIndustry() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released in finally after endTransaction, so the statement is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIndustry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllIndustry.release(_stmt);
    }
  }

  @Override
  public List<IndustryModel> getAllIndustry() {
    final String _sql = "SELECT * FROM Industry_Database";
    // The query has no arguments, hence the count of 0. The pooled query goes back to the pool in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without copying it and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by column name; a missing column throws IllegalArgumentException
      // before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndustryID = CursorUtil.getColumnIndexOrThrow(_cursor, "industry_id");
      final int _cursorIndexOfIndustryName = CursorUtil.getColumnIndexOrThrow(_cursor, "industry_name");
      // An empty table gives an empty list. Without an ORDER BY, rows arrive in SQLite's order.
      final List<IndustryModel> _result = new ArrayList<IndustryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndustryModel _item;
        final String _tmpIndustryID;
        if (_cursor.isNull(_cursorIndexOfIndustryID)) {
          _tmpIndustryID = null;
        } else {
          _tmpIndustryID = _cursor.getString(_cursorIndexOfIndustryID);
        }
        final String _tmpIndustryName;
        if (_cursor.isNull(_cursorIndexOfIndustryName)) {
          _tmpIndustryName = null;
        } else {
          _tmpIndustryName = _cursor.getString(_cursorIndexOfIndustryName);
        }
        // The constructor takes only the two text fields, so id is set from the id column
        // afterwards. For example, a row (5, NULL, 'Banking') becomes an object with id 5,
        // industryID null and industryName Banking.
        _item = new IndustryModel(_tmpIndustryID,_tmpIndustryName);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both success and failure, so the cursor is closed and the pooled query returns for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a string or an int without conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
