/*
 * Stores and reads PermissionEducationKnown entries, each a name with a known flag, in the
 * PERMISSION_EDUCATION_KNOWN table through a RoomDatabase given by the caller. The constructor
 * builds three statement adapters once. Insert, delete and update each run one adapter call inside
 * its own transaction, which is committed only when the call returns normally. Delete and update
 * match rows by name. getAll scans the whole table with a pooled query and builds one object per
 * row.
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

import com.dorreto.monimobile.model.permission.PermissionEducationKnown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the PERMISSION_EDUCATION_KNOWN table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionEducationKnownDao_Impl implements PermissionEducationKnownDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionEducationKnown> __insertionAdapterOfPermissionEducationKnown;

  private final EntityDeletionOrUpdateAdapter<PermissionEducationKnown> __deletionAdapterOfPermissionEducationKnown;

  private final EntityDeletionOrUpdateAdapter<PermissionEducationKnown> __updateAdapterOfPermissionEducationKnown;

  public PermissionEducationKnownDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionEducationKnown = new EntityInsertionAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is name and slot 2 is known. OR ABORT turns a clash on a name already stored into
        // an exception rather than an overwrite.
        return "INSERT OR ABORT INTO `PERMISSION_EDUCATION_KNOWN` (`name`,`known`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp_2 = value.getKnown() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
      }
    };
    this.__deletionAdapterOfPermissionEducationKnown = new EntityDeletionOrUpdateAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        // Deletes by name alone; a null name binds NULL, which matches no row.
        return "DELETE FROM `PERMISSION_EDUCATION_KNOWN` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfPermissionEducationKnown = new EntityDeletionOrUpdateAdapter<PermissionEducationKnown>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PERMISSION_EDUCATION_KNOWN` SET `name` = ?,`known` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionEducationKnown value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final int _tmp_2 = value.getKnown() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        // Slot 3 repeats the name for the WHERE clause, so update can change only known, and the
        // row keeps its name.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public long insert(final PermissionEducationKnown entity) {
    // Throws if called inside a suspending Room transaction. Without setTransactionSuccessful
    // before endTransaction, the insert is rolled back, so a failed insert leaves nothing behind.
    // The returned value is the new rowid.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPermissionEducationKnown.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final PermissionEducationKnown... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch: an abort on any entity undoes the ones inserted
      // before it.
      List<Long> _result = __insertionAdapterOfPermissionEducationKnown.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PermissionEducationKnown entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPermissionEducationKnown.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PermissionEducationKnown... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by name in turn; names not in the table are skipped without error.
      __deletionAdapterOfPermissionEducationKnown.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PermissionEducationKnown entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose name is not stored changes no row and raises no error.
      __updateAdapterOfPermissionEducationKnown.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PermissionEducationKnown> getAll() {
    final String _sql = "SELECT * FROM PERMISSION_EDUCATION_KNOWN";
    // Pooled statement with no argument slots; it is released in finally, so it returns to the
    // pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "known");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<PermissionEducationKnown> _result = new ArrayList<PermissionEducationKnown>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpKnown;
        // Any non-zero value reads as true, so a stored 2 would come back as true; this matches
        // the 1/0 written by the adapters.
        _tmpKnown = _cursor.getInt(_cursorIndexOfKnown) != 0;
        _result.add(new PermissionEducationKnown(_tmpName,_tmpKnown));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this DAO needs no type converter beyond the built-in boolean and string mapping.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
