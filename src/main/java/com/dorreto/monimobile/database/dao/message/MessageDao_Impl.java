/*
 * Stores and reads Message rows of the MESSAGES table with Room, and keeps the eventgroupfiltermap
 * table that links event codes to group ids. The constructor builds the insert, delete and update
 * adapters and a shared delete statement once. Each write method then runs them in its own
 * transaction, so a failure rolls back only that call. Reads acquire a pooled query, bind its
 * parameters and map cursor columns by name into Message objects, turning stored text into dates
 * and JSON through Converters; cursor and query are released in finally blocks. The type-filtered
 * counts depend on rows added by insertEventGroup, and every per-day count leaves out archived
 * messages.
 */
package com.dorreto.monimobile.database.dao.message;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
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
import com.dorreto.monimobile.model.message.Customer;
import com.dorreto.monimobile.model.message.EventGroupFilterMap;
import com.dorreto.monimobile.model.message.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

/**
 * Room-backed access to the MESSAGES table, hand-kept in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database that every adapter, statement and query in this class runs against. Writes open
  // and close transactions on it, and reads and the paging sources query it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods. It compiles the INSERT OR
  // ABORT statement and binds a Message's 21 columns in the order its column list names them.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Used only by insertEventGroup. Its rows tie an event code to a group id and feed the
  // subqueries of the type-filtered counts.
  private final EntityInsertionAdapter<EventGroupFilterMap> __insertionAdapterOfEventGroupFilterMap;

  // Deletes a Message by its id alone; every other field of the object passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  // Rewrites all 21 columns of the row whose id matches, binding the id a second time for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // One compiled DELETE shared across calls of deleteBeforePeriod. Each call must acquire it and
  // release it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBeforePeriod;

  // All adapters are created here, before any other method can run, and each one binds only
  // against the database passed in. The constructor itself runs no SQL.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind below: id is 1, dateTime
        // is 3, params is 15 and archived is 21. OR ABORT makes a constraint conflict throw and
        // undo the statement instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `MESSAGES` (`id`,`remoteId`,`dateTime`,`receivedDateTime`,`visualizedDateTime`,`type`,`customerSecondCode`,`customerPartition`,`customerCompany`,`customerName`,`text`,`status`,`parentMessageId`,`canInteract`,`params`,`eventDateTime`,`customerCode`,`setOfEventCode`,`eventCode`,`eventIdentOcor`,`archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Each nullable field is bound as SQL NULL when absent. A Message with no id is therefore
        // inserted with a NULL id, and a missing date or code stays NULL in its column rather than
        // becoming zero or empty.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        // Dates are stored as the string that Converters.fromDate returns, and a null result binds
        // NULL. The date-based queries below compare on the leading characters of this string, so
        // its text form and those queries must agree.
        final String _tmp_3 = Converters.fromDate(value.getDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = Converters.fromDate(value.getReceivedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5 = Converters.fromDate(value.getVisualizedDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        // type and status are bound as numbers with no null branch, so inserts from here never
        // leave these two columns NULL.
        stmt.bindLong(6, value.getType());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerSecondCode());
        }
        if (value.getCustomerPartition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerPartition());
        }
        if (value.getCustomerCompany() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerCompany());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getText());
        }
        stmt.bindLong(12, value.getStatus());
        if (value.getParentMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentMessageId());
        }
        // canInteract has three states: true is stored as 1, false as 0 and null as NULL. getById
        // and the paging sources read it back the same way.
        final Integer _tmp_14 = value.getCanInteract() == null ? null : (value.getCanInteract() ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_14);
        }
        // params is a JSONObject stored as the text that Converters.fromJson returns, or as NULL
        // when that text is null.
        final String _tmp_15 = Converters.fromJson(value.getParams());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_15);
        }
        final String _tmp_16 = Converters.fromDate(value.getEventDateTime());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_16);
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCustomerCode());
        }
        if (value.getSetOfEventCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSetOfEventCode());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEventCode());
        }
        if (value.getEventIdentOcor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventIdentOcor());
        }
        // archived is a plain boolean stored as 1 or 0. The count queries keep only rows where it
        // is 0.
        stmt.bindLong(21, value.getArchived() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfEventGroupFilterMap = new EntityInsertionAdapter<EventGroupFilterMap>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a pair that breaks a constraint on the table is skipped without an
        // error, so repeating insertEventGroup for the same pair does not throw.
        return "INSERT OR IGNORE INTO `eventgroupfiltermap` (`groupId`,`eventCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventGroupFilterMap value) {
        // Both values are bound as numbers with no null branch, so this adapter never writes NULL
        // into either column.
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getEventCode());
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. If it is null, the condition `id` = NULL is never true in SQL, so
        // nothing is deleted and no error is raised.
        return "DELETE FROM `MESSAGES` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The 22 parameters are the 21 columns in insert order, followed by the id for the WHERE
        // clause. A Message whose id matches no row changes nothing, and OR ABORT makes a
        // constraint conflict throw.
        return "UPDATE OR ABORT `MESSAGES` SET `id` = ?,`remoteId` = ?,`dateTime` = ?,`receivedDateTime` = ?,`visualizedDateTime` = ?,`type` = ?,`customerSecondCode` = ?,`customerPartition` = ?,`customerCompany` = ?,`customerName` = ?,`text` = ?,`status` = ?,`parentMessageId` = ?,`canInteract` = ?,`params` = ?,`eventDateTime` = ?,`customerCode` = ?,`setOfEventCode` = ?,`eventCode` = ?,`eventIdentOcor` = ?,`archived` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final String _tmp_3 = Converters.fromDate(value.getDateTime());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = Converters.fromDate(value.getReceivedDateTime());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5 = Converters.fromDate(value.getVisualizedDateTime());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        stmt.bindLong(6, value.getType());
        if (value.getCustomerSecondCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerSecondCode());
        }
        if (value.getCustomerPartition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerPartition());
        }
        if (value.getCustomerCompany() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCustomerCompany());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerName());
        }
        if (value.getText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getText());
        }
        stmt.bindLong(12, value.getStatus());
        if (value.getParentMessageId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParentMessageId());
        }
        final Integer _tmp_14 = value.getCanInteract() == null ? null : (value.getCanInteract() ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_14);
        }
        final String _tmp_15 = Converters.fromJson(value.getParams());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_15);
        }
        final String _tmp_16 = Converters.fromDate(value.getEventDateTime());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_16);
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCustomerCode());
        }
        if (value.getSetOfEventCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getSetOfEventCode());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getEventCode());
        }
        if (value.getEventIdentOcor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEventIdentOcor());
        }
        stmt.bindLong(21, value.getArchived() ? 1 : 0);
        // Index 22 feeds the WHERE clause. A null id binds NULL here, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteBeforePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the period in days, joined into a date modifier: 30 becomes '-30 day', so
        // date('now','-30 day') is the UTC day thirty days back. In SQLite, substr(dateTime,0,11)
        // yields the first ten characters, which date() must be able to parse. If it cannot,
        // date() gives NULL, the comparison is not true and that row is kept. Rows dated on the
        // cut-off day itself are also kept, because the test is strictly less than.
        return "DELETE FROM MESSAGES WHERE date(substr(dateTime,0,11)) < date('now','-' || ? || ' day')";
      }
    };
  }

  // Inserts one message and returns the row ID SQLite gives the new row.
  @Override
  public long insert(final Message entity) {
    // This is Room's guard against a blocking call made from a coroutine context that belongs to a
    // suspending transaction; in that case it throws IllegalStateException.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. setTransactionSuccessful is reached only if
    // insertAndReturnId returns, so a thrown constraint error lets endTransaction roll the insert
    // back. The finally ends the transaction on both paths.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEventGroup(final EventGroupFilterMap entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR IGNORE and returns nothing, so a caller cannot tell an ignored pair
      // from an added one.
      __insertionAdapterOfEventGroupFilterMap.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Message... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction. The list holds one row ID per entity, in
      // array order, and if any insert throws, none of the rows is kept. An empty array yields an
      // empty list.
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here. Deleting an unknown or
      // null id is not an error.
      __deletionAdapterOfMessage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity runs the same DELETE inside one transaction, so a failure partway through
      // undoes the earlier deletes of the same call.
      __deletionAdapterOfMessage.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten from the object, so fields left null in the Message become
      // NULL in the row. A caller that means to change one field needs all the other fields
      // already set on the object it passes.
      __updateAdapterOfMessage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Message getById(final int id) {
    // Returns null when no row has this id. The id arrives as an int, while the adapters bind ids
    // as longs; both compare the same within int range.
    final String _sql = "SELECT * FROM MESSAGES WHERE id = ?";
    // Takes a pooled query with one argument slot. The finally below releases it back to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly on the calling thread and closed in the finally, before the
    // pooled statement is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so the column order of SELECT * does not
      // matter. A column missing from the result makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDateTime");
      final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizedDateTime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPartition");
      final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCompany");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
      final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(_cursor, "canInteract");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDateTime");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setOfEventCode");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
      final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdentOcor");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final Message _result;
      // Only the first row is read. Since id is matched by equality, a second row could come only
      // from duplicate ids, and it would be ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
        }
        final Date _tmpDateTime;
        final String _tmpDateTime_1;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime_1 = null;
        } else {
          _tmpDateTime_1 = _cursor.getString(_cursorIndexOfDateTime);
        }
        // The string goes through Converters.toDate, the counterpart of the fromDate call used
        // when binding, so both must use the same text form. A NULL column reaches it as null.
        _tmpDateTime = Converters.toDate(_tmpDateTime_1);
        final Date _tmpReceivedDateTime;
        final String _tmpReceivedDateTime_1;
        if (_cursor.isNull(_cursorIndexOfReceivedDateTime)) {
          _tmpReceivedDateTime_1 = null;
        } else {
          _tmpReceivedDateTime_1 = _cursor.getString(_cursorIndexOfReceivedDateTime);
        }
        _tmpReceivedDateTime = Converters.toDate(_tmpReceivedDateTime_1);
        final Date _tmpVisualizedDateTime;
        final String _tmpVisualizedDateTime_1;
        if (_cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
          _tmpVisualizedDateTime_1 = null;
        } else {
          _tmpVisualizedDateTime_1 = _cursor.getString(_cursorIndexOfVisualizedDateTime);
        }
        _tmpVisualizedDateTime = Converters.toDate(_tmpVisualizedDateTime_1);
        final int _tmpType;
        // type and status are read with getInt and no null branch, matching the insert, which
        // always binds a number for them.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpCustomerSecondCode;
        if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
          _tmpCustomerSecondCode = null;
        } else {
          _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
        }
        final String _tmpCustomerPartition;
        if (_cursor.isNull(_cursorIndexOfCustomerPartition)) {
          _tmpCustomerPartition = null;
        } else {
          _tmpCustomerPartition = _cursor.getString(_cursorIndexOfCustomerPartition);
        }
        final Integer _tmpCustomerCompany;
        if (_cursor.isNull(_cursorIndexOfCustomerCompany)) {
          _tmpCustomerCompany = null;
        } else {
          _tmpCustomerCompany = _cursor.getInt(_cursorIndexOfCustomerCompany);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Integer _tmpParentMessageId;
        if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
          _tmpParentMessageId = null;
        } else {
          _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
        }
        final Boolean _tmpCanInteract;
        final Integer _tmpCanInteract_1;
        if (_cursor.isNull(_cursorIndexOfCanInteract)) {
          _tmpCanInteract_1 = null;
        } else {
          _tmpCanInteract_1 = _cursor.getInt(_cursorIndexOfCanInteract);
        }
        // A nonzero stored value reads as true, zero as false and NULL as null. This undoes the
        // three-state mapping used when binding.
        _tmpCanInteract = _tmpCanInteract_1 == null ? null : _tmpCanInteract_1 != 0;
        final JSONObject _tmpParams;
        final String _tmpParams_1;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams_1 = null;
        } else {
          _tmpParams_1 = _cursor.getString(_cursorIndexOfParams);
        }
        // params comes back as a JSONObject built by Converters.toJson from the stored text, which
        // is null for a NULL column.
        _tmpParams = Converters.toJson(_tmpParams_1);
        final Date _tmpEventDateTime;
        final String _tmpEventDateTime_1;
        if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
          _tmpEventDateTime_1 = null;
        } else {
          _tmpEventDateTime_1 = _cursor.getString(_cursorIndexOfEventDateTime);
        }
        _tmpEventDateTime = Converters.toDate(_tmpEventDateTime_1);
        final Integer _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
        }
        final Short _tmpSetOfEventCode;
        if (_cursor.isNull(_cursorIndexOfSetOfEventCode)) {
          _tmpSetOfEventCode = null;
        } else {
          // Both event codes are written with bindLong but read back through getShort into a
          // Short, so the Message carries them as 16-bit values.
          _tmpSetOfEventCode = _cursor.getShort(_cursorIndexOfSetOfEventCode);
        }
        final Short _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getShort(_cursorIndexOfEventCode);
        }
        final String _tmpEventIdentOcor;
        if (_cursor.isNull(_cursorIndexOfEventIdentOcor)) {
          _tmpEventIdentOcor = null;
        } else {
          _tmpEventIdentOcor = _cursor.getString(_cursorIndexOfEventIdentOcor);
        }
        // The constructor takes the twenty fields in table order up to eventIdentOcor. archived is
        // not among them and is set afterwards.
        _result = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
        // archived is read with no null branch; 0 gives false and any other number gives true.
        _result.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllId() {
    // Ids come newest first by numeric id. A NULL id would appear in the list as a null element
    // rather than being skipped.
    final String _sql = "SELECT id FROM MESSAGES order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. The loop reads column 0, the only column selected.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a PagingSource over at most the three highest-id messages.
  @Override
  public PagingSource<Integer, Message> getLastThree() {
    // The query is built once per call and shared by every data source the factory creates for
    // this PagingSource.
    final String _sql = "SELECT * FROM MESSAGES order by id DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is adapted to a PagingSource factory whose loads run on
    // Dispatchers.IO, and invoke() creates one PagingSource from it. Each call returns a fresh
    // PagingSource, which Paging needs once the previous one is invalidated.
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        // LimitOffsetDataSource runs the query as a subquery with its own LIMIT and OFFSET and
        // counts rows the same way. Naming MESSAGES makes it invalidate when that table changes.
        // Because the inner query already ends in limit 3, the total never exceeds three rows,
        // whatever page size is requested.
        return new LimitOffsetDataSource<Message>(__db, _statement, false, true, "MESSAGES") {
          @Override
          protected List<Message> convertRows(final Cursor _cursor) {
            // convertRows runs once per loaded page, with a cursor over only that page's rows, and
            // maps each row exactly as getById does.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDateTime");
            final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizedDateTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
            final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPartition");
            final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCompany");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
            final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(_cursor, "canInteract");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDateTime");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setOfEventCode");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
            final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdentOcor");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            // Rows are added in cursor order, so the page keeps the query's descending id order.
            final List<Message> _res = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Message _item;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
              }
              final Date _tmpDateTime;
              final String _tmpDateTime_1;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmpDateTime_1 = null;
              } else {
                _tmpDateTime_1 = _cursor.getString(_cursorIndexOfDateTime);
              }
              _tmpDateTime = Converters.toDate(_tmpDateTime_1);
              final Date _tmpReceivedDateTime;
              final String _tmpReceivedDateTime_1;
              if (_cursor.isNull(_cursorIndexOfReceivedDateTime)) {
                _tmpReceivedDateTime_1 = null;
              } else {
                _tmpReceivedDateTime_1 = _cursor.getString(_cursorIndexOfReceivedDateTime);
              }
              _tmpReceivedDateTime = Converters.toDate(_tmpReceivedDateTime_1);
              final Date _tmpVisualizedDateTime;
              final String _tmpVisualizedDateTime_1;
              if (_cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
                _tmpVisualizedDateTime_1 = null;
              } else {
                _tmpVisualizedDateTime_1 = _cursor.getString(_cursorIndexOfVisualizedDateTime);
              }
              _tmpVisualizedDateTime = Converters.toDate(_tmpVisualizedDateTime_1);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpCustomerSecondCode;
              if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
                _tmpCustomerSecondCode = null;
              } else {
                _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
              }
              final String _tmpCustomerPartition;
              if (_cursor.isNull(_cursorIndexOfCustomerPartition)) {
                _tmpCustomerPartition = null;
              } else {
                _tmpCustomerPartition = _cursor.getString(_cursorIndexOfCustomerPartition);
              }
              final Integer _tmpCustomerCompany;
              if (_cursor.isNull(_cursorIndexOfCustomerCompany)) {
                _tmpCustomerCompany = null;
              } else {
                _tmpCustomerCompany = _cursor.getInt(_cursorIndexOfCustomerCompany);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Integer _tmpParentMessageId;
              if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpParentMessageId = null;
              } else {
                _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
              }
              final Boolean _tmpCanInteract;
              final Integer _tmpCanInteract_1;
              if (_cursor.isNull(_cursorIndexOfCanInteract)) {
                _tmpCanInteract_1 = null;
              } else {
                _tmpCanInteract_1 = _cursor.getInt(_cursorIndexOfCanInteract);
              }
              _tmpCanInteract = _tmpCanInteract_1 == null ? null : _tmpCanInteract_1 != 0;
              final JSONObject _tmpParams;
              final String _tmpParams_1;
              if (_cursor.isNull(_cursorIndexOfParams)) {
                _tmpParams_1 = null;
              } else {
                _tmpParams_1 = _cursor.getString(_cursorIndexOfParams);
              }
              _tmpParams = Converters.toJson(_tmpParams_1);
              final Date _tmpEventDateTime;
              final String _tmpEventDateTime_1;
              if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
                _tmpEventDateTime_1 = null;
              } else {
                _tmpEventDateTime_1 = _cursor.getString(_cursorIndexOfEventDateTime);
              }
              _tmpEventDateTime = Converters.toDate(_tmpEventDateTime_1);
              final Integer _tmpCustomerCode;
              if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
                _tmpCustomerCode = null;
              } else {
                _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
              }
              final Short _tmpSetOfEventCode;
              if (_cursor.isNull(_cursorIndexOfSetOfEventCode)) {
                _tmpSetOfEventCode = null;
              } else {
                _tmpSetOfEventCode = _cursor.getShort(_cursorIndexOfSetOfEventCode);
              }
              final Short _tmpEventCode;
              if (_cursor.isNull(_cursorIndexOfEventCode)) {
                _tmpEventCode = null;
              } else {
                _tmpEventCode = _cursor.getShort(_cursorIndexOfEventCode);
              }
              final String _tmpEventIdentOcor;
              if (_cursor.isNull(_cursorIndexOfEventIdentOcor)) {
                _tmpEventIdentOcor = null;
              } else {
                _tmpEventIdentOcor = _cursor.getString(_cursorIndexOfEventIdentOcor);
              }
              // Same constructor and archived step as in getById. A change to the Message fields
              // or the table's columns has to be made in getById, here and in allPaged alike.
              _item = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
              _item.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory(Dispatchers.getIO()).invoke();
  }

  // Returns a PagingSource over every message, newest id first.
  @Override
  public PagingSource<Integer, Message> allPaged() {
    // The paging source loads this query in LIMIT and OFFSET slices, so each page is located by
    // its offset within this descending id order.
    final String _sql = "SELECT * FROM MESSAGES order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Message>() {
      @Override
      public LimitOffsetDataSource<Message> create() {
        return new LimitOffsetDataSource<Message>(__db, _statement, false, true, "MESSAGES") {
          @Override
          protected List<Message> convertRows(final Cursor _cursor) {
            // Same column lookup as in getLastThree. Each page resolves the indexes again from its
            // own cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfReceivedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDateTime");
            final int _cursorIndexOfVisualizedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizedDateTime");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
            final int _cursorIndexOfCustomerPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPartition");
            final int _cursorIndexOfCustomerCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCompany");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
            final int _cursorIndexOfCanInteract = CursorUtil.getColumnIndexOrThrow(_cursor, "canInteract");
            final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
            final int _cursorIndexOfEventDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDateTime");
            final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
            final int _cursorIndexOfSetOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setOfEventCode");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
            final int _cursorIndexOfEventIdentOcor = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIdentOcor");
            final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            final List<Message> _res = new ArrayList<Message>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Message _item;
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final Integer _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
              }
              final Date _tmpDateTime;
              final String _tmpDateTime_1;
              if (_cursor.isNull(_cursorIndexOfDateTime)) {
                _tmpDateTime_1 = null;
              } else {
                _tmpDateTime_1 = _cursor.getString(_cursorIndexOfDateTime);
              }
              _tmpDateTime = Converters.toDate(_tmpDateTime_1);
              final Date _tmpReceivedDateTime;
              final String _tmpReceivedDateTime_1;
              if (_cursor.isNull(_cursorIndexOfReceivedDateTime)) {
                _tmpReceivedDateTime_1 = null;
              } else {
                _tmpReceivedDateTime_1 = _cursor.getString(_cursorIndexOfReceivedDateTime);
              }
              _tmpReceivedDateTime = Converters.toDate(_tmpReceivedDateTime_1);
              final Date _tmpVisualizedDateTime;
              final String _tmpVisualizedDateTime_1;
              if (_cursor.isNull(_cursorIndexOfVisualizedDateTime)) {
                _tmpVisualizedDateTime_1 = null;
              } else {
                _tmpVisualizedDateTime_1 = _cursor.getString(_cursorIndexOfVisualizedDateTime);
              }
              _tmpVisualizedDateTime = Converters.toDate(_tmpVisualizedDateTime_1);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpCustomerSecondCode;
              if (_cursor.isNull(_cursorIndexOfCustomerSecondCode)) {
                _tmpCustomerSecondCode = null;
              } else {
                _tmpCustomerSecondCode = _cursor.getString(_cursorIndexOfCustomerSecondCode);
              }
              final String _tmpCustomerPartition;
              if (_cursor.isNull(_cursorIndexOfCustomerPartition)) {
                _tmpCustomerPartition = null;
              } else {
                _tmpCustomerPartition = _cursor.getString(_cursorIndexOfCustomerPartition);
              }
              final Integer _tmpCustomerCompany;
              if (_cursor.isNull(_cursorIndexOfCustomerCompany)) {
                _tmpCustomerCompany = null;
              } else {
                _tmpCustomerCompany = _cursor.getInt(_cursorIndexOfCustomerCompany);
              }
              final String _tmpCustomerName;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpCustomerName = null;
              } else {
                _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              final Integer _tmpParentMessageId;
              if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
                _tmpParentMessageId = null;
              } else {
                _tmpParentMessageId = _cursor.getInt(_cursorIndexOfParentMessageId);
              }
              final Boolean _tmpCanInteract;
              final Integer _tmpCanInteract_1;
              if (_cursor.isNull(_cursorIndexOfCanInteract)) {
                _tmpCanInteract_1 = null;
              } else {
                _tmpCanInteract_1 = _cursor.getInt(_cursorIndexOfCanInteract);
              }
              _tmpCanInteract = _tmpCanInteract_1 == null ? null : _tmpCanInteract_1 != 0;
              final JSONObject _tmpParams;
              final String _tmpParams_1;
              if (_cursor.isNull(_cursorIndexOfParams)) {
                _tmpParams_1 = null;
              } else {
                _tmpParams_1 = _cursor.getString(_cursorIndexOfParams);
              }
              _tmpParams = Converters.toJson(_tmpParams_1);
              final Date _tmpEventDateTime;
              final String _tmpEventDateTime_1;
              if (_cursor.isNull(_cursorIndexOfEventDateTime)) {
                _tmpEventDateTime_1 = null;
              } else {
                _tmpEventDateTime_1 = _cursor.getString(_cursorIndexOfEventDateTime);
              }
              _tmpEventDateTime = Converters.toDate(_tmpEventDateTime_1);
              final Integer _tmpCustomerCode;
              if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
                _tmpCustomerCode = null;
              } else {
                _tmpCustomerCode = _cursor.getInt(_cursorIndexOfCustomerCode);
              }
              final Short _tmpSetOfEventCode;
              if (_cursor.isNull(_cursorIndexOfSetOfEventCode)) {
                _tmpSetOfEventCode = null;
              } else {
                _tmpSetOfEventCode = _cursor.getShort(_cursorIndexOfSetOfEventCode);
              }
              final Short _tmpEventCode;
              if (_cursor.isNull(_cursorIndexOfEventCode)) {
                _tmpEventCode = null;
              } else {
                _tmpEventCode = _cursor.getShort(_cursorIndexOfEventCode);
              }
              final String _tmpEventIdentOcor;
              if (_cursor.isNull(_cursorIndexOfEventIdentOcor)) {
                _tmpEventIdentOcor = null;
              } else {
                _tmpEventIdentOcor = _cursor.getString(_cursorIndexOfEventIdentOcor);
              }
              _item = new Message(_tmpId,_tmpRemoteId,_tmpDateTime,_tmpReceivedDateTime,_tmpVisualizedDateTime,_tmpType,_tmpCustomerSecondCode,_tmpCustomerPartition,_tmpCustomerCompany,_tmpCustomerName,_tmpText,_tmpStatus,_tmpParentMessageId,_tmpCanInteract,_tmpParams,_tmpEventDateTime,_tmpCustomerCode,_tmpSetOfEventCode,_tmpEventCode,_tmpEventIdentOcor);
              // archived is applied after construction, as in the other readers, because the
              // constructor has no parameter for it.
              _item.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory(Dispatchers.getIO()).invoke();
  }

  // A suspending call: the Continuation is how Kotlin invokes this as a suspend function. With
  // true, CoroutinesRoom runs the callable on Room's transaction dispatcher, or directly if the
  // calling coroutine is already inside a Room transaction.
  @Override
  public Object deleteBeforePeriod(final int period, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken here and returned in the outer finally whether the delete
        // succeeds or throws, so the next call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeforePeriod.acquire();
        // period is bound as a number, and SQLite joins it into text for the modifier. 0 gives '-0
        // day', which is today, so every row dated before today is removed.
        _stmt.bindLong(1, period);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is not returned; the caller learns only that the call
            // finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBeforePeriod.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public int countMessages() {
    // COUNT(*) always returns exactly one row, so the else branch that yields 0 only guards the
    // read; an empty table already gives 0.
    final String _sql = "SELECT COUNT(*) FROM MESSAGES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts one day's non-archived messages across all customers and event codes.
  @Override
  public int countByDate(final Date date) {
    // Both sides drop hyphens, and the stored side keeps only its first eight characters. A stored
    // value starting YYYY-MM-DD and a bound day YYYY-MM-DD both reduce to YYYYMMDD and match
    // whatever the time part is.
    final String _sql = "Select count(*)  from MESSAGES where archived = 0  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(?, '-', '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The day string comes from Converters.Day rather than the fromDate used for storing, so only
    // the calendar day takes part. A null date binds NULL, which equals nothing, and the count is
    // then 0.
    final String _tmp_1 = Converters.Day.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts one customer's non-archived messages for a day. The customer is matched by second code
  // and partition together, not by customerCode.
  @Override
  public int getCountByDateWithCustomerFilter(final Date date, final String customerSecondCode, final String customerPartition) {
    // Same day and archived rules as countByDate. If either customer value is null it binds NULL,
    // and since = NULL is never true in SQL, the count is then 0 rather than counting rows lacking
    // that value.
    final String _sql = "Select count(*)  from MESSAGES where archived = 0  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(?, '-', '')  AND customerSecondCode = ?  AND customerPartition = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final String _tmp_1 = Converters.Day.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    if (customerSecondCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, customerSecondCode);
    }
    if (customerPartition == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, customerPartition);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Counts a day's non-archived messages whose event code belongs to the given group.
  @Override
  public int getCountByDateWithTypeFilter(final Date date, final int type) {
    // The type argument is used as a group id: only messages whose eventCode is listed for that
    // group in eventgroupfiltermap are counted. A group with no rows added through
    // insertEventGroup therefore counts 0, and messages with a NULL eventCode never match IN.
    final String _sql = "Select count(*) from MESSAGES where archived = 0  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(?, '-', '')  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp_1 = Converters.Day.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    // The group id is bound as a number with no null branch, since the parameter is a primitive
    // int.
    _statement.bindLong(2, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int getCountByDateWithCustomerAndTypeFilter(final Date date, final String customerSecondCode, final String customerPartition, final int type) {
    // Combines both filters: the same day, not archived, the given customer and an event code
    // listed for group type. Null customer values again make the count 0.
    final String _sql = "Select count(*)  from MESSAGES where archived = 0  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(?, '-', '')  AND customerSecondCode = ?  AND customerPartition = ?  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    final String _tmp_1 = Converters.Day.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_1);
    }
    if (customerSecondCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, customerSecondCode);
    }
    if (customerPartition == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, customerPartition);
    }
    // Parameter 4 is the group id for the subquery; parameters 1 to 3 follow the order of the
    // WHERE clause.
    _statement.bindLong(4, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public List<Customer> getAllCustomers() {
    // Grouping by customerCode gives one row per code. SQLite fills the other three bare columns
    // from one row of each group, so if a customer's name or partition differs between messages,
    // which value appears is not fixed. Ascending order by name puts NULL names first.
    final String _sql = "SELECT customerCode, customerName, customerSecondCode, customerPartition FROM MESSAGES GROUP BY customerCode ORDER BY customerName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerSecondCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSecondCode");
      final int _cursorIndexOfPartition = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPartition");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The messages without a customer code group in a row of their own, which is no customer.
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          continue;
        }
        // A customer may have come without a name or a second code; it is listed under empty ones.
        final String _tmpCustomerName = _cursor.isNull(_cursorIndexOfCustomerName) ? "" : _cursor.getString(_cursorIndexOfCustomerName);
        final String _tmpCustomerSecondCode = _cursor.isNull(_cursorIndexOfCustomerSecondCode) ? "" : _cursor.getString(_cursorIndexOfCustomerSecondCode);
        final String _tmpPartition = _cursor.isNull(_cursorIndexOfPartition) ? "" : _cursor.getString(_cursorIndexOfPartition);
        // The code used for grouping is not passed on. Each Customer holds only name, second code
        // and partition, in the query's name order.
        _result.add(new Customer(_tmpCustomerName,_tmpCustomerSecondCode,_tmpPartition));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllTypes() {
    // Returns each distinct type once, in no order the query fixes. Since every insert here binds
    // a type, the not-null test removes nothing for those rows.
    final String _sql = "SELECT distinct(type) FROM MESSAGES where type is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The WHERE clause already keeps NULL out of column 0, so this branch does not add null
        // elements for this query.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks this for converter classes whose instances the database must supply. The list is
  // empty because Converters is used only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
