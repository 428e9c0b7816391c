/*
 * Upgrades the database schema from version 4 to 5 by rebuilding BACKEND_ADDRESS. It creates a new
 * table, copies the rows across, drops the old table and renames the new one into place. It then
 * runs the spec's post-migrate hook.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_4_5_Impl extends Migration {
  private final AutoMigrationSpec callback = new AppDataBase.AutoMigrationSpec4to5();

  public AppDataBase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `configuredBy` TEXT NOT NULL)");
    // Copying before the drop keeps every row, and each id keeps its value.
    db.execSQL("INSERT INTO `_new_BACKEND_ADDRESS` (`address`,`port`,`id`,`configuredBy`,`status`,`lastConnection`) SELECT `address`,`port`,`id`,`configuredBy`,`status`,`lastConnection` FROM `BACKEND_ADDRESS`");
    db.execSQL("DROP TABLE `BACKEND_ADDRESS`");
    db.execSQL("ALTER TABLE `_new_BACKEND_ADDRESS` RENAME TO `BACKEND_ADDRESS`");
    // The hook runs only after the rename, so it sees the table under its final name.
    callback.onPostMigrate(db);
  }
}
