package com.trading.signals.model.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.f0_2;
import androidx.room.g0_2;
import androidx.room.h0_2;
import androidx.room.s_2;

import ga.a_2;

import h2.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s7.c_2;

import u1.b_2;
import u1.e_2;

import v1.g_2;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile SavedInstrumentsDao _savedInstrumentsDao;

  private volatile EventDao _eventDao;

  private volatile SignalDao _signalDao;

  @Override
  @NonNull
  public e_2 createOpenHelper(@NonNull final androidx.room.g_2 config) {
    // Version 2 here must equal the target version of the 1→2 auto migration.
    final h0_2 _openCallback = new h0_2(config, new f0_2(2) {
      @Override
      public void createAllTables(@NonNull final b_2 db) {
        // This DDL must agree with the column list checked in onValidateSchema. Otherwise a
        // freshly created database fails its own validation.
        db.i("CREATE TABLE IF NOT EXISTS `instruments_table` (`instrumentId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.i("CREATE TABLE IF NOT EXISTS `events_table` (`instrumentId` TEXT NOT NULL, `instrumentValue` REAL NOT NULL, `triggerType` TEXT NOT NULL, `upDown` INTEGER, `from` REAL, `to` REAL, `value` REAL, `valueInPercent` REAL, `isSoundEnabled` INTEGER NOT NULL, `isNotificationEnabled` INTEGER NOT NULL, `note` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `timeCreated` INTEGER NOT NULL, `timeCompleted` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Must stay identical to the statement in the 1→2 migration, so that new and upgraded
        // installs end up with the same signals table.
        db.i("CREATE TABLE IF NOT EXISTS `signals` (`instrumentId` TEXT NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`instrumentId`))");
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. The stored hash must equal the first hash string
        // passed to the open callback below.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff1e25c7bf398571d3bf5e503f6f6d4c')");
      }

      @Override
      public void dropAllTables(@NonNull final b_2 db) {
        db.i("DROP TABLE IF EXISTS `instruments_table`");
        db.i("DROP TABLE IF EXISTS `events_table`");
        db.i("DROP TABLE IF EXISTS `signals`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          // callbacks have no destructive-migration work; only each one is touched
          for (f_2 _callback : (List<f_2>) _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(@NonNull final b_2 db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (f_2 _callback : (List<f_2>) _callbacks) {
            _callback.getClass();
            a_2.v(db, "db");
          }
        }
      }

      @Override
      public void onOpen(@NonNull final b_2 db) {
        // The database is stored before the invalidation tracker is initialised, which needs the
        // open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (f_2 _callback : (List<f_2>) _callbacks) {
            _callback.getClass();
            f_2.a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final b_2 db) {
        c_2.z(db);
      }

      @Override
      public void onPostMigrate(@NonNull final b_2 db) {
      }

      @Override
      @NonNull
      public g0_2 onValidateSchema(
          @NonNull final b_2 db) {
        // These expected columns mirror the instruments_table DDL in createAllTables. Change both
        // together.
        final HashMap<String, s1.a_2> _columnsInstrumentsTable = new HashMap<String, s1.a_2>(2);
        _columnsInstrumentsTable.put("instrumentId", new s1.a_2("instrumentId", "TEXT", true, 0, null, 1));
        _columnsInstrumentsTable.put("id", new s1.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysInstrumentsTable = new HashSet<>(0);
        final HashSet _indicesInstrumentsTable = new HashSet<>(0);
        final s1.e_2 _infoInstrumentsTable = new s1.e_2("instruments_table", _columnsInstrumentsTable, _foreignKeysInstrumentsTable, _indicesInstrumentsTable);
        final s1.e_2 _existingInstrumentsTable = s1.e_2.a(db, "instruments_table");
        // Returns on the first mismatching table, so later tables are not checked. The message
        // shows both the expected and the found layout.
        if (!_infoInstrumentsTable.equals(_existingInstrumentsTable)) {
          return new g0_2("instruments_table(com.trading.signals.model.entity.SavedInstrument).\n"
                  + " Expected:\n" + _infoInstrumentsTable + "\n"
                  + " Found:\n" + _existingInstrumentsTable, false);
        }
        final HashMap<String, s1.a_2> _columnsEventsTable = new HashMap<String, s1.a_2>(15);
        _columnsEventsTable.put("instrumentId", new s1.a_2("instrumentId", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("instrumentValue", new s1.a_2("instrumentValue", "REAL", true, 0, null, 1));
        _columnsEventsTable.put("triggerType", new s1.a_2("triggerType", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("upDown", new s1.a_2("upDown", "INTEGER", false, 0, null, 1));
        _columnsEventsTable.put("from", new s1.a_2("from", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("to", new s1.a_2("to", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("value", new s1.a_2("value", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("valueInPercent", new s1.a_2("valueInPercent", "REAL", false, 0, null, 1));
        _columnsEventsTable.put("isSoundEnabled", new s1.a_2("isSoundEnabled", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("isNotificationEnabled", new s1.a_2("isNotificationEnabled", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("note", new s1.a_2("note", "TEXT", true, 0, null, 1));
        _columnsEventsTable.put("isCompleted", new s1.a_2("isCompleted", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("timeCreated", new s1.a_2("timeCreated", "INTEGER", true, 0, null, 1));
        _columnsEventsTable.put("timeCompleted", new s1.a_2("timeCompleted", "INTEGER", false, 0, null, 1));
        _columnsEventsTable.put("id", new s1.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysEventsTable = new HashSet<>(0);
        final HashSet _indicesEventsTable = new HashSet<>(0);
        final s1.e_2 _infoEventsTable = new s1.e_2("events_table", _columnsEventsTable, _foreignKeysEventsTable, _indicesEventsTable);
        final s1.e_2 _existingEventsTable = s1.e_2.a(db, "events_table");
        if (!_infoEventsTable.equals(_existingEventsTable)) {
          return new g0_2("events_table(com.trading.signals.model.entity.EventInfo).\n"
                  + " Expected:\n" + _infoEventsTable + "\n"
                  + " Found:\n" + _existingEventsTable, false);
        }
        final HashMap<String, s1.a_2> _columnsSignals = new HashMap<String, s1.a_2>(2);
        // In signals, instrumentId is the primary key, unlike the other two tables, which are
        // keyed by an autoincrement id.
        _columnsSignals.put("instrumentId", new s1.a_2("instrumentId", "TEXT", true, 1, null, 1));
        _columnsSignals.put("end_time", new s1.a_2("end_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSignals = new HashSet<>(0);
        final HashSet _indicesSignals = new HashSet<>(0);
        final s1.e_2 _infoSignals = new s1.e_2("signals", _columnsSignals, _foreignKeysSignals, _indicesSignals);
        final s1.e_2 _existingSignals = s1.e_2.a(db, "signals");
        if (!_infoSignals.equals(_existingSignals)) {
          return new g0_2("signals(com.trading.signals.model.entity.SignalInfo).\n"
                  + " Expected:\n" + _infoSignals + "\n"
                  + " Found:\n" + _existingSignals, false);
        }
        // Reached only when all three tables matched.
        return new g0_2(null, true);
      }
    }, "ff1e25c7bf398571d3bf5e503f6f6d4c", "6f891470425b987ecc3215e78208fd33");
    final Context _context = config.a;
    a_2.v(_context, "context");
    final u1.c_2 _sqliteConfig = new u1.c_2(_context, config.b, _openCallback, false);
    final e_2 _helper = config.c.e(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public s_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here are watched for changes. A new table must be added to this list.
    return new s_2(this, _shadowTablesMap, _viewTables, "instruments_table","events_table","signals");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, because the deletes and VACUUM are blocking work.
    super.assertNotMainThread();
    final b_2 _db = ((g_2) super.getOpenHelper()).a();
    try {
      // All three deletes share one transaction. A failure before setTransactionSuccessful leaves
      // every table untouched.
      super.beginTransaction();
      _db.i("DELETE FROM `instruments_table`");
      _db.i("DELETE FROM `events_table`");
      _db.i("DELETE FROM `signals`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.Y("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C()) {
        _db.i("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavedInstrumentsDao.class, SavedInstrumentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SignalDao.class, SignalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Empty because the only auto migration, 1→2, needs no spec class.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<r1.a_2> getAutoMigrations(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    final List<r1.a_2> _autoMigrations = new ArrayList<r1.a_2>();
    // The only auto migration, so a version 1 database must pass through it to reach version 2.
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public SavedInstrumentsDao savedInstrumentsDao() {
    // The lock-free fast path depends on the field being volatile, so a reader never sees a
    // half-built DAO.
    if (_savedInstrumentsDao != null) {
      return _savedInstrumentsDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that racing callers still get a single DAO per database
        // instance.
        if(_savedInstrumentsDao == null) {
          _savedInstrumentsDao = new SavedInstrumentsDao_Impl(this);
        }
        return _savedInstrumentsDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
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
