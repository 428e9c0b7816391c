/*
 * Moves the Room database from version 1 to version 2 by adding a settings text column to the
 * SESSION table.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // SQLite needs the DEFAULT here, because rows already in SESSION must take a value for the new
    // NOT NULL column.
    db.execSQL("ALTER TABLE `SESSION` ADD COLUMN `settings` TEXT NOT NULL DEFAULT ''");
  }
}
