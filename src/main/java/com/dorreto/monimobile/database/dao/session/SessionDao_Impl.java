/*
 * Reads and writes login sessions in the SESSION table and loads a session together with the
 * PERMISSION rows whose sessionId equals its id. The three write methods hand the entity to
 * statement adapters built in the constructor, each inside its own transaction that commits only
 * after the statement succeeds. The two read methods turn a cursor row back into a Session by
 * looking up each column by name, mapping NULL to null, converting the stored text back to a Date
 * and the 0/1 integer back to a boolean. getFirstSessionAndPermissions reads the session, closes
 * its cursor, then calls __fetchRelationshipPERMISSION inside the same transaction so both reads
 * see one state.
 */
package com.dorreto.monimobile.database.dao.session;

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
import com.dorreto.monimobile.model.session.Session;
import com.dorreto.monimobile.model.session.SessionAndPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room-backed access to the SESSION table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionDao_Impl implements SessionDao {
  // Shared by the adapters, the queries and the permission lookup; every transaction here is
  // opened and ended on it.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __deletionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders follow the column order of this list, and bind fills them in the
        // same order. OR ABORT makes a constraint violation throw rather than replace the row.
        return "INSERT OR ABORT INTO `SESSION` (`id`,`idLogin`,`name`,`login`,`lastAccess`,`automaticLogin`,`customerPrimaryKey`,`customerType`,`settings`,`identification`,`mobileUserCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        // A null id is bound as NULL, so the value stored for id is whatever SQLite assigns or
        // allows for that column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdLogin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        // lastAccess is stored as the text that Converters.fromDate gives, and a null result
        // becomes SQL NULL.
        final String _tmp_5 = Converters.fromDate(value.getLastAccess());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        // automaticLogin is a plain boolean, so it is always bound, as 1 for true and 0 for false.
        final int _tmp_6 = value.getAutomaticLogin() ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        if (value.getCustomerPrimaryKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCustomerPrimaryKey());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCustomerType());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSettings());
        }
        if (value.getIdentification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdentification());
        }
        if (value.getMobileUserCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMobileUserCode());
        }
      }
    };
    this.__deletionAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; a session whose id is null matches nothing, because NULL =
        // NULL is never true in SQL.
        return "DELETE FROM `SESSION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, but the WHERE clause uses the same id, so the
        // update changes the other ten fields of the row with that id and cannot give it a new id.
        return "UPDATE OR ABORT `SESSION` SET `id` = ?,`idLogin` = ?,`name` = ?,`login` = ?,`lastAccess` = ?,`automaticLogin` = ?,`customerPrimaryKey` = ?,`customerType` = ?,`settings` = ?,`identification` = ?,`mobileUserCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Session value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdLogin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        final String _tmp_5 = Converters.fromDate(value.getLastAccess());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        final int _tmp_6 = value.getAutomaticLogin() ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        if (value.getCustomerPrimaryKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCustomerPrimaryKey());
        }
        if (value.getCustomerType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCustomerType());
        }
        if (value.getSettings() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSettings());
        }
        if (value.getIdentification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdentification());
        }
        if (value.getMobileUserCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMobileUserCode());
        }
        // Parameter 12 repeats the id bound as parameter 1 to fill the WHERE clause.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Session entity) {
    // Room rejects the call here when it comes from inside a suspending transaction, since this
    // method opens a blocking one of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the new row; if the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls it back.
      long _result = __insertionAdapterOfSession.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Session... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every session is inserted in one transaction, so one failure rolls back the rest; the ids
      // come back in argument order.
      List<Long> _result = __insertionAdapterOfSession.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Session entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a session that is not stored passes
      // silently.
      __deletionAdapterOfSession.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Session... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so the deletes all apply or none do.
      __deletionAdapterOfSession.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Session entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the session's id, nothing changes and no error is raised.
      __updateAdapterOfSession.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Session getById(final int id) {
    final String _sql = "SELECT * FROM SESSION WHERE id = ?";
    // acquire takes a query object from Room's pool with room for one argument; release in the
    // finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so the order of columns in the table
      // does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
      final int _cursorIndexOfAutomaticLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticLogin");
      final int _cursorIndexOfCustomerPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrimaryKey");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "identification");
      final int _cursorIndexOfMobileUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserCode");
      final Session _result;
      // No matching row makes the method return null rather than throw.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // id and customerPrimaryKey are read as int, while idLogin is read as long, matching the
          // types of the Session constructor.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmpIdLogin;
        if (_cursor.isNull(_cursorIndexOfIdLogin)) {
          _tmpIdLogin = null;
        } else {
          _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final Date _tmpLastAccess;
        final String _tmpLastAccess_1;
        if (_cursor.isNull(_cursorIndexOfLastAccess)) {
          _tmpLastAccess_1 = null;
        } else {
          _tmpLastAccess_1 = _cursor.getString(_cursorIndexOfLastAccess);
        }
        // Converters.toDate receives null when the column is NULL, and its result becomes
        // lastAccess.
        _tmpLastAccess = Converters.toDate(_tmpLastAccess_1);
        final boolean _tmpAutomaticLogin;
        final int _tmpAutomaticLogin_1 = _cursor.getInt(_cursorIndexOfAutomaticLogin);
        // Any nonzero stored value reads as true, for example 2 as well as 1.
        _tmpAutomaticLogin = _tmpAutomaticLogin_1 != 0;
        final Integer _tmpCustomerPrimaryKey;
        if (_cursor.isNull(_cursorIndexOfCustomerPrimaryKey)) {
          _tmpCustomerPrimaryKey = null;
        } else {
          _tmpCustomerPrimaryKey = _cursor.getInt(_cursorIndexOfCustomerPrimaryKey);
        }
        final Integer _tmpCustomerType;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomerType = null;
        } else {
          _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
        }
        final String _tmpSettings;
        if (_cursor.isNull(_cursorIndexOfSettings)) {
          _tmpSettings = null;
        } else {
          _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
        }
        final String _tmpIdentification;
        if (_cursor.isNull(_cursorIndexOfIdentification)) {
          _tmpIdentification = null;
        } else {
          _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
        }
        final Integer _tmpMobileUserCode;
        if (_cursor.isNull(_cursorIndexOfMobileUserCode)) {
          _tmpMobileUserCode = null;
        } else {
          _tmpMobileUserCode = _cursor.getInt(_cursorIndexOfMobileUserCode);
        }
        _result = new Session(_tmpId,_tmpIdLogin,_tmpName,_tmpLogin,_tmpLastAccess,_tmpAutomaticLogin,_tmpCustomerPrimaryKey,_tmpCustomerType,_tmpSettings,_tmpIdentification,_tmpMobileUserCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SessionAndPermissions getFirstSessionAndPermissions() {
    // With no ORDER BY, the row returned is not chosen by any column value; it is simply the first
    // row SQLite yields.
    final String _sql = "SELECT * FROM SESSION LIMIT 1";
    // The query takes no arguments, so the pooled statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The session and its permissions are read in one transaction, as Room does for a @Relation.
    __db.beginTransaction();
    try {
      final Session _session;
      // The session cursor is closed and its statement released in the inner finally before the
      // permission query runs, so only one cursor is open at a time.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "idLogin");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
        final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccess");
        final int _cursorIndexOfAutomaticLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticLogin");
        final int _cursorIndexOfCustomerPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrimaryKey");
        final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
        final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
        final int _cursorIndexOfIdentification = CursorUtil.getColumnIndexOrThrow(_cursor, "identification");
        final int _cursorIndexOfMobileUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserCode");
        // An empty table leaves _session null, and the method then returns null without querying
        // permissions.
        if(_cursor.moveToFirst()) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Long _tmpIdLogin;
          if (_cursor.isNull(_cursorIndexOfIdLogin)) {
            _tmpIdLogin = null;
          } else {
            _tmpIdLogin = _cursor.getLong(_cursorIndexOfIdLogin);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLogin;
          if (_cursor.isNull(_cursorIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
          }
          final Date _tmpLastAccess;
          final String _tmpLastAccess_1;
          if (_cursor.isNull(_cursorIndexOfLastAccess)) {
            _tmpLastAccess_1 = null;
          } else {
            _tmpLastAccess_1 = _cursor.getString(_cursorIndexOfLastAccess);
          }
          _tmpLastAccess = Converters.toDate(_tmpLastAccess_1);
          final boolean _tmpAutomaticLogin;
          final int _tmpAutomaticLogin_1 = _cursor.getInt(_cursorIndexOfAutomaticLogin);
          _tmpAutomaticLogin = _tmpAutomaticLogin_1 != 0;
          final Integer _tmpCustomerPrimaryKey;
          if (_cursor.isNull(_cursorIndexOfCustomerPrimaryKey)) {
            _tmpCustomerPrimaryKey = null;
          } else {
            _tmpCustomerPrimaryKey = _cursor.getInt(_cursorIndexOfCustomerPrimaryKey);
          }
          final Integer _tmpCustomerType;
          if (_cursor.isNull(_cursorIndexOfCustomerType)) {
            _tmpCustomerType = null;
          } else {
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
          }
          final String _tmpSettings;
          if (_cursor.isNull(_cursorIndexOfSettings)) {
            _tmpSettings = null;
          } else {
            _tmpSettings = _cursor.getString(_cursorIndexOfSettings);
          }
          final String _tmpIdentification;
          if (_cursor.isNull(_cursorIndexOfIdentification)) {
            _tmpIdentification = null;
          } else {
            _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
          }
          final Integer _tmpMobileUserCode;
          if (_cursor.isNull(_cursorIndexOfMobileUserCode)) {
            _tmpMobileUserCode = null;
          } else {
            _tmpMobileUserCode = _cursor.getInt(_cursorIndexOfMobileUserCode);
          }
          _session = new Session(_tmpId,_tmpIdLogin,_tmpName,_tmpLogin,_tmpLastAccess,_tmpAutomaticLogin,_tmpCustomerPrimaryKey,_tmpCustomerType,_tmpSettings,_tmpIdentification,_tmpMobileUserCode);
        } else {
          _session = null;
        }
      } finally {
        _cursor.close();
        _statement.release();
      }
      final SessionAndPermissions _result;
      if (_session != null) {
        // A session whose id is null still reaches the permission lookup, which binds NULL and so
        // returns an empty list.
        _result = new SessionAndPermissions(_session, __fetchRelationshipPERMISSION(_session.getId()));
      } else {
        _result = null;
      }
      // Marked successful only after both reads finish; an exception in either one skips this, and
      // endTransaction still runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every permission whose sessionId equals the given id. Its only caller runs it inside an
  // open transaction, which is why it does not check for a suspending transaction itself. For
  // sessionId 5 it returns each PERMISSION row with sessionId 5, in the order SQLite yields them,
  // or an empty list if there are none.
  private List<Permission> __fetchRelationshipPERMISSION(final Integer sessionId) {
    // The columns are listed by name, so adding columns to PERMISSION does not change what this
    // query reads.
    final String _sql = "SELECT `id`,`sessionId`,`type` FROM `PERMISSION` WHERE `sessionId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, sessionId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized from the row count so that it does not have to grow while it is filled.
      final List<Permission> _result = new ArrayList<Permission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Permission _item;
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
          // The sessionId column value becomes the second argument of the Permission constructor.
          _tmpProfile = _cursor.getInt(_cursorIndexOfProfile);
        }
        final Permission.Type _tmpType;
        // type is stored as an integer code and turned back into a Permission.Type by
        // Converters.toPermissionType.
        _tmpType = Converters.toPermissionType(_cursor.getInt(_cursorIndexOfType));
        _item = new Permission(_tmpId,_tmpProfile,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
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
