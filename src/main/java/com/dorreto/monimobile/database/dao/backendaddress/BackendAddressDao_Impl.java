/*
 * Reads and writes BACKEND_ADDRESS rows as BackendAddress objects. Each write runs in its own
 * transaction, through one of three entity adapters or one of two shared statements. Each read
 * binds its arguments to a pooled RoomSQLiteQuery, walks the cursor and rebuilds objects with the
 * same column mapping. Status is stored as its ordinal and lastConnection as text, both through
 * Converters; configuredBy is stored as the enum constant's name through the two private helpers
 * at the end. allPaged instead hands its query to a LimitOffsetDataSource that loads pages on the
 * IO dispatcher and is invalidated when the table changes.
 */
package com.dorreto.monimobile.database.dao.backendaddress;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.database.Converters;
import com.dorreto.monimobile.model.backendaddress.BackendAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlinx.coroutines.Dispatchers;

/**
 * Room-backed access to the BACKEND_ADDRESS table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BackendAddressDao_Impl implements BackendAddressDao {
  // The database that every adapter, shared statement and query runs against; all transactions
  // here are begun and ended on it.
  private final RoomDatabase __db;

  // Writes all six columns; insert returns the rowid it produces.
  private final EntityInsertionAdapter<BackendAddress> __insertionAdapterOfBackendAddress;

  // Removes a row by id alone, the same key the update adapter matches on.
  private final EntityDeletionOrUpdateAdapter<BackendAddress> __deletionAdapterOfBackendAddress;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<BackendAddress> __updateAdapterOfBackendAddress;

  // Compiled once and reused by deleteByConfiguredType; acquire and release hand the statement out
  // and take it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConfiguredType;

  // Reused by clearTable to empty the table with one statement.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public BackendAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackendAddress = new EntityInsertionAdapter<BackendAddress>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: a row that breaks a table constraint makes insert throw, and the
        // surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `BACKEND_ADDRESS` (`id`,`address`,`port`,`status`,`lastConnection`,`configuredBy`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackendAddress value) {
        // Nullable values are bound as NULL explicitly, because bindLong takes a primitive and
        // bindString rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getPort());
        // Status goes in as its ordinal, so the enum's first constant is stored as 0. Reordering
        // the Status constants would change what the stored numbers mean.
        final Integer _tmp_4 = Converters.fromStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        // lastConnection goes in as text in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS from Converters,
        // or as NULL when absent.
        final String _tmp_5 = Converters.fromDate(value.getLastConnection());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        if (value.getConfiguredBy() == null) {
          stmt.bindNull(6);
        } else {
          // configuredBy is stored as the constant's name, not its ordinal, so reordering
          // ConfiguredBy leaves stored rows readable.
          stmt.bindString(6, __ConfiguredBy_enumToString(value.getConfiguredBy()));
        }
      }
    };
    this.__deletionAdapterOfBackendAddress = new EntityDeletionOrUpdateAdapter<BackendAddress>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `BACKEND_ADDRESS` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackendAddress value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBackendAddress = new EntityDeletionOrUpdateAdapter<BackendAddress>(__db) {
      @Override
      public String createQuery() {
        // id is in both the SET list and the WHERE clause; both take the entity's id, so the key
        // stays as it was.
        return "UPDATE OR ABORT `BACKEND_ADDRESS` SET `id` = ?,`address` = ?,`port` = ?,`status` = ?,`lastConnection` = ?,`configuredBy` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackendAddress value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getPort());
        final Integer _tmp_4 = Converters.fromStatus(value.getStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_4);
        }
        final String _tmp_5 = Converters.fromDate(value.getLastConnection());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        if (value.getConfiguredBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __ConfiguredBy_enumToString(value.getConfiguredBy()));
        }
        // Position 7 is the WHERE key. A null id matches no row, so the update then changes
        // nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByConfiguredType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is the constant's name, as written by __ConfiguredBy_enumToString.
        return "DELETE FROM BACKEND_ADDRESS WHERE configuredBy = ?";
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every address, whatever configured it.
        return "DELETE FROM BACKEND_ADDRESS";
      }
    };
  }

  @Override
  public long insert(final BackendAddress entity) {
    // Room throws if this blocking write is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. On a thrown error, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfBackendAddress.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final BackendAddress... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction: if one insert aborts, the exception skips
      // setTransactionSuccessful and the rows inserted before it are rolled back.
      List<Long> _result = __insertionAdapterOfBackendAddress.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BackendAddress entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An address whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfBackendAddress.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BackendAddress... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted in the same transaction, so a failure part way keeps all of them.
      __deletionAdapterOfBackendAddress.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BackendAddress entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id; an address with no stored row leaves the table unchanged.
      __updateAdapterOfBackendAddress.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row, in no guaranteed order, and an empty list for an empty table.
  @Override
  public List<BackendAddress> all() {
    final String _sql = "SELECT * FROM BACKEND_ADDRESS";
    // acquire takes a zero-argument query from Room's pool; release in finally returns it, even
    // when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false tells DBUtil not to copy the cursor into memory, so rows are read straight from it
    // before it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
      final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
      // Presized to the row count; no rows gives an empty list, not null.
      final List<BackendAddress> _result = new ArrayList<BackendAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackendAddress _item;
        final Integer _tmpId;
        // id is nullable in BackendAddress, so a NULL id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final BackendAddress.Status _tmpStatus;
        final Integer _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        // toStatus indexes Status.values() by the stored number, so 0 becomes the first constant
        // and a number past the last constant throws ArrayIndexOutOfBoundsException.
        _tmpStatus = Converters.toStatus(_tmpStatus_1);
        final Date _tmpLastConnection;
        final String _tmpLastConnection_1;
        if (_cursor.isNull(_cursorIndexOfLastConnection)) {
          _tmpLastConnection_1 = null;
        } else {
          _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
        }
        // toDate parses with the same pattern fromDate wrote. Text in another shape makes
        // SimpleDateFormat.parse throw ParseException, and NULL stays null.
        _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
        final BackendAddress.ConfiguredBy _tmpConfiguredBy;
        // getString gives null for a NULL column, which the helper maps back to null; a name it
        // does not know throws IllegalArgumentException.
        _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
        _item = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the addresses that one source configured, in no guaranteed order.
  @Override
  public List<BackendAddress> getByConfigurationType(final BackendAddress.ConfiguredBy configuredBy) {
    final String _sql = "SELECT * FROM BACKEND_ADDRESS WHERE configuredBy = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null configuredBy binds NULL, and configuredBy = NULL matches no row, so the result is
    // then empty.
    if (configuredBy == null) {
      _statement.bindNull(1);
    } else {
      // The constant's name is compared with the stored text, which insert and update wrote the
      // same way.
      _statement.bindString(1, __ConfiguredBy_enumToString(configuredBy));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
      final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
      final List<BackendAddress> _result = new ArrayList<BackendAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackendAddress _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final BackendAddress.Status _tmpStatus;
        final Integer _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = Converters.toStatus(_tmpStatus_1);
        final Date _tmpLastConnection;
        final String _tmpLastConnection_1;
        if (_cursor.isNull(_cursorIndexOfLastConnection)) {
          _tmpLastConnection_1 = null;
        } else {
          _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
        }
        _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
        final BackendAddress.ConfiguredBy _tmpConfiguredBy;
        _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
        _item = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through all addresses for a paged list.
  @Override
  public PagingSource<Integer, BackendAddress> allPaged() {
    // Ordered by address ascending; LIMIT and OFFSET for each page are applied on top of this
    // order.
    final String _sql = "SELECT * FROM BACKEND_ADDRESS ORDER BY address ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is built once here and shared by every data source the factory creates.
    // asPagingSourceFactory wraps the factory so pages load on the IO dispatcher, and invoke
    // returns one PagingSource.
    return new DataSource.Factory<Integer, BackendAddress>() {
      @Override
      public LimitOffsetDataSource<BackendAddress> create() {
        // false: pages are not loaded inside a transaction. With the table name passed, the source
        // tracks BACKEND_ADDRESS and is invalidated when that table changes, so the pager loads
        // again.
        return new LimitOffsetDataSource<BackendAddress>(__db, _statement, false, true, "BACKEND_ADDRESS") {
          @Override
          protected List<BackendAddress> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
            final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
            final List<BackendAddress> _res = new ArrayList<BackendAddress>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BackendAddress _item;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final int _tmpPort;
              _tmpPort = _cursor.getInt(_cursorIndexOfPort);
              final BackendAddress.Status _tmpStatus;
              final Integer _tmpStatus_1;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus_1 = null;
              } else {
                _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
              }
              _tmpStatus = Converters.toStatus(_tmpStatus_1);
              final Date _tmpLastConnection;
              final String _tmpLastConnection_1;
              if (_cursor.isNull(_cursorIndexOfLastConnection)) {
                _tmpLastConnection_1 = null;
              } else {
                _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
              }
              _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
              final BackendAddress.ConfiguredBy _tmpConfiguredBy;
              _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
              _item = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory(Dispatchers.getIO()).invoke();
  }

  // Finds another row with the same address and port. For example, with id 3, a row 5 with the
  // same address and port is returned, while row 3 itself is never matched.
  @Override
  public BackendAddress getByAddressAndPort(final String address, final int port, final Integer id) {
    // Three arguments: address and port must be equal, and id must differ.
    final String _sql = "SELECT * FROM BACKEND_ADDRESS WHERE address = ? AND port = ? AND id!= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    _statement.bindLong(2, port);
    if (id == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindLong(3, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
      final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
      final BackendAddress _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final BackendAddress.Status _tmpStatus;
        final Integer _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = Converters.toStatus(_tmpStatus_1);
        final Date _tmpLastConnection;
        final String _tmpLastConnection_1;
        if (_cursor.isNull(_cursorIndexOfLastConnection)) {
          _tmpLastConnection_1 = null;
        } else {
          _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
        }
        _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
        final BackendAddress.ConfiguredBy _tmpConfiguredBy;
        _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
        _result = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns any one stored address, or null when the table is empty.
  @Override
  public BackendAddress getFirst() {
    // With no WHERE or ORDER BY, the row returned is simply the first one SQLite yields; nothing
    // guarantees which.
    final String _sql = "SELECT * FROM BACKEND_ADDRESS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
      final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
      final BackendAddress _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final BackendAddress.Status _tmpStatus;
        final Integer _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = Converters.toStatus(_tmpStatus_1);
        final Date _tmpLastConnection;
        final String _tmpLastConnection_1;
        if (_cursor.isNull(_cursorIndexOfLastConnection)) {
          _tmpLastConnection_1 = null;
        } else {
          _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
        }
        _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
        final BackendAddress.ConfiguredBy _tmpConfiguredBy;
        _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
        _result = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks an address up by its key; an unknown id gives null.
  @Override
  public BackendAddress getById(final int id) {
    final String _sql = "SELECT * FROM BACKEND_ADDRESS WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLastConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "lastConnection");
      final int _cursorIndexOfConfiguredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredBy");
      final BackendAddress _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        final BackendAddress.Status _tmpStatus;
        final Integer _tmpStatus_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus_1 = null;
        } else {
          _tmpStatus_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = Converters.toStatus(_tmpStatus_1);
        final Date _tmpLastConnection;
        final String _tmpLastConnection_1;
        if (_cursor.isNull(_cursorIndexOfLastConnection)) {
          _tmpLastConnection_1 = null;
        } else {
          _tmpLastConnection_1 = _cursor.getString(_cursorIndexOfLastConnection);
        }
        _tmpLastConnection = Converters.toDate(_tmpLastConnection_1);
        final BackendAddress.ConfiguredBy _tmpConfiguredBy;
        _tmpConfiguredBy = __ConfiguredBy_stringToEnum(_cursor.getString(_cursorIndexOfConfiguredBy));
        _result = new BackendAddress(_tmpId,_tmpAddress,_tmpPort,_tmpStatus,_tmpLastConnection,_tmpConfiguredBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the addresses that one source configured, for example every row stored with
  // configuredBy "QrCode".
  @Override
  public void deleteByConfiguredType(final BackendAddress.ConfiguredBy configuredBy) {
    // Unlike the adapter writes, the shared statement is acquired and bound before the transaction
    // starts. The outer finally returns it to its holder even when the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConfiguredType.acquire();
    if (configuredBy == null) {
      _stmt.bindNull(1);
    } else {
      // Bound as the constant's name, the same text insert and update store.
      _stmt.bindString(1, __ConfiguredBy_enumToString(configuredBy));
    }
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded; a type with no rows deletes nothing and raises
        // no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByConfiguredType.release(_stmt);
    }
  }

  // Empties the whole table in one transaction.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the shared DELETE with no WHERE clause, removing all rows.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Counts the stored addresses.
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM BACKEND_ADDRESS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) with no GROUP BY yields one row; the 0 branch covers only a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps each ConfiguredBy constant to its exact name, and null to null. A constant with no case
  // here makes insert or update of it throw IllegalArgumentException.
  private String __ConfiguredBy_enumToString(final BackendAddress.ConfiguredBy _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case User: return "User";
      case QrCode: return "QrCode";
      case Xml: return "Xml";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above. Names are compared case-sensitively, so stored text "user" throws
  // rather than mapping to User.
  private BackendAddress.ConfiguredBy __ConfiguredBy_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "User": return BackendAddress.ConfiguredBy.User;
      case "QrCode": return BackendAddress.ConfiguredBy.QrCode;
      case "Xml": return BackendAddress.ConfiguredBy.Xml;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty: the Converters calls above are static, so no type converter instance has to be supplied
  // to Room for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
