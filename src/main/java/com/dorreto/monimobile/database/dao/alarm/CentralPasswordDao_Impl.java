/*
 * Stores and reads saved central passwords in CENTRAL_PASSWORD, where a row is identified by
 * session, customer and central together. The constructor builds one insert, one delete and one
 * update adapter over the database. insert, delete and update each run their adapter inside a
 * transaction of their own, which commits only when the adapter returns without throwing. get
 * binds the three key parts into a pooled query and turns the first matching row, if there is one,
 * back into a CentralPassword; a NULL password column is read as null.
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

import com.dorreto.monimobile.model.alarm.CentralPassword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the CENTRAL_PASSWORD table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CentralPasswordDao_Impl implements CentralPasswordDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: a row that breaks a table constraint aborts the statement and makes insert
  // throw; the existing row is neither replaced nor skipped.
  private final EntityInsertionAdapter<CentralPassword> __insertionAdapterOfCentralPassword;

  private final EntityDeletionOrUpdateAdapter<CentralPassword> __deletionAdapterOfCentralPassword;

  private final EntityDeletionOrUpdateAdapter<CentralPassword> __updateAdapterOfCentralPassword;

  public CentralPasswordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCentralPassword = new EntityInsertionAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CENTRAL_PASSWORD` (`session`,`customer`,`central`,`password`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
        // A null password is bound as NULL explicitly, because bindString does not accept null.
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
      }
    };
    // Deletes match on session, customer and central only, so the entity's password plays no part
    // in which row is removed.
    this.__deletionAdapterOfCentralPassword = new EntityDeletionOrUpdateAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CENTRAL_PASSWORD` WHERE `session` = ? AND `customer` = ? AND `central` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
      }
    };
    this.__updateAdapterOfCentralPassword = new EntityDeletionOrUpdateAdapter<CentralPassword>(__db) {
      @Override
      public String createQuery() {
        // The three key columns are also in the SET list, but they get the same values as the
        // WHERE clause, so in effect only the password changes.
        return "UPDATE OR ABORT `CENTRAL_PASSWORD` SET `session` = ?,`customer` = ?,`central` = ?,`password` = ? WHERE `session` = ? AND `customer` = ? AND `central` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CentralPassword value) {
        stmt.bindLong(1, value.getSession());
        stmt.bindLong(2, value.getCustomer());
        stmt.bindLong(3, value.getCentral());
        if (value.getPassword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPassword());
        }
        stmt.bindLong(5, value.getSession());
        stmt.bindLong(6, value.getCustomer());
        stmt.bindLong(7, value.getCentral());
      }
    };
  }

  @Override
  public long insert(final CentralPassword entity) {
    // Room throws here if this blocking call is made inside a suspending transaction; otherwise
    // the write opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls the transaction back.
      long _result = __insertionAdapterOfCentralPassword.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CentralPassword... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities share one transaction: a failing row rolls back the rows inserted
      // before it. The returned rowids follow the order of the arguments.
      List<Long> _result = __insertionAdapterOfCentralPassword.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CentralPassword entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A password with no matching row deletes nothing and raises no error; the count of deleted
      // rows is not returned.
      __deletionAdapterOfCentralPassword.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CentralPassword... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCentralPassword.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CentralPassword entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCentralPassword.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CentralPassword get(final int session, final int customer, final int central) {
    final String _sql = "SELECT * FROM CENTRAL_PASSWORD WHERE session = ? AND customer = ? AND central = ?";
    // acquire takes a query for three arguments from Room's shared pool; release in finally hands
    // it back, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, session);
    _statement.bindLong(2, customer);
    _statement.bindLong(3, central);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfCentral = CursorUtil.getColumnIndexOrThrow(_cursor, "central");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final CentralPassword _result;
      // Only the first row is read; when nothing matches, get returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpSession;
        _tmpSession = _cursor.getInt(_cursorIndexOfSession);
        final int _tmpCustomer;
        _tmpCustomer = _cursor.getInt(_cursorIndexOfCustomer);
        final int _tmpCentral;
        _tmpCentral = _cursor.getInt(_cursorIndexOfCentral);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result = new CentralPassword(_tmpSession,_tmpCustomer,_tmpCentral,_tmpPassword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: every column here is an int or a String, so no type converter has to be supplied to
  // Room.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
