/*
 * Implements CityDao on top of a RoomDatabase, mapping CityModel objects to and from rows of
 * City_Database. The constructor builds two reusable statement holders, an insertion adapter and a
 * shared delete statement. insert and deleteAllCity run those holders inside their own
 * transactions. getAllCity instead acquires a pooled query, walks a cursor row by row and builds a
 * new CityModel for each row. Each public method first asserts it is not running inside a
 * suspending transaction, and each pooled statement or cursor is released in a finally block.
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

import com.jaldarix.geniusjobs.model.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CityDao_Impl implements CityDao {
  /**
   * Owns the connection and the transactions; every adapter and statement below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and rebinds it on each call, so insert only supplies the values.
   */
  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;

  /**
   * A single reusable DELETE statement; each acquire must be paired with a release so later calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityModel = new EntityInsertionAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a CityModel whose id was never set does not store
        // 0 as its key; with an integer primary key SQLite then picks the rowid. OR ABORT makes a
        // constraint clash throw and abandons this statement.
        return "INSERT OR ABORT INTO `City_Database` (`id`,`city_id`,`city_name`,`state_id`,`state`,`country_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        // Placeholders are numbered from 1 in the INSERT's column order. Null string fields are
        // bound with bindNull because bindString does not accept null; for example, a city with no
        // state_id binds NULL at index 4.
        stmt.bindLong(1, value.id);
        if (value.cityID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cityID);
        }
        if (value.cityName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cityName);
        }
        if (value.stateID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stateID);
        }
        if (value.state == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.state);
        }
        if (value.countryID == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryID);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM City_Database";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CityModel city) {
    // Rejects a call made within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityModel.insert(city);
      // Reached only if the insert did not throw. After an OR ABORT failure it is skipped, so
      // endTransaction rolls back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCity() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCity.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it affects nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCity.release(_stmt);
    }
  }

  @Override
  public List<CityModel> getAllCity() {
    final String _sql = "SELECT * FROM City_Database";
    // There are no bind arguments, so the pooled query is acquired with a count of 0 and must be
    // released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; if any named column is
      // missing, this throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCityID = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
      final int _cursorIndexOfStateID = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      // Sized from the row count, so an empty table yields an empty list, never null. The query
      // has no ORDER BY, so rows come back in whatever order SQLite returns.
      final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityModel _item;
        final String _tmpCityID;
        // Each text column is tested with isNull first so that SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfCityID)) {
          _tmpCityID = null;
        } else {
          _tmpCityID = _cursor.getString(_cursorIndexOfCityID);
        }
        final String _tmpCityName;
        if (_cursor.isNull(_cursorIndexOfCityName)) {
          _tmpCityName = null;
        } else {
          _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        }
        final String _tmpStateID;
        if (_cursor.isNull(_cursorIndexOfStateID)) {
          _tmpStateID = null;
        } else {
          _tmpStateID = _cursor.getString(_cursorIndexOfStateID);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpCountryID;
        if (_cursor.isNull(_cursorIndexOfCountryID)) {
          _tmpCountryID = null;
        } else {
          _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
        }
        // The constructor takes only the five text values, so the id is assigned afterwards from
        // its own column. getInt reads it as a 32-bit int, although insert binds it as a long.
        _item = new CityModel(_tmpCityID,_tmpCityName,_tmpStateID,_tmpState,_tmpCountryID);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns both resources even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every mapped field is a string or the integer id.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
