/*
 * Maps EventInfo objects to and from rows of events_table, offering suspend-style operations that
 * finish through a Kotlin Continuation. The constructor builds two reusable statements on the
 * shared RoomDatabase: an upsert adapter that binds fifteen columns and a delete-by-id statement.
 * Writes go through CoroutinesRoom.execute with inTransaction set to true, and each one is wrapped
 * in begin, mark successful and end. Reads acquire a RoomSQLiteQuery on the caller's thread, walk
 * the cursor by column name and release the query in a finally block. TriggerType is stored as its
 * constant name through two private switch helpers whose strings must stay identical.
 */
package com.trading.signals.model.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.trading.signals.model.entity.EventInfo;
import com.trading.signals.model.entity.TriggerType;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

public final class EventDao_Impl implements EventDao {
   /**
    * The database every statement and transaction in this DAO is built on and runs against.
    */
   private final RoomDatabase __db;
   /**
    * Built once and reused for every insertEvent call; it holds the prepared upsert statement and
    * the binding rules.
    */
   private final EntityInsertionAdapter<EventInfo> __insertionAdapterOfEventInfo;
   /**
    * Shared between deleteEvent calls: each call must acquire it and release it afterwards, so
    * concurrent callers do not rebind one another's id.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

   public EventDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      // Bind positions 1 to 15 follow the column list in createQuery exactly, so reordering either
      // side shifts values into the wrong columns.
      this.__insertionAdapterOfEventInfo = new EntityInsertionAdapter<EventInfo>(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @Nullable EventInfo event) {
            if (event.getInstrumentId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, event.getInstrumentId());
            }

            statement.bindDouble(2, event.getInstrumentValue());
            // The trigger type is written as text, for example PERCENT_PRICE_CHANGE, and parsed
            // back by __TriggerType_stringToEnum on read.
            statement.bindString(3, __TriggerType_enumToString(event.getTriggerType()));
            // upDown has three states: true becomes 1, false becomes 0 and null becomes SQL NULL,
            // so a missing direction can still be told apart from false when read back.
            Integer upDown;
            if (event.getUpDown() == null) {
               upDown = null;
            } else {
               upDown = event.getUpDown() ? 1 : 0;
            }

            if (upDown == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, upDown);
            }

            // Each nullable Double (from, to, value, valueInPercent) is written as SQL NULL rather
            // than 0.0, so the read path can return null instead of a false zero.
            if (event.getFrom() == null) {
               statement.bindNull(5);
            } else {
               statement.bindDouble(5, event.getFrom());
            }

            if (event.getTo() == null) {
               statement.bindNull(6);
            } else {
               statement.bindDouble(6, event.getTo());
            }

            if (event.getValue() == null) {
               statement.bindNull(7);
            } else {
               statement.bindDouble(7, event.getValue());
            }

            if (event.getValueInPercent() == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, event.getValueInPercent());
            }

            // Booleans are stored as the integers 0 and 1, and the read side turns any nonzero
            // value back into true.
            byte soundEnabled;
            if (event.isSoundEnabled()) {
               soundEnabled = 1;
            } else {
               soundEnabled = 0;
            }

            long soundEnabledValue = (long)soundEnabled;
            statement.bindLong(9, soundEnabledValue);
            byte notificationEnabled;
            if (event.isNotificationEnabled()) {
               notificationEnabled = 1;
            } else {
               notificationEnabled = 0;
            }

            statement.bindLong(10, (long)notificationEnabled);
            if (event.getNote() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, event.getNote());
            }

            byte completed;
            if (event.isCompleted()) {
               completed = 1;
            } else {
               completed = 0;
            }

            statement.bindLong(12, (long)completed);
            // timeCreated is a primitive and is always bound. timeCompleted is nullable and
            // becomes SQL NULL until it is set.
            statement.bindLong(13, event.getTimeCreated());
            if (event.getTimeCompleted() == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, event.getTimeCompleted());
            }

            // The id goes last, into the nullif(?, 0) slot. With OR REPLACE, a row that clashes
            // with an existing row on a unique constraint replaces that row instead of failing the
            // insert.
            statement.bindLong(15, event.getId());
         }

         @Override
         @NonNull
         public String createQuery() {
            // An id of 0 is stored as NULL so that SQLite assigns a new one.
            return "INSERT OR REPLACE INTO `events_table` (`instrumentId`,`instrumentValue`,`triggerType`,`upDown`,`from`,`to`,`value`,`valueInPercent`,`isSoundEnabled`,`isNotificationEnabled`,`note`,`isCompleted`,`timeCreated`,`timeCompleted`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         }
      };
      // Deletes by id. The single parameter is bound in deleteEvent for each call.
      this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM events_table WHERE id == ?";
         }
      };
   }

   /**
    * Gives each constant its exact name as text. A constant added to TriggerType but not listed
    * here throws IllegalArgumentException at insert time, before anything is written.
    */
   private String __TriggerType_enumToString(@NonNull TriggerType triggerType) {
      switch (triggerType) {
      case PRICE_CHANGE_WITH_VALUES:
         return "PRICE_CHANGE_WITH_VALUES";
      case NUMERICAL_PRICE_CHANGE:
         return "NUMERICAL_PRICE_CHANGE";
      case PERCENT_PRICE_CHANGE:
         return "PERCENT_PRICE_CHANGE";
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + triggerType);
      }
   }

   /**
    * Reverses __TriggerType_enumToString. Stored text that matches no case, such as a name that is
    * no longer listed, throws IllegalArgumentException and fails the whole read that reached that
    * row.
    */
   private TriggerType __TriggerType_stringToEnum(@NonNull String value) {
      switch (value) {
      case "PRICE_CHANGE_WITH_VALUES":
         return TriggerType.PRICE_CHANGE_WITH_VALUES;
      case "NUMERICAL_PRICE_CHANGE":
         return TriggerType.NUMERICAL_PRICE_CHANGE;
      case "PERCENT_PRICE_CHANGE":
         return TriggerType.PERCENT_PRICE_CHANGE;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
      }
   }

   /**
    * Returns an empty list because every type conversion in this DAO is done inline by the helpers
    * above.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Runs inside a transaction on Room's executor. Deleting an id that has no row affects zero
    * rows and still completes with Unit.
    */
   @Override
   public Object deleteEvent(final long id, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The id is bound on the background thread, right after the shared statement is
            // acquired.
            SupportSQLiteStatement statement = EventDao_Impl.this.__preparedStmtOfDeleteEvent.acquire();
            statement.bindLong(1, id);

            Unit result;
            try {
               // setTransactionSuccessful runs only after executeUpdateDelete returns. An
               // exception therefore leaves the transaction unmarked, and endTransaction rolls it
               // back. The outer finally still releases the statement.
               EventDao_Impl.this.__db.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  EventDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  EventDao_Impl.this.__db.endTransaction();
               }
            } finally {
               EventDao_Impl.this.__preparedStmtOfDeleteEvent.release(statement);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The query is acquired and bound on the caller's thread before execute is called, so the
    * callable only reads. The read runs outside a transaction and can be cancelled through the
    * signal. If no row matches, the result is null.
    */
   @Override
   public Object getEventById(long id, Continuation<? super EventInfo> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events_table WHERE id == ?", 1);
      statement.bindLong(1, id);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<EventInfo>() {
         @Override
         @Nullable
         public EventInfo call() throws Exception {
            Cursor cursor = DBUtil.query(EventDao_Impl.this.__db, statement, false, null);
            EventInfo event;
            try {
               // Indexes are looked up by name once, before any row is read, so the column order
               // of SELECT * does not matter. A missing column throws at once.
               int instrumentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentId");
               int instrumentValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentValue");
               int triggerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "triggerType");
               int upDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upDown");
               int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
               int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to");
               int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
               int valueInPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueInPercent");
               int soundEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSoundEnabled");
               int notificationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationEnabled");
               int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
               int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
               int timeCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreated");
               int timeCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCompleted");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               // Stays null unless moveToFirst finds a row. Only the first row is read, even if
               // the id matched more than one.
               event = null;
               if (cursor.moveToFirst()) {
                  String instrumentId;
                  if (cursor.isNull(instrumentIdIndex)) {
                     instrumentId = null;
                  } else {
                     instrumentId = cursor.getString(instrumentIdIndex);
                  }

                  double instrumentValue = cursor.getDouble(instrumentValueIndex);
                  TriggerType triggerType = EventDao_Impl.this.__TriggerType_stringToEnum(cursor.getString(triggerTypeIndex));
                  Integer upDownValue;
                  // Mirrors the bind side: NULL gives null, 0 gives false and any other integer,
                  // such as 1 or 2, gives true.
                  if (cursor.isNull(upDownIndex)) {
                     upDownValue = null;
                  } else {
                     upDownValue = cursor.getInt(upDownIndex);
                  }

                  Boolean upDown;
                  if (upDownValue == null) {
                     upDown = null;
                  } else {
                     upDown = upDownValue != 0;
                  }

                  Double from;
                  if (cursor.isNull(fromIndex)) {
                     from = null;
                  } else {
                     from = cursor.getDouble(fromIndex);
                  }

                  Double to;
                  if (cursor.isNull(toIndex)) {
                     to = null;
                  } else {
                     to = cursor.getDouble(toIndex);
                  }

                  Double value;
                  if (cursor.isNull(valueIndex)) {
                     value = null;
                  } else {
                     value = cursor.getDouble(valueIndex);
                  }

                  Double valueInPercent;
                  if (cursor.isNull(valueInPercentIndex)) {
                     valueInPercent = null;
                  } else {
                     valueInPercent = cursor.getDouble(valueInPercentIndex);
                  }

                  // Each stored flag reads as true when nonzero, so 1 gives true and 0 gives
                  // false.
                  boolean soundEnabled = cursor.getInt(soundEnabledIndex) != 0;
                  boolean notificationEnabled = cursor.getInt(notificationEnabledIndex) != 0;
                  String note;
                  if (cursor.isNull(noteIndex)) {
                     note = null;
                  } else {
                     note = cursor.getString(noteIndex);
                  }

                  boolean completed = cursor.getInt(completedIndex) != 0;
                  long timeCreated = cursor.getLong(timeCreatedIndex);
                  Long timeCompleted;
                  if (cursor.isNull(timeCompletedIndex)) {
                     timeCompleted = null;
                  } else {
                     timeCompleted = cursor.getLong(timeCompletedIndex);
                  }

                  long eventId = cursor.getLong(idIndex);
                  event = new EventInfo(instrumentId, instrumentValue, triggerType, upDown, from, to, value, valueInPercent, soundEnabled, notificationEnabled, note, completed, timeCreated, timeCompleted, eventId);
               }
            } finally {
               // The cursor is closed and the query released even when mapping throws. After
               // release the query must not be used again, which is why each call acquires its
               // own.
               cursor.close();
               statement.release();
            }

            return event;
         }
      }, continuation);
   }

   /**
    * Returns every row in the order SQLite yields them, since the query has no ORDER BY. An empty
    * table gives an empty list, not null.
    */
   @Override
   public Object getEvents(Continuation<? super List<EventInfo>> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events_table", 0);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<EventInfo>>() {
         @Override
         @NonNull
         public List<EventInfo> call() throws Exception {
            Cursor cursor = DBUtil.query(EventDao_Impl.this.__db, statement, false, null);
            ArrayList<EventInfo> events;
            try {
               int instrumentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentId");
               int instrumentValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentValue");
               int triggerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "triggerType");
               int upDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upDown");
               int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
               int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to");
               int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
               int valueInPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueInPercent");
               int soundEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSoundEnabled");
               int notificationEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotificationEnabled");
               int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
               int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
               int timeCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreated");
               int timeCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCompleted");
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               // The list is presized to the cursor's row count so that adding rows does not cause
               // it to grow repeatedly.
               events = new ArrayList<>(cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row once and
               // stops after the last.
               while (cursor.moveToNext()) {
                  String instrumentId;
                  if (cursor.isNull(instrumentIdIndex)) {
                     instrumentId = null;
                  } else {
                     instrumentId = cursor.getString(instrumentIdIndex);
                  }

                  double instrumentValue = cursor.getDouble(instrumentValueIndex);
                  TriggerType triggerType = EventDao_Impl.this.__TriggerType_stringToEnum(cursor.getString(triggerTypeIndex));
                  Integer upDownValue;
                  if (cursor.isNull(upDownIndex)) {
                     upDownValue = null;
                  } else {
                     upDownValue = cursor.getInt(upDownIndex);
                  }

                  Boolean upDown;
                  if (upDownValue == null) {
                     upDown = null;
                  } else {
                     upDown = upDownValue != 0;
                  }

                  Double from;
                  if (cursor.isNull(fromIndex)) {
                     from = null;
                  } else {
                     from = cursor.getDouble(fromIndex);
                  }

                  Double to;
                  if (cursor.isNull(toIndex)) {
                     to = null;
                  } else {
                     to = cursor.getDouble(toIndex);
                  }

                  Double value;
                  if (cursor.isNull(valueIndex)) {
                     value = null;
                  } else {
                     value = cursor.getDouble(valueIndex);
                  }

                  Double valueInPercent;
                  if (cursor.isNull(valueInPercentIndex)) {
                     valueInPercent = null;
                  } else {
                     valueInPercent = cursor.getDouble(valueInPercentIndex);
                  }

                  boolean soundEnabled = cursor.getInt(soundEnabledIndex) != 0;
                  boolean notificationEnabled = cursor.getInt(notificationEnabledIndex) != 0;
                  String note;
                  if (cursor.isNull(noteIndex)) {
                     note = null;
                  } else {
                     note = cursor.getString(noteIndex);
                  }

                  boolean completed = cursor.getInt(completedIndex) != 0;
                  long timeCreated = cursor.getLong(timeCreatedIndex);
                  Long timeCompleted;
                  if (cursor.isNull(timeCompletedIndex)) {
                     timeCompleted = null;
                  } else {
                     timeCompleted = cursor.getLong(timeCompletedIndex);
                  }

                  long eventId = cursor.getLong(idIndex);
                  // Each row becomes a new EventInfo whose fifteen constructor arguments follow
                  // the same order as the bind positions.
                  events.add(new EventInfo(instrumentId, instrumentValue, triggerType, upDown, from, to, value, valueInPercent, soundEnabled, notificationEnabled, note, completed, timeCreated, timeCompleted, eventId));
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return events;
         }
      }, continuation);
   }

   /**
    * Upserts one event in its own transaction. An id of 0 lets SQLite pick the id, and a clashing
    * row is replaced.
    */
   @Override
   public Object insertEvent(final EventInfo event, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The adapter manages its own statement, so no acquire or release is needed here. Only
            // the transaction has to be paired with endTransaction.
            EventDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               EventDao_Impl.this.__insertionAdapterOfEventInfo.insert(event);
               EventDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               EventDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }
}
