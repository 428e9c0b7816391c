/*
 * Implements CompanyDao over a Room database. The constructor builds three adapters that turn a
 * Company into bound SQL for insert, delete and update, and each write method runs its adapter
 * inside a transaction on the shared database. first() runs a one-off query and maps the single
 * cursor row back into a Company.
 */
package com.dorreto.monimobile.database.dao.company;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.company.Company;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the COMPANY table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl implements CompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  private final EntityDeletionOrUpdateAdapter<Company> __deletionAdapterOfCompany;

  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id and then companyName in column order, and a null property becomes SQL NULL. With
    // ABORT, a clash with an existing key makes the insert throw.
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `COMPANY` (`id`,`companyName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
      }
    };
    // The delete matches on id alone, so only the key of the passed Company matters. A null id
    // binds NULL, and since NULL = NULL is not true in SQL, no row is deleted.
    this.__deletionAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `COMPANY` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Binds id twice: placeholder 1 sets the new id and placeholder 3 is the WHERE key, so the row
    // whose id equals the entity's own is updated. A null id matches no row.
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `COMPANY` SET `id` = ?,`companyName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final Company entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Marking success before the endTransaction in finally is what commits the insert. An
      // exception skips that mark, so the insert rolls back.
      long _result = __insertionAdapterOfCompany.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Company... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if one aborts, none are kept. The ids come back in
      // argument order.
      List<Long> _result = __insertionAdapterOfCompany.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Company entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompany.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Company... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompany.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Company entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCompany.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Company first() {
    // Without ORDER BY, SQLite picks which row LIMIT 1 returns, so the result is only well defined
    // while the table holds at most one company.
    final String _sql = "SELECT * FROM COMPANY LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      // An empty table leaves the cursor with no row, so the method returns null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // A NULL id stays null instead of becoming 0, e.g. a row (NULL, "A") gives Company(null,
      // "A").
      final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
      return new Company(_tmpId, _cursor.getString(_cursorIndexOfCompanyName));
    } finally {
      // This runs on every path, including the early null return.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no type converters, since both columns map directly to an integer and a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
