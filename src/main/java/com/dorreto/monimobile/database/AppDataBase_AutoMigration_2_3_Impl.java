/*
 * Room migration from schema 2 to 3: creates PERMISSION_EDUCATION_KNOWN, keyed by name, with an
 * integer known column; IF NOT EXISTS skips it where the table exists.
 */
package com.dorreto.monimobile.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_2_3_Impl extends Migration {
  public AppDataBase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `PERMISSION_EDUCATION_KNOWN` (`name` TEXT NOT NULL, `known` INTEGER NOT NULL, PRIMARY KEY(`name`))");
  }
}
