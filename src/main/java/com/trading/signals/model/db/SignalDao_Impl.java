/*
 * Persists one signal record per instrument in the signals table, holding the instrument id and an
 * end time. The constructor prepares only an upsert adapter. Inserts run inside a transaction
 * through CoroutinesRoom.execute, and the lookup reads at most one row by instrumentId, returning
 * null when nothing matches.
 */
package com.trading.signals.model.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.trading.signals.model.entity.SignalInfo;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

public final class SignalDao_Impl implements SignalDao {
   private final RoomDatabase __db;
   /**
    * Reused for each insertSignal call. Position 1 holds instrumentId and position 2 holds
    * end_time, matching the column list in the query.
    */
   private final EntityInsertionAdapter<SignalInfo> __insertionAdapterOfSignalInfo;

   public SignalDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSignalInfo = new EntityInsertionAdapter<SignalInfo>(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @Nullable SignalInfo signal) {
            if (signal.getInstrumentId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, signal.getInstrumentId());
            }

            statement.bindLong(2, signal.getEndTime());
         }

         @Override
         @NonNull
         public String createQuery() {
            // There is no nullif here, because the caller supplies every key value. With OR
            // REPLACE, a new row that clashes on a unique constraint replaces the existing row
            // instead of failing.
            return "INSERT OR REPLACE INTO `signals` (`instrumentId`,`end_time`) VALUES (?,?)";
         }
      };
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Looks up by instrumentId despite the method's name. The query is bound on the caller's
    * thread, and the read can be cancelled through the signal.
    */
   @Override
   public Object getSignalById(String instrumentId, Continuation<? super SignalInfo> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM signals WHERE instrumentId == ?", 1);
      if (instrumentId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, instrumentId);
      }

      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<SignalInfo>() {
         @Override
         @Nullable
         public SignalInfo call() throws Exception {
            Cursor cursor = DBUtil.query(SignalDao_Impl.this.__db, statement, false, null);
            SignalInfo signal;
            try {
               int instrumentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentId");
               // The stored column is named end_time, so this lookup and the column list in the
               // insert query must use that exact spelling.
               int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
               signal = null;
               if (cursor.moveToFirst()) {
                  String id;
                  if (cursor.isNull(instrumentIdIndex)) {
                     id = null;
                  } else {
                     id = cursor.getString(instrumentIdIndex);
                  }

                  long endTime = cursor.getLong(endTimeIndex);
                  // Only the first matching row becomes a SignalInfo. With no match, the null set
                  // just above is returned.
                  signal = new SignalInfo(id, endTime);
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return signal;
         }
      }, continuation);
   }

   /**
    * Upserts one signal in its own transaction, which is marked successful only after the
    * adapter's insert returns.
    */
   @Override
   public Object insertSignal(final SignalInfo signalInfo, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            SignalDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               SignalDao_Impl.this.__insertionAdapterOfSignalInfo.insert(signalInfo);
               SignalDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               SignalDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }
}
