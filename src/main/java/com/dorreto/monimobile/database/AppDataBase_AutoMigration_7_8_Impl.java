/*
 * Room migration from schema 7 to 8: adds the archived column to MESSAGES and creates
 * eventgroupfiltermap, whose primary key is the pair of groupId and eventCode, so each pair
 * appears once.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_7_8_Impl extends Migration {
  public AppDataBase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Stored messages are not archived.
    db.execSQL("ALTER TABLE `MESSAGES` ADD COLUMN `archived` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `eventgroupfiltermap` (`groupId` INTEGER NOT NULL, `eventCode` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `eventCode`))");
  }
}
