/*
 * Room data access for CardName rows. Writes go through prebuilt insert and update adapters inside
 * a transaction, which is marked successful only after the adapter returns and is ended in
 * finally. Reads run SQL queries and map each cursor row to a CardName. The one-shot finders run
 * on the calling thread and return plain lists, while get() wraps its query in LiveData that
 * reruns when the CardName table changes. All methods share the database given to the constructor.
 */
package com.talnoLix.cardSearch.core.local.cards;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.talnoLix.cardSearch.model.card.CardName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardNameDaoImpl implements CardNameDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<CardName> __insertionAdapterOfCardName;

  private final EntityDeletionOrUpdateAdapter<CardName> __updateAdapterOfCardName;

  public CardNameDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCardName = new EntityInsertionAdapter<CardName>(database) {
      @Override
      public String createQuery() {
        // nullif writes a bound id of 0 as NULL, and OR IGNORE skips a row that violates a
        // constraint instead of failing the call.
        return "INSERT OR IGNORE INTO `CardName` (`id`,`name`,`local`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardName value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // The boolean local is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getLocal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    new EntityDeletionOrUpdateAdapter<CardName>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardName` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardName value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCardName = new EntityDeletionOrUpdateAdapter<CardName>(database) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key. Each row is therefore found
        // by its id and that id is written back unchanged.
        return "UPDATE OR ABORT `CardName` SET `id` = ?,`name` = ?,`local` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardName value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.getLocal() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public List<Long> insert(CardName... names) {
    // Room check that rejects this blocking call while a suspending transaction is in progress.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insertAndReturnIdsList yields one row id per input, in input order.
      List<Long> _result = __insertionAdapterOfCardName.insertAndReturnIdsList(names);
      // setTransactionSuccessful() is reached only when the adapter call returns without throwing;
      // endTransaction() in finally runs on every path, including exceptions.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends CardName> names) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCardName.insertAndReturnIdsList(names);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(CardName... names) {
    database.assertNotSuspendingTransaction();
    // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful() below
    // while endTransaction() still runs.
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows each statement changed, so a CardName whose id is not in the
      // table adds 0 to the total.
      _total += __updateAdapterOfCardName.handleMultiple(names);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<CardName> findByName(String name) {
    // Exact match. With a null name the condition name = NULL is never true in SQL, so the result
    // is an empty list.
    final String _sql = "SELECT * FROM CardName WHERE name = ?";
    // acquire takes a statement from Room's shared pool sized for one argument; the finally block
    // must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and has no cancellation signal (null).
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and the lookup throws if a column is
      // missing.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      // Sizing by getCount avoids regrowth; no matching rows gives an empty list, never null.
      final List<CardName> _result = new ArrayList<CardName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardName _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocal);
        // Any nonzero stored value, not just 1, reads back as true.
        _tmpLocal = _tmp != 0;
        _item = new CardName(_tmpId,_tmpName,_tmpLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CardName> findByNameLike(String name) {
    // The caller supplies any wildcards. For example, "Dra%" matches names starting with Dra,
    // while a plain word matches only that whole name. SQLite's LIKE ignores ASCII case by
    // default, and null matches no rows.
    final String _sql = "SELECT * FROM CardName WHERE name like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final List<CardName> _result = new ArrayList<CardName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CardName _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpLocal;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp != 0;
        _item = new CardName(_tmpId,_tmpName,_tmpLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CardName>> get() {
    final String _sql = "SELECT * FROM CardName";
    // The statement is acquired once and reused on every rerun of the callable, so it is not
    // released in a finally block here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData reruns call() whenever a write invalidates the CardName table while the
    // LiveData is observed; false means the query does not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"CardName"}, false, new Callable<List<CardName>>() {
      @Override
      public List<CardName> call() throws Exception {
        // Each run opens and closes its own cursor, while the pooled statement stays in place for
        // the next run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          final List<CardName> _result = new ArrayList<CardName>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CardName _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp != 0;
            _item = new CardName(_tmpId,_tmpName,_tmpLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
