/*
 * Implements the widget DAO on top of Room. The constructor builds three statement adapters for
 * insert, delete and update, each binding a Widget's type, order and visible values to positional
 * parameters. Each write method runs its adapter inside its own transaction and marks it
 * successful only after the adapter returns, so an exception rolls the write back. The read method
 * runs the ordered SELECT, turns each cursor row back into a Widget, and in every case closes the
 * cursor and releases the pooled query. Delete and update both find the row by the type column.
 */
package com.dorreto.monimobile.database.dao.widget;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the WIDGET table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDao_Impl implements WidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Widget> __insertionAdapterOfWidget;

  private final EntityDeletionOrUpdateAdapter<Widget> __deletionAdapterOfWidget;

  private final EntityDeletionOrUpdateAdapter<Widget> __updateAdapterOfWidget;

  public WidgetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict aborts the statement and the insert throws instead
        // of replacing the existing row.
        return "INSERT OR ABORT INTO `WIDGET` (`type`,`order`,`visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getOrder());
        // SQLite has no boolean type, so visible is stored as 1 or 0; all() turns it back with !=
        // 0.
        final int _tmp_3 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
    this.__deletionAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WIDGET` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        // Only type is bound, so the row with that type is deleted whatever its order or visible
        // values are.
        stmt.bindLong(1, value.getType());
      }
    };
    this.__updateAdapterOfWidget = new EntityDeletionOrUpdateAdapter<Widget>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WIDGET` SET `type` = ?,`order` = ?,`visible` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widget value) {
        stmt.bindLong(1, value.getType());
        stmt.bindLong(2, value.getOrder());
        final int _tmp_3 = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        // Parameter 4 is the WHERE key and uses the same getType() as the SET clause. An update
        // can therefore rewrite order and visible, but it can never move a row to a different
        // type.
        stmt.bindLong(4, value.getType());
      }
    };
  }

  @Override
  public long insert(final Widget entity) {
    // Room's guard against running this blocking write inside a suspending transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row.
      long _result = __insertionAdapterOfWidget.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction always ends; it commits only if setTransactionSuccessful was
      // reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Widget... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so one failing insert rolls back every row in the
      // call; ids come back in argument order.
      List<Long> _result = __insertionAdapterOfWidget.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Widget entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWidget.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Widget... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted inside the single surrounding transaction, so a failure undoes all
      // of them.
      __deletionAdapterOfWidget.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Widget entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is dropped here. A widget whose type has no
      // row updates nothing and raises no error.
      __updateAdapterOfWidget.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Widget> all() {
    final String _sql = "SELECT * FROM WIDGET ORDER BY `order`";
    // Zero bind arguments because the SQL has no placeholders; the statement comes from Room's
    // pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      // Presized to the row count, so no resizing happens while rows are added.
      final List<Widget> _result = new ArrayList<Widget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Example: a row with type 3, order 1, visible 0 becomes new Widget(3, 1, false).
        _result.add(new Widget(_cursor.getInt(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfOrder), _cursor.getInt(_cursorIndexOfVisible) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
