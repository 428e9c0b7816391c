/*
 * Implements EventOrderedDao over Room. The constructor prepares two insert adapters that differ
 * only in conflict handling, a delete adapter and an update adapter keyed on eventId, and one
 * shared DELETE statement for a login's sessions. Each write runs its adapter or statement in a
 * transaction that commits only if no exception escapes. The two reads map cursor rows back into
 * EventOrdered and close what they acquire. To save a new ordering, call updateOrder for the login
 * and then insert with the full list; each call commits its own transaction.
 */
package com.dorreto.monimobile.database.dao.event;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorreto.monimobile.model.event.EventOrdered;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the EVENT_ORDERED table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventOrderedDao_Impl implements EventOrderedDao {
  private final RoomDatabase __db;

  // Used by the BaseDao inserts. With INSERT OR ABORT, a row whose key already exists throws and
  // the whole call rolls back.
  private final EntityInsertionAdapter<EventOrdered> __insertionAdapterOfEventOrdered;

  // Used only by insert(List). INSERT OR REPLACE removes any conflicting row first, so re-saving
  // an event overwrites its session, order and visibility.
  private final EntityInsertionAdapter<EventOrdered> __insertionAdapterOfEventOrdered_1;

  private final EntityDeletionOrUpdateAdapter<EventOrdered> __deletionAdapterOfEventOrdered;

  private final EntityDeletionOrUpdateAdapter<EventOrdered> __updateAdapterOfEventOrdered;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  public EventOrderedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventOrdered = new EntityInsertionAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `EVENT_ORDERED` (`sessionId`,`eventId`,`order`,`visible`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getIdSession());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getOrderNumber());
        // The visible flag is stored as 1 or 0. All four values are primitives, so no NULL
        // branches are needed.
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__insertionAdapterOfEventOrdered_1 = new EntityInsertionAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EVENT_ORDERED` (`sessionId`,`eventId`,`order`,`visible`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getIdSession());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getOrderNumber());
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    // Deletion matches eventId only, so it removes the event's row whatever session it is stored
    // under.
    this.__deletionAdapterOfEventOrdered = new EntityDeletionOrUpdateAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EVENT_ORDERED` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getEventId());
      }
    };
    // eventId is bound both as the new value and as the WHERE key (placeholders 2 and 5). An
    // update can change session, order and visibility but keeps the key, and if no row has that
    // eventId nothing changes.
    this.__updateAdapterOfEventOrdered = new EntityDeletionOrUpdateAdapter<EventOrdered>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EVENT_ORDERED` SET `sessionId` = ?,`eventId` = ?,`order` = ?,`visible` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOrdered value) {
        stmt.bindLong(1, value.getIdSession());
        stmt.bindLong(2, value.getEventId());
        stmt.bindLong(3, value.getOrderNumber());
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        stmt.bindLong(5, value.getEventId());
      }
    };
    // One compiled DELETE is reused across calls. acquire hands out the cached statement when it
    // is free, and a matching release is needed so the next call can take it again.
    this.__preparedStmtOfUpdateOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EVENT_ORDERED WHERE sessionId IN (SELECT id FROM SESSION WHERE idLogin = ?)";
      }
    };
  }

  @Override
  public long insert(final EventOrdered entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventOrdered.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final EventOrdered... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers all entities, so if any aborts on a key clash, none of them are
      // kept.
      List<Long> _result = __insertionAdapterOfEventOrdered.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventOrdered entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventOrdered.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventOrdered... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventOrdered.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EventOrdered entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventOrdered.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventOrdered> orderedListFor(final String domain, final long idLogin) {
    // The join to SESSION filters by login. A login with several sessions gets all their rows
    // merged and sorted by order alone, e.g. orders 0,1 in one session and 0 in another come back
    // as 0,0,1.
    final String _sql = "SELECT EVENT_ORDERED.* FROM EVENT_ORDERED INNER JOIN SESSION ON SESSION.id = EVENT_ORDERED.sessionId WHERE SESSION.idLogin = ? ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, idLogin);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSession = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      // getCount presizes the list. An unknown login yields an empty list, not null.
      final List<EventOrdered> _result = new ArrayList<EventOrdered>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOrdered _item;
        final int _tmpIdSession;
        _tmpIdSession = _cursor.getInt(_cursorIndexOfIdSession);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final boolean _tmpVisible;
        final int _tmpVisible_1 = _cursor.getInt(_cursorIndexOfVisible);
        // Any non-zero stored value reads as true, which matches the 1/0 written by the adapters.
        _tmpVisible = _tmpVisible_1 != 0;
        _item = new EventOrdered(_tmpIdSession,_tmpEventId,_tmpOrderNumber,_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateOrder(final String domain, final long idLogin) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the try, and release sits in the outer finally, so the statement goes
    // back even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrder.acquire();
    _stmt.bindLong(1, idLogin);
    try {
      __db.beginTransaction();
      try {
        // Removes the rows of every session whose idLogin matches. If there are none, zero rows
        // change and the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOrder.release(_stmt);
    }
  }

  @Override
  public void insert(final List<EventOrdered> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure keeps none of the batch. An
      // empty list commits with no change.
      __insertionAdapterOfEventOrdered_1.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventOrdered> currentOrderedList() {
    // Not filtered by session or login, so rows of all sessions come back sorted by order only.
    final String _sql = "SELECT * FROM EVENT_ORDERED ORDER BY `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSession = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final List<EventOrdered> _result = new ArrayList<EventOrdered>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOrdered _item;
        final int _tmpIdSession;
        _tmpIdSession = _cursor.getInt(_cursorIndexOfIdSession);
        final int _tmpEventId;
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final boolean _tmpVisible;
        final int _tmpVisible_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmpVisible_1 != 0;
        _item = new EventOrdered(_tmpIdSession,_tmpEventId,_tmpOrderNumber,_tmpVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because the boolean is converted inline to and from 1/0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
