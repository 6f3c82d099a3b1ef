/*
 * Room data access for Control rows. Writes follow the same pattern: insert and update adapters
 * run inside a transaction that is marked successful only when the adapter returns and is always
 * ended in finally. Reads select by type and come back as LiveData holding at most one Control,
 * recomputed when the Control table changes. The integer type is bound as a long, and the content
 * string may be NULL.
 */
package com.talnoLix.cardSearch.core.local.cards;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.talnoLix.cardSearch.model.Control;

import java.util.List;
import java.util.concurrent.Callable;

public final class ControlDaoImpl implements ControlDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Control> __insertionAdapterOfControl;

  private final EntityDeletionOrUpdateAdapter<Control> __updateAdapterOfControl;

  public ControlDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfControl = new EntityInsertionAdapter<Control>(database) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, and OR IGNORE skips a row that violates a constraint
        // instead of throwing.
        return "INSERT OR IGNORE INTO `Control` (`id`,`type`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Control value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Null content is bound as SQL NULL.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Control>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Control` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Control value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfControl = new EntityDeletionOrUpdateAdapter<Control>(database) {
      @Override
      public String createQuery() {
        // Rows are matched by id through parameter 4, and the same id is written back as parameter
        // 1, so the key never changes. OR ABORT lets a constraint violation throw out of update()
        // and leaves the transaction unmarked.
        return "UPDATE OR ABORT `Control` SET `id` = ?,`type` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Control value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public List<Long> insert(Control... controls) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfControl.insertAndReturnIdsList(controls);
      // Reached only if the adapter call does not throw; endTransaction() runs on every path.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends Control> controls) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfControl.insertAndReturnIdsList(controls);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(Control... controls) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // The total counts only rows actually changed; a Control with an unknown id adds 0.
      _total += __updateAdapterOfControl.handleMultiple(controls);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<Control> findByType(int type) {
    final String _sql = "SELECT * FROM Control WHERE type = ?";
    // The type is bound once here, and that bound statement serves every rerun of the LiveData
    // query below, so it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // call() reruns after each write to the Control table while the LiveData is active; false
    // keeps the query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Control"}, false, new Callable<Control>() {
      @Override
      public Control call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final Control _result;
          // Only the first row is read. If several Controls share a type, which one is returned
          // depends on SQLite's row order. No rows gives a null value in the LiveData.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result = new Control(_tmpId,_tmpType,_tmpContent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on each run, including when a missing column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable itself is garbage-collected.
        _statement.release();
      }
    });
  }
}
