/*
 * Implements AppDatabase on Room's runtime for schema version 2, with three tables:
 * instruments_table, events_table and signals. createOpenHelper wires up a RoomOpenHelper delegate
 * that creates, drops, validates and opens those tables, and Room drives that delegate when the
 * file is first opened. onOpen records the live database and starts the invalidation tracker,
 * which watches the same three tables. The DAO accessors each build their DAO lazily, once, and
 * then share it. getAutoMigrations supplies the single migration from version 1 to 2.
 */
package com.trading.signals.model.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so that the unlocked null check in the accessors sees a DAO fully
  // published by another thread. Each stays null until its accessor is first called.
  private volatile SavedInstrumentsDao _savedInstrumentsDao;

  private volatile EventDao _eventDao;

  private volatile SignalDao _signalDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 2 given to the delegate must agree with the tables that createAllTables and
    // onValidateSchema describe. A database file still at version 1 is upgraded through the
    // migration returned by getAutoMigrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs only for a new database file. instruments_table and events_table use
        // autoincrementing integer ids, while signals is keyed by instrumentId, so it holds at
        // most one row per instrument.
        db.execSQL("CREATE TABLE IF NOT EXISTS `instruments_table` (`instrumentId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `events_table` (`instrumentId` TEXT NOT NULL, `instrumentValue` REAL NOT NULL, `triggerType` TEXT NOT NULL, `upDown` INTEGER, `from` REAL, `to` REAL, `value` REAL, `valueInPercent` REAL, `isSoundEnabled` INTEGER NOT NULL, `isNotificationEnabled` INTEGER NOT NULL, `note` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `timeCreated` INTEGER NOT NULL, `timeCompleted` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This is the same statement the 1-to-2 migration runs, so new installs and upgraded
        // installs end up with an identical signals table, which onValidateSchema then checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `signals` (`instrumentId` TEXT NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity is the same literal passed below as RoomOpenHelper's first identity
        // string. On later opens, Room compares the two to detect a file written under a different
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff1e25c7bf398571d3bf5e503f6f6d4c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs during a destructive migration. It drops only the app's tables and leaves
        // room_master_table in place, then tells each registered callback that the data was
        // discarded.
        db.execSQL("DROP TABLE IF EXISTS `instruments_table`");
        db.execSQL("DROP TABLE IF EXISTS `events_table`");
        db.execSQL("DROP TABLE IF EXISTS `signals`");
        // mCallbacks is read once into a local and skipped when null, which is the case when no
        // callbacks were added to the builder.
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is recorded and the tracker is set up on it before the callbacks run,
        // so later writes to the three tables can notify observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is described the way Room expects it and compared with what TableInfo.read
        // finds in the live file. The first table that differs ends validation, with a message
        // showing the expected and found layouts. In TableInfo.Column, the boolean is NOT NULL and
        // the int is the column's primary key position, which is 0 when the column is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsInstrumentsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsInstrumentsTable.put("instrumentId", new TableInfo.Column("instrumentId", "TEXT", true, 0, null, 1));
        _columnsInstrumentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysInstrumentsTable = new HashSet<>(0);
        final HashSet _indicesInstrumentsTable = new HashSet<>(0);
        final TableInfo _infoInstrumentsTable = new TableInfo("instruments_table", _columnsInstrumentsTable, _foreignKeysInstrumentsTable, _indicesInstrumentsTable);
        final TableInfo _existingInstrumentsTable = TableInfo.read(db, "instruments_table");
        if (!_infoInstrumentsTable.equals(_existingInstrumentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "instruments_table(com.trading.signals.model.entity.SavedInstrument).\n"
                  + " Expected:\n" + _infoInstrumentsTable + "\n"
                  + " Found:\n" + _existingInstrumentsTable);
        }
        // events_table has 15 columns. upDown, from, to, value, valueInPercent and timeCompleted
        // are its only nullable columns, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEventsTable = new HashMap<String, TableInfo.Column>(15);
        _columnsEventsTable.put("instrumentId", new TableInfo.Column("instrumentId", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("instrumentValue", new TableInfo.Column("instrumentValue", "REAL", true, 0, null, 1));
        _columnsEventsTable.put("triggerType", new TableInfo.Column("triggerType", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("upDown", new TableInfo.Column("upDown", "INTEGER", false, 0, null, 1));
        _columnsEventsTable.put("from", new TableInfo.Column("from", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("to", new TableInfo.Column("to", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("value", new TableInfo.Column("value", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("valueInPercent", new TableInfo.Column("valueInPercent", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("isSoundEnabled", new TableInfo.Column("isSoundEnabled", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("isNotificationEnabled", new TableInfo.Column("isNotificationEnabled", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("timeCompleted", new TableInfo.Column("timeCompleted", "INTEGER", false, 0, null, 1));
        _columnsEventsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEventsTable = new HashSet<>(0);
        final HashSet _indicesEventsTable = new HashSet<>(0);
        final TableInfo _infoEventsTable = new TableInfo("events_table", _columnsEventsTable, _foreignKeysEventsTable, _indicesEventsTable);
        final TableInfo _existingEventsTable = TableInfo.read(db, "events_table");
        if (!_infoEventsTable.equals(_existingEventsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "events_table(com.trading.signals.model.entity.EventInfo).\n"
                  + " Expected:\n" + _infoEventsTable + "\n"
                  + " Found:\n" + _existingEventsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSignals = new HashMap<String, TableInfo.Column>(2);
        // Here instrumentId holds primary key position 1, whereas in the other tables id holds
        // that position; this matches PRIMARY KEY(instrumentId).
        _columnsSignals.put("instrumentId", new TableInfo.Column("instrumentId", "TEXT", true, 1, null, 1));
        _columnsSignals.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSignals = new HashSet<>(0);
        final HashSet _indicesSignals = new HashSet<>(0);
        final TableInfo _infoSignals = new TableInfo("signals", _columnsSignals, _foreignKeysSignals, _indicesSignals);
        final TableInfo _existingSignals = TableInfo.read(db, "signals");
        if (!_infoSignals.equals(_existingSignals)) {
          return new RoomOpenHelper.ValidationResult(false, "signals(com.trading.signals.model.entity.SignalInfo).\n"
                  + " Expected:\n" + _infoSignals + "\n"
                  + " Found:\n" + _existingSignals);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ff1e25c7bf398571d3bf5e503f6f6d4c", "6f891470425b987ecc3215e78208fd33");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and the tracker watches
    // only the three listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "instruments_table","events_table","signals");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the method blocks on the deletes and on
    // the VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All three tables are emptied in one transaction, so either every delete takes effect or none
    // does.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `instruments_table`");
      _db.execSQL("DELETE FROM `events_table`");
      _db.execSQL("DELETE FROM `signals`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint and then a VACUUM shrink the file.
      // The VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, so Room can check that they were supplied to
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavedInstrumentsDao.class, SavedInstrumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignalDao.class, SignalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because the only auto migration takes no spec, so nothing has to be
    // supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // This one entry covers upgrades from version 1 to 2. The specs map goes unused, because this
    // migration needs no spec.
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public SavedInstrumentsDao savedInstrumentsDao() {
    // This is double-checked locking. The fast path skips the lock once the DAO exists, and the
    // second null check inside the lock stops two threads from each building one, so every caller
    // gets the same instance.
    if (_savedInstrumentsDao != null) {
      return _savedInstrumentsDao;
    } else {
      synchronized(this) {
        if(_savedInstrumentsDao == null) {
          _savedInstrumentsDao = new SavedInstrumentsDao_Impl(this);
        }
        return _savedInstrumentsDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Follows the same lazy, single-instance pattern as savedInstrumentsDao, locking on this
    // database.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public SignalDao signalDao() {
    // Follows the same lazy, single-instance pattern as savedInstrumentsDao, locking on this
    // database.
    if (_signalDao != null) {
      return _signalDao;
    } else {
      synchronized(this) {
        if(_signalDao == null) {
          _signalDao = new SignalDao_Impl(this);
        }
        return _signalDao;
      }
    }
  }
}
