/*
 * Declares the app's fourteen-table SQLite schema and connects it to Room's open, migrate,
 * validate and clear cycle. Room calls createOpenHelper, whose delegate creates every table on a
 * new file, drops them on destructive fallback, and checks the live schema against expected column
 * and key definitions after creation or migration. On every open it turns on foreign keys and
 * starts invalidation tracking. DAO objects are built lazily, one per database instance, each
 * given this database. The DDL, the TableInfo expectations, and the table lists for dropping,
 * clearing and tracking must all name the same tables and columns, or the open fails validation or
 * a table goes untracked.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao;
import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao_Impl;
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao;
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao_Impl;
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao;
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao_Impl;
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao;
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao_Impl;
import com.dorreto.monimobile.database.dao.company.CompanyDao;
import com.dorreto.monimobile.database.dao.company.CompanyDao_Impl;
import com.dorreto.monimobile.database.dao.event.EventOrderedDao;
import com.dorreto.monimobile.database.dao.event.EventOrderedDao_Impl;
import com.dorreto.monimobile.database.dao.message.MessageDao;
import com.dorreto.monimobile.database.dao.message.MessageDao_Impl;
import com.dorreto.monimobile.database.dao.permission.PermissionDao;
import com.dorreto.monimobile.database.dao.permission.PermissionDao_Impl;
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao;
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao_Impl;
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao;
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao_Impl;
import com.dorreto.monimobile.database.dao.session.SessionDao;
import com.dorreto.monimobile.database.dao.session.SessionDao_Impl;
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao;
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao_Impl;
import com.dorreto.monimobile.database.dao.widget.WidgetDao;
import com.dorreto.monimobile.database.dao.widget.WidgetDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database: every DAO getter, schema hook and clearing routine of the abstract
 * AppDataBase is implemented here against the tables created below.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each volatile field caches the single DAO of its type and stays null until its getter first
   * runs. Being volatile lets a thread on the unlocked fast path see a fully built object rather
   * than a partly constructed one.
   */
  private volatile BackendAddressDao _backendAddressDao;

  private volatile SessionDao _sessionDao;

  private volatile PermissionDao _permissionDao;

  private volatile MessageDao _messageDao;

  private volatile ShortcutDao _shortcutDao;

  private volatile WidgetDao _widgetDao;

  private volatile CentralPasswordDao _centralPasswordDao;

  private volatile CompanyDao _companyDao;

  private volatile SecondarySelectorDao _secondarySelectorDao;

  private volatile PartitionsDescriptionDao _partitionsDescriptionDao;

  private volatile EventOrderedDao _eventOrderedDao;

  private volatile PermissionEducationKnownDao _permissionEducationKnownDao;

  private volatile BluetoothDeviceDao _bluetoothDeviceDao;

  /**
   * Builds the open helper that Room uses for every connection: a RoomOpenHelper wraps the
   * delegate below, which holds the schema logic, and the two hash strings after the delegate. The
   * configured factory then turns that callback into the actual SQLite helper.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 8 is the schema version stored in the database file. Raising it without a migration path
    // from the older version leaves existing installs unable to open, unless destructive fallback
    // is configured.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated call from
      // failing on tables already present. Every identifier is backticked because some column
      // names, such as order, are SQL keywords.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id the rowid: inserting NULL assigns the next
        // value, and values from deleted rows are never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `configuredBy` TEXT NOT NULL)");
        // settings and identification default to '' and mobileUserCode to NULL, so an insert that
        // omits them still meets NOT NULL. onValidateSchema repeats these defaults as text, and
        // the two must match exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SESSION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idLogin` INTEGER, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `lastAccess` TEXT, `automaticLogin` INTEGER NOT NULL, `customerPrimaryKey` INTEGER, `customerType` INTEGER, `settings` TEXT NOT NULL DEFAULT '', `identification` TEXT NOT NULL DEFAULT '', `mobileUserCode` INTEGER DEFAULT NULL)");
        // sessionId references SESSION.id. Once foreign keys are on (see onOpen), deleting a
        // session deletes its PERMISSION rows. A NULL sessionId is not checked against SESSION at
        // all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERMISSION` (`id` INTEGER, `sessionId` INTEGER, `type` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // archived defaults to 0, so a row written without it reads as not archived. Most columns
        // are nullable; only dateTime, type, text, status and archived must be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MESSAGES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `dateTime` TEXT NOT NULL, `receivedDateTime` TEXT, `visualizedDateTime` TEXT, `type` INTEGER NOT NULL, `customerSecondCode` TEXT, `customerPartition` TEXT, `customerCompany` INTEGER, `customerName` TEXT, `text` TEXT NOT NULL, `status` INTEGER NOT NULL, `parentMessageId` INTEGER, `canInteract` INTEGER, `params` TEXT, `eventDateTime` TEXT, `customerCode` INTEGER, `setOfEventCode` INTEGER, `eventCode` INTEGER, `eventIdentOcor` TEXT, `archived` INTEGER NOT NULL DEFAULT 0)");
        // Composite key (groupId, eventCode), so each pair is stored once. No DAO getter in this
        // class is tied to this table, yet it is created, cleared, validated and tracked like the
        // others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `eventgroupfiltermap` (`groupId` INTEGER NOT NULL, `eventCode` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `eventCode`))");
        // type alone is the key, so there is one row per type; order and visible are required on
        // each row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SHORTCUT` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WIDGET` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // One password per (session, customer, central) triple. Unlike PERMISSION and
        // EVENT_ORDERED, ON UPDATE CASCADE also rewrites session here when a SESSION.id changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CENTRAL_PASSWORD` (`session` INTEGER NOT NULL, `customer` INTEGER NOT NULL, `central` INTEGER NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`session`, `customer`, `central`), FOREIGN KEY(`session`) REFERENCES `SESSION`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COMPANY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT NOT NULL)");
        // Key is (customerId, type), so each customer keeps one selectedId per type string;
        // customerId is TEXT here but INTEGER in BLUETOOTH_DEVICES.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SECONDARY_SELECTOR` (`customerId` TEXT NOT NULL, `selectedId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customerId`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PARTITIONS_DESCRIPTION` (`code` INTEGER NOT NULL, `centralCode` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`code`, `centralCode`))");
        // The primary key is eventId alone, not (sessionId, eventId): an eventId can sit in one
        // row only, whatever its session, and a second session inserting the same eventId
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EVENT_ORDERED` (`sessionId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PERMISSION_EDUCATION_KNOWN` (`name` TEXT NOT NULL, `known` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Keyed by customerId plus deviceAddress, so the same device address may be stored once
        // for each customer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BLUETOOTH_DEVICES` (`customerId` INTEGER NOT NULL, `deviceDescription` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceVendor` TEXT NOT NULL, `deviceAddress` TEXT NOT NULL, PRIMARY KEY(`customerId`, `deviceAddress`))");
        // room_master_table holds the identity hash that Room compares on open to detect a schema
        // changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row and overwrites any older hash; this
        // literal must equal the identity hash passed to RoomOpenHelper at the end of the
        // delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67b3c73bdd52cd6c0d6accb704222ad3')");
      }

      // Room calls this for destructive fallback when no migration path exists, and then recreates
      // everything through createAllTables, so the table list here must mirror the one there; all
      // rows are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BACKEND_ADDRESS`");
        _db.execSQL("DROP TABLE IF EXISTS `SESSION`");
        _db.execSQL("DROP TABLE IF EXISTS `PERMISSION`");
        _db.execSQL("DROP TABLE IF EXISTS `MESSAGES`");
        _db.execSQL("DROP TABLE IF EXISTS `eventgroupfiltermap`");
        _db.execSQL("DROP TABLE IF EXISTS `SHORTCUT`");
        _db.execSQL("DROP TABLE IF EXISTS `WIDGET`");
        _db.execSQL("DROP TABLE IF EXISTS `CENTRAL_PASSWORD`");
        _db.execSQL("DROP TABLE IF EXISTS `COMPANY`");
        _db.execSQL("DROP TABLE IF EXISTS `SECONDARY_SELECTOR`");
        _db.execSQL("DROP TABLE IF EXISTS `PARTITIONS_DESCRIPTION`");
        _db.execSQL("DROP TABLE IF EXISTS `EVENT_ORDERED`");
        _db.execSQL("DROP TABLE IF EXISTS `PERMISSION_EDUCATION_KNOWN`");
        _db.execSQL("DROP TABLE IF EXISTS `BLUETOOTH_DEVICES`");
        // mCallbacks is null when no callbacks were registered. The size is read once before the
        // loop, and callbacks are told only after every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed data into
      // tables that already exist.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so they and any DAO use they trigger find the database
        // already set.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection. Without this line the
        // CASCADE clauses on PERMISSION, CENTRAL_PASSWORD and EVENT_ORDERED would do nothing.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Starts write tracking for the tables named in createInvalidationTracker, so observers
        // learn of changes made on this connection.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes Room's FTS sync triggers if any exist, so
      // migrations can alter tables without them firing.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after creation or migration. For each table it builds the expected TableInfo and
      // compares it with TableInfo.read, which reads the live schema. The first mismatch returns
      // false with an Expected/Found text naming the table and its model class, and Room then
      // refuses to open the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Capacity matches the column count; the map is compared by content, so its order does not
        // matter.
        final HashMap<String, TableInfo.Column> _columnsBACKENDADDRESS = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, notNull, 1-based position in the primary key (0 means
        // not in the key), default value as SQL text, and origin. id is not notNull because an
        // INTEGER PRIMARY KEY accepts NULL on insert and gets a rowid.
        _columnsBACKENDADDRESS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBACKENDADDRESS.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBACKENDADDRESS.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBACKENDADDRESS.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBACKENDADDRESS.put("lastConnection", new TableInfo.Column("lastConnection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBACKENDADDRESS.put("configuredBy", new TableInfo.Column("configuredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets demand that the live table has no foreign keys and no indices; an index added
        // by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBACKENDADDRESS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBACKENDADDRESS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBACKENDADDRESS = new TableInfo("BACKEND_ADDRESS", _columnsBACKENDADDRESS, _foreignKeysBACKENDADDRESS, _indicesBACKENDADDRESS);
        // Reads the live table; for a table that is missing, the result differs from the
        // expectation, so the check below fails as well.
        final TableInfo _existingBACKENDADDRESS = TableInfo.read(_db, "BACKEND_ADDRESS");
        // TableInfo equality covers name, columns, foreign keys and indices together, so any
        // single difference reports the whole table.
        if (!_infoBACKENDADDRESS.equals(_existingBACKENDADDRESS)) {
          return new RoomOpenHelper.ValidationResult(false, "BACKEND_ADDRESS(com.dorreto.monimobile.model.backendaddress.BackendAddress).\n"
                  + " Expected:\n" + _infoBACKENDADDRESS + "\n"
                  + " Found:\n" + _existingBACKENDADDRESS);
        }
        // Eleven columns, matching the SESSION DDL; SESSION has no foreign keys of its own, being
        // the parent that others reference.
        final HashMap<String, TableInfo.Column> _columnsSESSION = new HashMap<String, TableInfo.Column>(11);
        _columnsSESSION.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("lastAccess", new TableInfo.Column("lastAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("automaticLogin", new TableInfo.Column("automaticLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("customerPrimaryKey", new TableInfo.Column("customerPrimaryKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("customerType", new TableInfo.Column("customerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "''" is the literal SQL text of DEFAULT '' in the DDL; a migration that writes the
        // default differently would fail here.
        _columnsSESSION.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSESSION.put("identification", new TableInfo.Column("identification", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the text "NULL", matching DEFAULT NULL in the DDL, rather than
        // as a Java null meaning no default.
        _columnsSESSION.put("mobileUserCode", new TableInfo.Column("mobileUserCode", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSESSION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSESSION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSESSION = new TableInfo("SESSION", _columnsSESSION, _foreignKeysSESSION, _indicesSESSION);
        final TableInfo _existingSESSION = TableInfo.read(_db, "SESSION");
        if (!_infoSESSION.equals(_existingSESSION)) {
          return new RoomOpenHelper.ValidationResult(false, "SESSION(com.dorreto.monimobile.model.session.Session).\n"
                  + " Expected:\n" + _infoSESSION + "\n"
                  + " Found:\n" + _existingSESSION);
        }
        final HashMap<String, TableInfo.Column> _columnsPERMISSION = new HashMap<String, TableInfo.Column>(3);
        _columnsPERMISSION.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPERMISSION.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPERMISSION.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One expected foreign key, matching the single FOREIGN KEY clause in the PERMISSION DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERMISSION = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, onDelete, onUpdate, local columns, referenced
        // columns: delete CASCADE and update NO ACTION, as in the DDL.
        _foreignKeysPERMISSION.add(new TableInfo.ForeignKey("SESSION", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPERMISSION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERMISSION = new TableInfo("PERMISSION", _columnsPERMISSION, _foreignKeysPERMISSION, _indicesPERMISSION);
        final TableInfo _existingPERMISSION = TableInfo.read(_db, "PERMISSION");
        if (!_infoPERMISSION.equals(_existingPERMISSION)) {
          return new RoomOpenHelper.ValidationResult(false, "PERMISSION(com.dorreto.monimobile.model.permission.Permission).\n"
                  + " Expected:\n" + _infoPERMISSION + "\n"
                  + " Found:\n" + _existingPERMISSION);
        }
        // Twenty-one columns, the widest table; every nullable column in the DDL appears here with
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsMESSAGES = new HashMap<String, TableInfo.Column>(21);
        _columnsMESSAGES.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("receivedDateTime", new TableInfo.Column("receivedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("visualizedDateTime", new TableInfo.Column("visualizedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("customerSecondCode", new TableInfo.Column("customerSecondCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("customerPartition", new TableInfo.Column("customerPartition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("customerCompany", new TableInfo.Column("customerCompany", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("parentMessageId", new TableInfo.Column("parentMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("canInteract", new TableInfo.Column("canInteract", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("eventDateTime", new TableInfo.Column("eventDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("setOfEventCode", new TableInfo.Column("setOfEventCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("eventCode", new TableInfo.Column("eventCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMESSAGES.put("eventIdentOcor", new TableInfo.Column("eventIdentOcor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "0" matches DEFAULT 0 on archived, so rows added by a migration that adds this column
        // read as 0.
        _columnsMESSAGES.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMESSAGES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMESSAGES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMESSAGES = new TableInfo("MESSAGES", _columnsMESSAGES, _foreignKeysMESSAGES, _indicesMESSAGES);
        final TableInfo _existingMESSAGES = TableInfo.read(_db, "MESSAGES");
        if (!_infoMESSAGES.equals(_existingMESSAGES)) {
          return new RoomOpenHelper.ValidationResult(false, "MESSAGES(com.dorreto.monimobile.model.message.Message).\n"
                  + " Expected:\n" + _infoMESSAGES + "\n"
                  + " Found:\n" + _existingMESSAGES);
        }
        final HashMap<String, TableInfo.Column> _columnsSHORTCUT = new HashMap<String, TableInfo.Column>(3);
        // type has key position 1 as the sole key column; SHORTCUT and WIDGET share this exact
        // shape.
        _columnsSHORTCUT.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSHORTCUT.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSHORTCUT.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSHORTCUT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSHORTCUT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSHORTCUT = new TableInfo("SHORTCUT", _columnsSHORTCUT, _foreignKeysSHORTCUT, _indicesSHORTCUT);
        final TableInfo _existingSHORTCUT = TableInfo.read(_db, "SHORTCUT");
        if (!_infoSHORTCUT.equals(_existingSHORTCUT)) {
          return new RoomOpenHelper.ValidationResult(false, "SHORTCUT(com.dorreto.monimobile.model.shortcut.Shortcut).\n"
                  + " Expected:\n" + _infoSHORTCUT + "\n"
                  + " Found:\n" + _existingSHORTCUT);
        }
        final HashMap<String, TableInfo.Column> _columnsWIDGET = new HashMap<String, TableInfo.Column>(3);
        _columnsWIDGET.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIDGET.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIDGET.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWIDGET = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWIDGET = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWIDGET = new TableInfo("WIDGET", _columnsWIDGET, _foreignKeysWIDGET, _indicesWIDGET);
        final TableInfo _existingWIDGET = TableInfo.read(_db, "WIDGET");
        if (!_infoWIDGET.equals(_existingWIDGET)) {
          return new RoomOpenHelper.ValidationResult(false, "WIDGET(com.dorreto.monimobile.model.widget.Widget).\n"
                  + " Expected:\n" + _infoWIDGET + "\n"
                  + " Found:\n" + _existingWIDGET);
        }
        // Four columns, three of which form the primary key.
        final HashMap<String, TableInfo.Column> _columnsCENTRALPASSWORD = new HashMap<String, TableInfo.Column>(4);
        // Positions 1, 2 and 3 follow PRIMARY KEY(session, customer, central) in that order;
        // reordering the key in the DDL means changing these numbers.
        _columnsCENTRALPASSWORD.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCENTRALPASSWORD.put("customer", new TableInfo.Column("customer", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCENTRALPASSWORD.put("central", new TableInfo.Column("central", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCENTRALPASSWORD.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCENTRALPASSWORD = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE here, matching ON UPDATE CASCADE ON DELETE CASCADE for
        // CENTRAL_PASSWORD.
        _foreignKeysCENTRALPASSWORD.add(new TableInfo.ForeignKey("SESSION", "CASCADE", "CASCADE", Arrays.asList("session"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCENTRALPASSWORD = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCENTRALPASSWORD = new TableInfo("CENTRAL_PASSWORD", _columnsCENTRALPASSWORD, _foreignKeysCENTRALPASSWORD, _indicesCENTRALPASSWORD);
        final TableInfo _existingCENTRALPASSWORD = TableInfo.read(_db, "CENTRAL_PASSWORD");
        if (!_infoCENTRALPASSWORD.equals(_existingCENTRALPASSWORD)) {
          return new RoomOpenHelper.ValidationResult(false, "CENTRAL_PASSWORD(com.dorreto.monimobile.model.alarm.CentralPassword).\n"
                  + " Expected:\n" + _infoCENTRALPASSWORD + "\n"
                  + " Found:\n" + _existingCENTRALPASSWORD);
        }
        final HashMap<String, TableInfo.Column> _columnsCOMPANY = new HashMap<String, TableInfo.Column>(2);
        // Same AUTOINCREMENT id shape as BACKEND_ADDRESS: nullable on insert, key position 1.
        _columnsCOMPANY.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOMPANY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOMPANY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOMPANY = new TableInfo("COMPANY", _columnsCOMPANY, _foreignKeysCOMPANY, _indicesCOMPANY);
        final TableInfo _existingCOMPANY = TableInfo.read(_db, "COMPANY");
        if (!_infoCOMPANY.equals(_existingCOMPANY)) {
          return new RoomOpenHelper.ValidationResult(false, "COMPANY(com.dorreto.monimobile.model.company.CompanyData).\n"
                  + " Expected:\n" + _infoCOMPANY + "\n"
                  + " Found:\n" + _existingCOMPANY);
        }
        final HashMap<String, TableInfo.Column> _columnsSECONDARYSELECTOR = new HashMap<String, TableInfo.Column>(3);
        // customerId is key position 1 and TEXT; this differs from the INTEGER customerId columns
        // elsewhere.
        _columnsSECONDARYSELECTOR.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSECONDARYSELECTOR.put("selectedId", new TableInfo.Column("selectedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is the third column but key position 2, because the key is (customerId, type) and
        // selectedId is outside it.
        _columnsSECONDARYSELECTOR.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSECONDARYSELECTOR = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSECONDARYSELECTOR = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSECONDARYSELECTOR = new TableInfo("SECONDARY_SELECTOR", _columnsSECONDARYSELECTOR, _foreignKeysSECONDARYSELECTOR, _indicesSECONDARYSELECTOR);
        final TableInfo _existingSECONDARYSELECTOR = TableInfo.read(_db, "SECONDARY_SELECTOR");
        if (!_infoSECONDARYSELECTOR.equals(_existingSECONDARYSELECTOR)) {
          return new RoomOpenHelper.ValidationResult(false, "SECONDARY_SELECTOR(com.dorreto.monimobile.model.selector.SecondarySelector).\n"
                  + " Expected:\n" + _infoSECONDARYSELECTOR + "\n"
                  + " Found:\n" + _existingSECONDARYSELECTOR);
        }
        final HashMap<String, TableInfo.Column> _columnsPARTITIONSDESCRIPTION = new HashMap<String, TableInfo.Column>(3);
        // code and centralCode form the key, so one description is stored for each pair of the
        // two.
        _columnsPARTITIONSDESCRIPTION.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARTITIONSDESCRIPTION.put("centralCode", new TableInfo.Column("centralCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARTITIONSDESCRIPTION.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPARTITIONSDESCRIPTION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPARTITIONSDESCRIPTION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPARTITIONSDESCRIPTION = new TableInfo("PARTITIONS_DESCRIPTION", _columnsPARTITIONSDESCRIPTION, _foreignKeysPARTITIONSDESCRIPTION, _indicesPARTITIONSDESCRIPTION);
        final TableInfo _existingPARTITIONSDESCRIPTION = TableInfo.read(_db, "PARTITIONS_DESCRIPTION");
        if (!_infoPARTITIONSDESCRIPTION.equals(_existingPARTITIONSDESCRIPTION)) {
          return new RoomOpenHelper.ValidationResult(false, "PARTITIONS_DESCRIPTION(com.dorreto.monimobile.model.alarm.Partition).\n"
                  + " Expected:\n" + _infoPARTITIONSDESCRIPTION + "\n"
                  + " Found:\n" + _existingPARTITIONSDESCRIPTION);
        }
        final HashMap<String, TableInfo.Column> _columnsEVENTORDERED = new HashMap<String, TableInfo.Column>(4);
        // sessionId has position 0: it is a required foreign key but not part of the primary key.
        _columnsEVENTORDERED.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // eventId alone carries key position 1, matching PRIMARY KEY(eventId).
        _columnsEVENTORDERED.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEVENTORDERED.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEVENTORDERED.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEVENTORDERED = new HashSet<TableInfo.ForeignKey>(1);
        // Delete CASCADE, update NO ACTION on sessionId, as in the EVENT_ORDERED DDL.
        _foreignKeysEVENTORDERED.add(new TableInfo.ForeignKey("SESSION", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEVENTORDERED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEVENTORDERED = new TableInfo("EVENT_ORDERED", _columnsEVENTORDERED, _foreignKeysEVENTORDERED, _indicesEVENTORDERED);
        final TableInfo _existingEVENTORDERED = TableInfo.read(_db, "EVENT_ORDERED");
        if (!_infoEVENTORDERED.equals(_existingEVENTORDERED)) {
          return new RoomOpenHelper.ValidationResult(false, "EVENT_ORDERED(com.dorreto.monimobile.model.event.EventOrdered).\n"
                  + " Expected:\n" + _infoEVENTORDERED + "\n"
                  + " Found:\n" + _existingEVENTORDERED);
        }
        final HashMap<String, TableInfo.Column> _columnsPERMISSIONEDUCATIONKNOWN = new HashMap<String, TableInfo.Column>(2);
        // name is the sole key, so each name has one known flag.
        _columnsPERMISSIONEDUCATIONKNOWN.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPERMISSIONEDUCATIONKNOWN.put("known", new TableInfo.Column("known", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPERMISSIONEDUCATIONKNOWN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPERMISSIONEDUCATIONKNOWN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPERMISSIONEDUCATIONKNOWN = new TableInfo("PERMISSION_EDUCATION_KNOWN", _columnsPERMISSIONEDUCATIONKNOWN, _foreignKeysPERMISSIONEDUCATIONKNOWN, _indicesPERMISSIONEDUCATIONKNOWN);
        final TableInfo _existingPERMISSIONEDUCATIONKNOWN = TableInfo.read(_db, "PERMISSION_EDUCATION_KNOWN");
        if (!_infoPERMISSIONEDUCATIONKNOWN.equals(_existingPERMISSIONEDUCATIONKNOWN)) {
          return new RoomOpenHelper.ValidationResult(false, "PERMISSION_EDUCATION_KNOWN(com.dorreto.monimobile.model.permission.PermissionEducationKnown).\n"
                  + " Expected:\n" + _infoPERMISSIONEDUCATIONKNOWN + "\n"
                  + " Found:\n" + _existingPERMISSIONEDUCATIONKNOWN);
        }
        final HashMap<String, TableInfo.Column> _columnsBLUETOOTHDEVICES = new HashMap<String, TableInfo.Column>(5);
        // customerId is position 1 and deviceAddress position 2 although it is the fifth column;
        // the key order is what counts.
        _columnsBLUETOOTHDEVICES.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBLUETOOTHDEVICES.put("deviceDescription", new TableInfo.Column("deviceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBLUETOOTHDEVICES.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBLUETOOTHDEVICES.put("deviceVendor", new TableInfo.Column("deviceVendor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBLUETOOTHDEVICES.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBLUETOOTHDEVICES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBLUETOOTHDEVICES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBLUETOOTHDEVICES = new TableInfo("BLUETOOTH_DEVICES", _columnsBLUETOOTHDEVICES, _foreignKeysBLUETOOTHDEVICES, _indicesBLUETOOTHDEVICES);
        final TableInfo _existingBLUETOOTHDEVICES = TableInfo.read(_db, "BLUETOOTH_DEVICES");
        if (!_infoBLUETOOTHDEVICES.equals(_existingBLUETOOTHDEVICES)) {
          return new RoomOpenHelper.ValidationResult(false, "BLUETOOTH_DEVICES(com.dorreto.monimobile.model.bluetooth.BluetoothDevice).\n"
                  + " Expected:\n" + _infoBLUETOOTHDEVICES + "\n"
                  + " Found:\n" + _existingBLUETOOTHDEVICES);
        }
        // Checked last although created fifth; the order only decides which mismatch gets reported
        // first. The key and index sets are built inline, but they are empty just like the others.
        final HashMap<String, TableInfo.Column> _columnsEventgroupfiltermap = new HashMap<String, TableInfo.Column>(2);
        _columnsEventgroupfiltermap.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventgroupfiltermap.put("eventCode", new TableInfo.Column("eventCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEventgroupfiltermap = new TableInfo("eventgroupfiltermap", _columnsEventgroupfiltermap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEventgroupfiltermap = TableInfo.read(_db, "eventgroupfiltermap");
        if (!_infoEventgroupfiltermap.equals(_existingEventgroupfiltermap)) {
          return new RoomOpenHelper.ValidationResult(false, "eventgroupfiltermap(com.dorreto.monimobile.model.message.EventGroupFilterMap).\n"
                  + " Expected:\n" + _infoEventgroupfiltermap + "\n"
                  + " Found:\n" + _existingEventgroupfiltermap);
        }
        // Reached only when all fourteen tables match; a null message is enough for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty: nothing is re-created after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "67b3c73bdd52cd6c0d6accb704222ad3", "c4c2fbc29ed82711f8761160e3a4d728");
    // config.name selects the database file, and the callback built above runs on create, upgrade
    // and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers; a table left out here never triggers refreshes
   * of queries that read it.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BACKEND_ADDRESS","SESSION","PERMISSION","MESSAGES","SHORTCUT","WIDGET","CENTRAL_PASSWORD","COMPANY","SECONDARY_SELECTOR","PARTITIONS_DESCRIPTION","EVENT_ORDERED","PERMISSION_EDUCATION_KNOWN","BLUETOOTH_DEVICES","eventgroupfiltermap");
  }

  /**
   * Deletes every row from all fourteen tables in one transaction but keeps the schema, then
   * shrinks the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is unavailable in older platform SQLite, so before API 21 foreign keys
    // are switched off entirely instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Defers foreign-key checks to commit, so no intermediate state of the deletes below can
      // fail; at commit every table is empty and nothing is left to violate.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order of the deletes does not matter to the checks; cascades from SESSION just empty
      // child tables that are cleared next anyway.
      _db.execSQL("DELETE FROM `BACKEND_ADDRESS`");
      _db.execSQL("DELETE FROM `SESSION`");
      _db.execSQL("DELETE FROM `PERMISSION`");
      _db.execSQL("DELETE FROM `MESSAGES`");
      _db.execSQL("DELETE FROM `eventgroupfiltermap`");
      _db.execSQL("DELETE FROM `SHORTCUT`");
      _db.execSQL("DELETE FROM `WIDGET`");
      _db.execSQL("DELETE FROM `CENTRAL_PASSWORD`");
      _db.execSQL("DELETE FROM `COMPANY`");
      _db.execSQL("DELETE FROM `SECONDARY_SELECTOR`");
      _db.execSQL("DELETE FROM `PARTITIONS_DESCRIPTION`");
      _db.execSQL("DELETE FROM `EVENT_ORDERED`");
      _db.execSQL("DELETE FROM `PERMISSION_EDUCATION_KNOWN`");
      _db.execSQL("DELETE FROM `BLUETOOTH_DEVICES`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so a failing DELETE still ends the transaction (as a rollback) instead of
      // leaving it open.
      super.endTransaction();
      // Restores enforcement on older platforms even after a failure, matching what onOpen sets
      // for the connection.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint moves write-ahead log contents into the main file; the returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction above ends only the nested one, so the rebuild is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can check
   * that the needed converter instances were supplied.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BackendAddressDao.class, BackendAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortcutDao.class, ShortcutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CentralPasswordDao.class, CentralPasswordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondarySelectorDao.class, SecondarySelectorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartitionsDescriptionDao.class, PartitionsDescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventOrderedDao.class, EventOrderedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionEducationKnownDao.class, PermissionEducationKnownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothDeviceDao.class, BluetoothDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration needs a spec class, so the spec map later handed to getAutoMigrations is
   * empty.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * autoMigrationSpecs is unused, since no spec is required. Room chains these steps toward
   * version 8: 1→2, 2→3, 4→5, 5→6, 6→7, 7→8. There is no 3→4 step in this list, so a file at version 3
   * cannot reach 7 through these alone.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room applies these steps in order of version to upgrade an older file one version at a time.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AppDataBase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_7_8_Impl());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO, and only the first
   * calls take the lock.
   */
  @Override
  public BackendAddressDao backendAddressDao() {
    if (_backendAddressDao != null) {
      return _backendAddressDao;
    } else {
      // Every getter locks on this same object, so first creations of different DAOs run one at a
      // time.
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first null check still
        // build only one instance.
        if(_backendAddressDao == null) {
          _backendAddressDao = new BackendAddressDao_Impl(this);
        }
        return _backendAddressDao;
      }
    }
  }

  /**
   * SESSION is the parent table: deleting a session row cascades to PERMISSION, CENTRAL_PASSWORD
   * and EVENT_ORDERED once foreign keys are on.
   */
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as backendAddressDao, keeping one instance for each
   * database.
   */
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  /**
   * One MessageDao_Impl per database, built on first use with this database as its connection
   * source.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Lazily built and cached, as for the other getters; later calls skip the lock entirely.
   */
  @Override
  public ShortcutDao shortcutDao() {
    if (_shortcutDao != null) {
      return _shortcutDao;
    } else {
      synchronized(this) {
        if(_shortcutDao == null) {
          _shortcutDao = new ShortcutDao_Impl(this);
        }
        return _shortcutDao;
      }
    }
  }

  /**
   * Same lazy pattern; the impl is created only when a caller first asks for it.
   */
  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  /**
   * CENTRAL_PASSWORD rows also follow SESSION id updates because of their ON UPDATE CASCADE.
   */
  @Override
  public CentralPasswordDao centralPasswordDao() {
    if (_centralPasswordDao != null) {
      return _centralPasswordDao;
    } else {
      synchronized(this) {
        if(_centralPasswordDao == null) {
          _centralPasswordDao = new CentralPasswordDao_Impl(this);
        }
        return _centralPasswordDao;
      }
    }
  }

  /**
   * Cached after the first call; the lock is taken at most a few times, during the first
   * concurrent requests.
   */
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  /**
   * Same double-checked creation, with its cache in _secondarySelectorDao.
   */
  @Override
  public SecondarySelectorDao secondarySelectorDao() {
    if (_secondarySelectorDao != null) {
      return _secondarySelectorDao;
    } else {
      synchronized(this) {
        if(_secondarySelectorDao == null) {
          _secondarySelectorDao = new SecondarySelectorDao_Impl(this);
        }
        return _secondarySelectorDao;
      }
    }
  }

  /**
   * One cached instance per database, created under the shared lock on this.
   */
  @Override
  public PartitionsDescriptionDao partitionsDescriptionDao() {
    if (_partitionsDescriptionDao != null) {
      return _partitionsDescriptionDao;
    } else {
      synchronized(this) {
        if(_partitionsDescriptionDao == null) {
          _partitionsDescriptionDao = new PartitionsDescriptionDao_Impl(this);
        }
        return _partitionsDescriptionDao;
      }
    }
  }

  /**
   * EVENT_ORDERED rows are keyed by eventId alone; the DAO instance itself is cached like the
   * rest.
   */
  @Override
  public EventOrderedDao eventOrderedDao() {
    if (_eventOrderedDao != null) {
      return _eventOrderedDao;
    } else {
      synchronized(this) {
        if(_eventOrderedDao == null) {
          _eventOrderedDao = new EventOrderedDao_Impl(this);
        }
        return _eventOrderedDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as the other getters.
   */
  @Override
  public PermissionEducationKnownDao permissionEducationKnownDao() {
    if (_permissionEducationKnownDao != null) {
      return _permissionEducationKnownDao;
    } else {
      synchronized(this) {
        if(_permissionEducationKnownDao == null) {
          _permissionEducationKnownDao = new PermissionEducationKnownDao_Impl(this);
        }
        return _permissionEducationKnownDao;
      }
    }
  }

  /**
   * The last lazily built DAO; BLUETOOTH_DEVICES rows are unique per customerId and deviceAddress
   * pair.
   */
  @Override
  public BluetoothDeviceDao bluetoothDeviceDao() {
    if (_bluetoothDeviceDao != null) {
      return _bluetoothDeviceDao;
    } else {
      synchronized(this) {
        if(_bluetoothDeviceDao == null) {
          _bluetoothDeviceDao = new BluetoothDeviceDao_Impl(this);
        }
        return _bluetoothDeviceDao;
      }
    }
  }
}
