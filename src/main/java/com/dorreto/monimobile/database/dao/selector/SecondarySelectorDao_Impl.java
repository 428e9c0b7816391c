/*
 * Stores, removes and rewrites selector rows that are identified by customerId and type together,
 * with each write in its own database transaction. The constructor builds three statement adapters
 * over the shared database, and insert, delete and update each hand the entity to one of them
 * between beginTransaction and endTransaction. A write commits only when setTransactionSuccessful
 * is reached, so an exception from the statement skips it and endTransaction rolls the work back.
 */
package com.dorreto.monimobile.database.dao.selector;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.selector.SecondarySelector;

import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the SECONDARY_SELECTOR table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SecondarySelectorDao_Impl implements SecondarySelectorDao {
  // Shared by all three adapters and every write method; the methods open and close their
  // transactions on it.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<SecondarySelector> __insertionAdapterOfSecondarySelector;

  private final EntityDeletionOrUpdateAdapter<SecondarySelector> __deletionAdapterOfSecondarySelector;

  private final EntityDeletionOrUpdateAdapter<SecondarySelector> __updateAdapterOfSecondarySelector;

  public SecondarySelectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecondarySelector = new EntityInsertionAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw instead of being replaced, and
        // the exception leaves the surrounding transaction uncommitted.
        return "INSERT OR ABORT INTO `SECONDARY_SELECTOR` (`customerId`,`selectedId`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        // A null string is bound as SQL NULL; selectedId comes back as a primitive and is always
        // bound as a number.
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getSelectedId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    this.__deletionAdapterOfSecondarySelector = new EntityDeletionOrUpdateAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on customerId and type together. In SQL, NULL = NULL is never true, so
        // an entity with either value null matches no row and nothing is deleted.
        return "DELETE FROM `SECONDARY_SELECTOR` WHERE `customerId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__updateAdapterOfSecondarySelector = new EntityDeletionOrUpdateAdapter<SecondarySelector>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause takes the entity's own customerId and type, so an update rewrites
        // selectedId on the row with that same pair and cannot move a row to another pair. For
        // customerId "C1", type "T" and selectedId 7 the five binds are C1, 7, T, C1, T.
        return "UPDATE OR ABORT `SECONDARY_SELECTOR` SET `customerId` = ?,`selectedId` = ?,`type` = ? WHERE `customerId` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondarySelector value) {
        if (value.getCustomerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerId());
        }
        stmt.bindLong(2, value.getSelectedId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Parameters 4 and 5 repeat the values of 1 and 3 to fill the WHERE clause.
        if (value.getCustomerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
  }

  @Override
  public long insert(final SecondarySelector entity) {
    // Room rejects the call here when it comes from inside a suspending transaction, since this
    // method opens a blocking one of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned is the SQLite row id of the new row.
      long _result = __insertionAdapterOfSecondarySelector.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SecondarySelector... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted in one transaction, so a failure on any of them also rolls back
      // the ones before it; the ids come back in argument order.
      List<Long> _result = __insertionAdapterOfSecondarySelector.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SecondarySelector entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped, so deleting a row that does not
      // exist passes silently.
      __deletionAdapterOfSecondarySelector.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SecondarySelector... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole array, so the deletes all apply or none do.
      __deletionAdapterOfSecondarySelector.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SecondarySelector entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's key, nothing is written and no error is raised.
      __updateAdapterOfSecondarySelector.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because this DAO calls no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
