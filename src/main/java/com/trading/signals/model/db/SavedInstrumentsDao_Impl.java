/*
 * Keeps the set of saved instrument ids in instruments_table, with add, check and remove
 * operations. The constructor prepares an upsert adapter and a delete statement keyed on
 * instrumentId. Writes run in a transaction through CoroutinesRoom.execute. The existence check
 * uses SELECT EXISTS, which always returns exactly one row holding 0 or 1.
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

import com.trading.signals.model.entity.SavedInstrument;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

public final class SavedInstrumentsDao_Impl implements SavedInstrumentsDao {
   private final RoomDatabase __db;
   /**
    * Reused for each addSavedInstrument call. It binds instrumentId to position 1 and the row id
    * to position 2.
    */
   private final EntityInsertionAdapter<SavedInstrument> __insertionAdapterOfSavedInstrument;
   /**
    * Shared between removeSavedInstrument calls and must be acquired and released around each use.
    */
   private final SharedSQLiteStatement __preparedStmtOfRemoveSavedInstrument;

   public SavedInstrumentsDao_Impl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSavedInstrument = new EntityInsertionAdapter<SavedInstrument>(__db) {
         @Override
         public void bind(@NonNull SupportSQLiteStatement statement, @Nullable SavedInstrument instrument) {
            if (instrument.getInstrumentId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, instrument.getInstrumentId());
            }

            // An id of 0 is turned into NULL by nullif in the query, so new entries get an id from
            // SQLite.
            statement.bindLong(2, instrument.getId());
         }

         @Override
         @NonNull
         public String createQuery() {
            // An id of 0 is stored as NULL so that SQLite assigns a new one.
            return "INSERT OR REPLACE INTO `instruments_table` (`instrumentId`,`id`) VALUES (?,nullif(?, 0))";
         }
      };
      // Matches on instrumentId rather than on the row id, so every row holding that instrument is
      // removed in one call.
      this.__preparedStmtOfRemoveSavedInstrument = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM instruments_table WHERE instrumentId == ?";
         }
      };
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object addSavedInstrument(final SavedInstrument savedInstrument, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            SavedInstrumentsDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               SavedInstrumentsDao_Impl.this.__insertionAdapterOfSavedInstrument.insert(savedInstrument);
               SavedInstrumentsDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               SavedInstrumentsDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * A null instrumentId is bound as NULL. Since NULL == NULL is not true in SQL, EXISTS then
    * yields 0 and the answer is false.
    */
   @Override
   public Object isInstrumentSaved(String instrumentId, Continuation<? super Boolean> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM instruments_table WHERE instrumentId == ?)", 1);
      if (instrumentId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, instrumentId);
      }

      CancellationSignal cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<Boolean>() {
         @Override
         @NonNull
         public Boolean call() throws Exception {
            Cursor cursor = DBUtil.query(SavedInstrumentsDao_Impl.this.__db, statement, false, null);
            Boolean saved;
            try {
               saved = null;
               if (cursor.moveToFirst()) {
                  Integer value;
                  // Column 0 is read by position because the EXISTS expression has no column name
                  // to look up. A value of 1 maps to true and 0 maps to false.
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }

                  if (value != null) {
                     saved = value != 0;
                  }
               }
            } finally {
               cursor.close();
               statement.release();
            }

            return saved;
         }
      }, continuation);
   }

   /**
    * Deletes inside a transaction. A null or unknown instrumentId matches no rows, and the call
    * still completes with Unit.
    */
   @Override
   public Object removeSavedInstrument(final String instrumentId, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            SupportSQLiteStatement statement = SavedInstrumentsDao_Impl.this.__preparedStmtOfRemoveSavedInstrument.acquire();
            String id = instrumentId;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            Unit result;
            try {
               SavedInstrumentsDao_Impl.this.__db.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  SavedInstrumentsDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SavedInstrumentsDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Release happens in the outer finally, so the shared statement is returned even if
               // the delete or the transaction fails.
               SavedInstrumentsDao_Impl.this.__preparedStmtOfRemoveSavedInstrument.release(statement);
            }

            return result;
         }
      }, continuation);
   }
}
