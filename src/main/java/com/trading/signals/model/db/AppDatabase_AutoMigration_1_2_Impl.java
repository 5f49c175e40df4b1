/*
 * Moves the Room schema from version 1 to 2 by adding the signals table. IF NOT EXISTS turns the
 * step into a no-op when that table is already present.
 */
package com.trading.signals.model.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `signals` (`instrumentId` TEXT NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
  }
}
