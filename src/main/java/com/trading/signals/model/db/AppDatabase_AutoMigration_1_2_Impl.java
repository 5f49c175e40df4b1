package com.trading.signals.model.db;

import androidx.annotation.NonNull;

import r1.a_2;

import u1.b_2;

@SuppressWarnings("unchecked")
final class AppDatabase_AutoMigration_1_2_Impl extends a_2 {
  public AppDatabase_AutoMigration_1_2_Impl() {
    // Moves the schema from version 1 to version 2.
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final b_2 db) {
    // Only adds the signals table. IF NOT EXISTS keeps a repeated run from failing.
    db.i("CREATE TABLE IF NOT EXISTS `signals` (`instrumentId` TEXT NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
  }
}
