/*
 * Stores and reads BluetoothDevice rows in the BLUETOOTH_DEVICES table through Room. The
 * constructor builds one insert, one delete and one update statement adapter over the shared
 * database handle. Each write method runs its adapter inside its own transaction. Each read method
 * runs a SELECT and maps every cursor row back into a BluetoothDevice. The two enum fields are
 * stored as text by four private converters, which both the write bindings and the read mapping
 * use. Delete and update find their row by customerId plus deviceAddress.
 */
package com.dorreto.monimobile.database.dao.bluetoothDevice;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BluetoothDeviceDao_Impl implements BluetoothDeviceDao {
  // Every method goes through this handle: writes begin, mark and end a transaction on it, and
  // reads open their cursor from it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BluetoothDevice> __insertionAdapterOfBluetoothDevice;

  private final EntityDeletionOrUpdateAdapter<BluetoothDevice> __deletionAdapterOfBluetoothDevice;

  private final EntityDeletionOrUpdateAdapter<BluetoothDevice> __updateAdapterOfBluetoothDevice;

  public BluetoothDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBluetoothDevice = new EntityInsertionAdapter<BluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the bind order below. Under OR ABORT a constraint conflict
        // makes the statement throw, so insert never reaches setTransactionSuccessful and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `BLUETOOTH_DEVICES` (`customerId`,`deviceDescription`,`deviceType`,`deviceVendor`,`deviceAddress`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDevice value) {
        stmt.bindLong(1, value.getCustomerId());
        if (value.getDeviceDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceDescription());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(3);
        } else {
          // The enum is stored as its constant name, so Eddystone becomes "Eddystone". A constant
          // with no case in the converter throws IllegalArgumentException before anything is
          // written.
          stmt.bindString(3, __DeviceType_enumToString(value.getDeviceType()));
        }
        if (value.getDeviceVendor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __DeviceVendor_enumToString(value.getDeviceVendor()));
        }
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceAddress());
        }
      }
    };
    this.__deletionAdapterOfBluetoothDevice = new EntityDeletionOrUpdateAdapter<BluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        // The row is matched only on customerId and deviceAddress, so the description, type and
        // vendor of the passed entity play no part in which row is deleted.
        return "DELETE FROM `BLUETOOTH_DEVICES` WHERE `customerId` = ? AND `deviceAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDevice value) {
        stmt.bindLong(1, value.getCustomerId());
        // In SQL a comparison with NULL using "=" is never true, so an entity with a null address
        // deletes no row.
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfBluetoothDevice = new EntityDeletionOrUpdateAdapter<BluetoothDevice>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are the five new values followed by the two key values. Both come
        // from the same entity, so this statement can change description, type and vendor but can
        // never move a row to a new customerId or deviceAddress.
        return "UPDATE OR ABORT `BLUETOOTH_DEVICES` SET `customerId` = ?,`deviceDescription` = ?,`deviceType` = ?,`deviceVendor` = ?,`deviceAddress` = ? WHERE `customerId` = ? AND `deviceAddress` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothDevice value) {
        stmt.bindLong(1, value.getCustomerId());
        if (value.getDeviceDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceDescription());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __DeviceType_enumToString(value.getDeviceType()));
        }
        if (value.getDeviceVendor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __DeviceVendor_enumToString(value.getDeviceVendor()));
        }
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceAddress());
        }
        // The WHERE keys call the same getters as slots 1 and 5, which is why the key columns keep
        // their values.
        stmt.bindLong(6, value.getCustomerId());
        if (value.getDeviceAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceAddress());
        }
      }
    };
  }

  @Override
  public long insert(final BluetoothDevice entity) {
    // This is Room's check that rejects a blocking call made from inside a suspending transaction.
    // It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new rowid is captured before the transaction is marked successful. If the insert
      // throws, that mark is skipped and endTransaction in finally rolls back.
      long _result = __insertionAdapterOfBluetoothDevice.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final BluetoothDevice... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so if one insert fails, none of them are kept. The ids
      // come back in argument order.
      List<Long> _result = __insertionAdapterOfBluetoothDevice.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BluetoothDevice entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row matches, the statement changes zero rows and raises no error.
      __deletionAdapterOfBluetoothDevice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BluetoothDevice... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted inside this single transaction, so a failure undoes the deletes
      // that came before it.
      __deletionAdapterOfBluetoothDevice.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BluetoothDevice entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing reports how many rows changed, so updating a device whose key has no stored row
      // silently does nothing.
      __updateAdapterOfBluetoothDevice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BluetoothDevice> getAllCustomerDevices(final int customerId) {
    final String _sql = "SELECT * FROM BLUETOOTH_DEVICES WHERE customerId=?";
    // The statement comes from Room's pool with one argument slot, and it is handed back by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of misreading data, and the mapping does not depend on the column order SELECT *
      // returns.
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDescription");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVendor");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      // The list is sized to the row count. With no matching rows the result is an empty list, not
      // null.
      final List<BluetoothDevice> _result = new ArrayList<BluetoothDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BluetoothDevice _item;
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpDeviceDescription;
        if (_cursor.isNull(_cursorIndexOfDeviceDescription)) {
          _tmpDeviceDescription = null;
        } else {
          _tmpDeviceDescription = _cursor.getString(_cursorIndexOfDeviceDescription);
        }
        final BluetoothDevice.DeviceType _tmpDeviceType;
        // No isNull check is needed here, because the converter passes a null string through as a
        // null enum.
        _tmpDeviceType = __DeviceType_stringToEnum(_cursor.getString(_cursorIndexOfDeviceType));
        final BluetoothDevice.DeviceVendor _tmpDeviceVendor;
        _tmpDeviceVendor = __DeviceVendor_stringToEnum(_cursor.getString(_cursorIndexOfDeviceVendor));
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item = new BluetoothDevice(_tmpCustomerId,_tmpDeviceDescription,_tmpDeviceType,_tmpDeviceVendor,_tmpDeviceAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws, for
      // example on enum text that the converter does not know.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BluetoothDevice> getAllDevices() {
    // The row mapping is the same as in getAllCustomerDevices, but there is no filter, so rows for
    // all customers are returned.
    final String _sql = "SELECT * FROM BLUETOOTH_DEVICES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfDeviceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceDescription");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVendor");
      final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAddress");
      final List<BluetoothDevice> _result = new ArrayList<BluetoothDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BluetoothDevice _item;
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        final String _tmpDeviceDescription;
        if (_cursor.isNull(_cursorIndexOfDeviceDescription)) {
          _tmpDeviceDescription = null;
        } else {
          _tmpDeviceDescription = _cursor.getString(_cursorIndexOfDeviceDescription);
        }
        final BluetoothDevice.DeviceType _tmpDeviceType;
        _tmpDeviceType = __DeviceType_stringToEnum(_cursor.getString(_cursorIndexOfDeviceType));
        final BluetoothDevice.DeviceVendor _tmpDeviceVendor;
        _tmpDeviceVendor = __DeviceVendor_stringToEnum(_cursor.getString(_cursorIndexOfDeviceVendor));
        final String _tmpDeviceAddress;
        if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
          _tmpDeviceAddress = null;
        } else {
          _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
        }
        _item = new BluetoothDevice(_tmpCustomerId,_tmpDeviceDescription,_tmpDeviceType,_tmpDeviceVendor,_tmpDeviceAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Null maps to null, so an entity with no type is bound as SQL NULL.
  private String __DeviceType_enumToString(final BluetoothDevice.DeviceType _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case Unknown: return "Unknown";
      case Eddystone: return "Eddystone";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private String __DeviceVendor_enumToString(final BluetoothDevice.DeviceVendor _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case Unknown: return "Unknown";
      case Ztrax: return "Ztrax";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive: "eddystone" in lower case throws
  // IllegalArgumentException, and that aborts the whole read.
  private BluetoothDevice.DeviceType __DeviceType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "Unknown": return BluetoothDevice.DeviceType.Unknown;
      case "Eddystone": return BluetoothDevice.DeviceType.Eddystone;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  private BluetoothDevice.DeviceVendor __DeviceVendor_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else switch (_value) {
      case "Unknown": return BluetoothDevice.DeviceVendor.Unknown;
      case "Ztrax": return BluetoothDevice.DeviceVendor.Ztrax;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The list is empty because the enums are converted by the private methods above instead of by
  // separate converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
