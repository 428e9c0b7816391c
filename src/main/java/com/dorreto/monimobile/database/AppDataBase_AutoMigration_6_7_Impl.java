/*
 * Upgrades the schema from version 6 to 7 by adding a nullable SESSION column and creating a
 * BLUETOOTH_DEVICES table.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_6_7_Impl extends Migration {
  public AppDataBase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `SESSION` ADD COLUMN `mobileUserCode` INTEGER DEFAULT NULL");
    // The composite key allows one row per customerId and deviceAddress pair, so the same address
    // can appear under different customers.
    db.execSQL("CREATE TABLE IF NOT EXISTS `BLUETOOTH_DEVICES` (`customerId` INTEGER NOT NULL, `deviceDescription` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceVendor` TEXT NOT NULL, `deviceAddress` TEXT NOT NULL, PRIMARY KEY(`customerId`, `deviceAddress`))");
  }
}
