/*
 * Maps Permission objects to rows of the PERMISSION table and back, through a RoomDatabase handed
 * in by the caller. The constructor builds three statement adapters once; they hold the insert,
 * delete and update SQL and copy an entity's fields into the `?` slots. Each write method wraps
 * one adapter call in its own transaction. The lookup by id runs a pooled query, reads the first
 * row's columns by name and rebuilds a Permission, or gives null when no row matches.
 */
package com.dorreto.monimobile.database.dao.permission;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.Converters;
import com.dorreto.monimobile.model.permission.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the PERMISSION table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl implements PermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Permission> __insertionAdapterOfPermission;

  private final EntityDeletionOrUpdateAdapter<Permission> __deletionAdapterOfPermission;

  private final EntityDeletionOrUpdateAdapter<Permission> __updateAdapterOfPermission;

  public PermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Slot order follows the column list: 1 id, 2 sessionId, 3 type. OR ABORT makes a constraint
    // clash, such as an id already stored, fail the statement with an exception instead of
    // replacing the row.
    this.__insertionAdapterOfPermission = new EntityInsertionAdapter<Permission>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PERMISSION` (`id`,`sessionId`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permission value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The entity's profile value is what lands in the sessionId column, and get reads
        // sessionId back into the profile argument of the constructor.
        if (value.getProfile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfile());
        }
        // The type enum is stored as the int that Converters gives for it, so reads must go
        // through the matching Converters.toPermissionType.
        final int _tmp_3 = Converters.fromPermissionType(value.getType());
        stmt.bindLong(3, _tmp_3);
      }
    };
    this.__deletionAdapterOfPermission = new EntityDeletionOrUpdateAdapter<Permission>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PERMISSION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permission value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Slot 4 feeds the WHERE clause with the entity's own id, so the row is found by the id it
    // already carries. A null id matches no row, since = NULL is never true in SQL, and the update
    // then changes nothing.
    this.__updateAdapterOfPermission = new EntityDeletionOrUpdateAdapter<Permission>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PERMISSION` SET `id` = ?,`sessionId` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Permission value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProfile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfile());
        }
        final int _tmp_3 = Converters.fromPermissionType(value.getType());
        stmt.bindLong(3, _tmp_3);
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Permission entity) {
    // Throws if called inside a suspending Room transaction. The result is the new row's rowid.
    // Without setTransactionSuccessful, endTransaction in finally rolls the insert back, so an
    // exception leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPermission.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Permission... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction: if any one aborts, none stay. The ids follow the order
      // of the arguments.
      List<Long> _result = __insertionAdapterOfPermission.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Permission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermission.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Permission... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity; an entity whose id matches nothing is skipped without
      // error, as the row count is dropped.
      __deletionAdapterOfPermission.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Permission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPermission.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Permission get(final int id) {
    final String _sql = "SELECT * FROM PERMISSION WHERE id = ?";
    // Takes a statement from Room's pool with one argument slot; it is released in finally so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here rather than reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Permission _result;
      // Only the first row is used. With no match the method returns null; for example, get(7) on
      // a table without id 7 gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpProfile;
        if (_cursor.isNull(_cursorIndexOfProfile)) {
          _tmpProfile = null;
        } else {
          _tmpProfile = _cursor.getInt(_cursorIndexOfProfile);
        }
        final Permission.Type _tmpType;
        _tmpType = Converters.toPermissionType(_cursor.getInt(_cursorIndexOfType));
        _result = new Permission(_tmpId,_tmpProfile,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because Converters is called statically, so Room has no converter instance to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
