/*
 * Keeps the descriptions a user gave to the partitions of a central in PARTITIONS_DESCRIPTION,
 * with rows identified by partition code and central code together. Writes go through three
 * adapters built in the constructor. Each call is wrapped in its own transaction, which commits
 * only when the adapter returns normally. getAll binds a central code into a pooled query and
 * builds one PartitionsDescription per row; a NULL description is read back as null.
 */
package com.dorreto.monimobile.database.dao.alarm;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.alarm.PartitionsDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the PARTITIONS_DESCRIPTION table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartitionsDescriptionDao_Impl implements PartitionsDescriptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PartitionsDescription> __insertionAdapterOfPartitionsDescription;

  private final EntityDeletionOrUpdateAdapter<PartitionsDescription> __deletionAdapterOfPartitionsDescription;

  private final EntityDeletionOrUpdateAdapter<PartitionsDescription> __updateAdapterOfPartitionsDescription;

  public PartitionsDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartitionsDescription = new EntityInsertionAdapter<PartitionsDescription>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: a row that breaks a table constraint makes insert throw, rather than
        // replacing the stored description.
        return "INSERT OR ABORT INTO `PARTITIONS_DESCRIPTION` (`code`,`centralCode`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartitionsDescription value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
        // A null description is bound as NULL, since bindString does not take null.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfPartitionsDescription = new EntityDeletionOrUpdateAdapter<PartitionsDescription>(__db) {
      @Override
      public String createQuery() {
        // A description is deleted by its code and central code together, so the same partition
        // code under another central is left alone.
        return "DELETE FROM `PARTITIONS_DESCRIPTION` WHERE `code` = ? AND `centralCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartitionsDescription value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
      }
    };
    this.__updateAdapterOfPartitionsDescription = new EntityDeletionOrUpdateAdapter<PartitionsDescription>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PARTITIONS_DESCRIPTION` SET `code` = ?,`centralCode` = ?,`description` = ? WHERE `code` = ? AND `centralCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PartitionsDescription value) {
        stmt.bindLong(1, value.getCode());
        stmt.bindLong(2, value.getCentralCode());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Positions 4 and 5 repeat code and centralCode for the WHERE clause, so the row keeps its
        // key and only the description really changes.
        stmt.bindLong(4, value.getCode());
        stmt.bindLong(5, value.getCentralCode());
      }
    };
  }

  @Override
  public long insert(final PartitionsDescription entity) {
    // Room throws if this blocking write runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row's rowid; an aborted insert throws before the transaction is marked successful,
      // so nothing is kept.
      long _result = __insertionAdapterOfPartitionsDescription.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final PartitionsDescription... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array: a failing row rolls back the earlier ones, and no
      // ids are returned.
      List<Long> _result = __insertionAdapterOfPartitionsDescription.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PartitionsDescription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartitionsDescription.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PartitionsDescription... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPartitionsDescription.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PartitionsDescription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity that matches no row updates nothing and raises no error.
      __updateAdapterOfPartitionsDescription.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PartitionsDescription> getAll(final int centralCode) {
    final String _sql = "SELECT * FROM PARTITIONS_DESCRIPTION WHERE centralCode = ?";
    // The query comes from Room's pool and goes back there through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, centralCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCentralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "centralCode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Sized by the row count. A central with no stored descriptions gives an empty list, not
      // null, and with no ORDER BY the rows come in whatever order SQLite yields.
      final List<PartitionsDescription> _result = new ArrayList<PartitionsDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // code and centralCode are read with getInt directly; only description is checked for
        // NULL.
        _result.add(new PartitionsDescription(_cursor.getInt(_cursorIndexOfCode),_cursor.getInt(_cursorIndexOfCentralCode),_tmpDescription));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: all columns are ints or a String, so Room needs no supplied converter here.
    return Collections.emptyList();
  }
}
