/*
 * Keeps the list of shortcuts, one row per shortcut type, each with a display position and a
 * visibility flag. The write methods pass the entity to one of three adapters built in the
 * constructor, inside a transaction that commits only after the statement succeeds. type is stored
 * as the integer code from Converters.fromShortcutType and turned back with toShortcutType, and
 * visible is stored as 0 or 1. all() reads every row sorted by order.
 */
package com.dorreto.monimobile.database.dao.shortcut;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.Converters;
import com.dorreto.monimobile.model.shortcut.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the SHORTCUT table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutDao_Impl implements ShortcutDao {
  // Shared by the adapters and by all(); each write method opens and ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shortcut> __insertionAdapterOfShortcut;

  private final EntityDeletionOrUpdateAdapter<Shortcut> __deletionAdapterOfShortcut;

  private final EntityDeletionOrUpdateAdapter<Shortcut> __updateAdapterOfShortcut;

  public ShortcutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortcut = new EntityInsertionAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // order is quoted with backticks because ORDER is an SQL keyword. OR ABORT makes a
        // constraint violation throw instead of replacing a row.
        return "INSERT OR ABORT INTO `SHORTCUT` (`type`,`order`,`visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        // Every field is a non-null value, so there are no NULL branches: the type code, the order
        // number and visible as 1 or 0.
        final int _tmp_1 = Converters.fromShortcutType(value.getType());
        stmt.bindLong(1, _tmp_1);
        stmt.bindLong(2, value.getOrder());
        final int _tmp_3 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
    this.__deletionAdapterOfShortcut = new EntityDeletionOrUpdateAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the type code alone, so deleting a shortcut removes the row for its
        // type whatever its order and visible values are.
        return "DELETE FROM `SHORTCUT` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        final int _tmp_1 = Converters.fromShortcutType(value.getType());
        stmt.bindLong(1, _tmp_1);
      }
    };
    this.__updateAdapterOfShortcut = new EntityDeletionOrUpdateAdapter<Shortcut>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same type code as the SET clause, so an update rewrites order
        // and visible on the row for that type and cannot change a row's type.
        return "UPDATE OR ABORT `SHORTCUT` SET `type` = ?,`order` = ?,`visible` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shortcut value) {
        final int _tmp_1 = Converters.fromShortcutType(value.getType());
        stmt.bindLong(1, _tmp_1);
        stmt.bindLong(2, value.getOrder());
        final int _tmp_3 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        // Parameter 4 repeats the type code from parameter 1 to fill the WHERE clause.
        final int _tmp_4 = Converters.fromShortcutType(value.getType());
        stmt.bindLong(4, _tmp_4);
      }
    };
  }

  @Override
  public long insert(final Shortcut entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the new row.
      long _result = __insertionAdapterOfShortcut.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Shortcut... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every shortcut is inserted in one transaction, so one failure rolls back the rest; the ids
      // come back in argument order.
      List<Long> _result = __insertionAdapterOfShortcut.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Shortcut entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a shortcut that is not stored passes
      // silently.
      __deletionAdapterOfShortcut.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Shortcut... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShortcut.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shortcut entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the shortcut's type, nothing changes and no error is raised.
      __updateAdapterOfShortcut.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Shortcut> all() {
    // Rows come back sorted by order ascending, so stored orders 2, 0 and 1 are returned as 0, 1,
    // 2; SQL leaves the relative order of rows with equal order values unspecified.
    final String _sql = "SELECT * FROM SHORTCUT ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final List<Shortcut> _result = new ArrayList<Shortcut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row becomes a Shortcut built from the converted type, the order and visible as true
        // for any nonzero value.
        _result.add(new Shortcut(Converters.toShortcutType(_cursor.getInt(_cursorIndexOfType)), _cursor.getInt(_cursorIndexOfOrder), _cursor.getInt(_cursorIndexOfVisible) != 0));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the Converters methods this DAO uses are called statically, so no converter
  // instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
