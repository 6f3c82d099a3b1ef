package com.talnoLix.cardSearch.core.local.cards;

import a.p.a.f_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.c_2;
import androidx.room.j;
import androidx.room.m;

import com.talnoLix.cardSearch.model.Control;

import java.util.List;
import java.util.concurrent.Callable;

public final class ControlDaoImpl implements ControlDao {
  private final j database;

  private final c_2<Control> __insertionAdapterOfControl;

  private final b_2<Control> __updateAdapterOfControl;

  public ControlDaoImpl(j database) {
    this.database = database;
    this.__insertionAdapterOfControl = new c_2<Control>(database) {
      @Override
      public String c() {
        // An id of 0 becomes NULL so SQLite picks the id, and a row with a uniqueness conflict is
        // skipped rather than raising an error.
        return "INSERT OR IGNORE INTO `Control` (`id`,`type`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void a(f_2 stmt, Control value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    new b_2<Control>(database) {
      @Override
      public String c() {
        return "DELETE FROM `Control` WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Control value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfControl = new b_2<Control>(database) {
      @Override
      public String c() {
        // Rows are matched by id, and the id is written back unchanged; the other columns are
        // overwritten, including a null content.
        return "UPDATE OR ABORT `Control` SET `id` = ?,`type` = ?,`content` = ? WHERE `id` = ?";
      }

      @Override
      public void a(f_2 stmt, Control value) {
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
    database.b();
    database.c();
    try {
      List<Long> _result = __insertionAdapterOfControl.a(controls);
      // Reached only if the adapter call does not throw; e() runs on every path.
      database.m();
      return _result;
    } finally {
      database.e();
    }
  }

  @Override
  public List<Long> insert(List<? extends Control> controls) {
    database.b();
    database.c();
    try {
      List<Long> _result = __insertionAdapterOfControl.a(controls);
      database.m();
      return _result;
    } finally {
      database.e();
    }
  }

  @Override
  public int update(Control... controls) {
    database.b();
    database.c();
    try {
      int _total = 0;
      _total += __updateAdapterOfControl.a(controls);
      database.m();
      return _total;
    } finally {
      database.e();
    }
  }

  @Override
  public LiveData<Control> findByType(int type) {
    final String _sql = "SELECT * FROM Control WHERE type = ?";
    final m _statement = m.b(_sql, 1);
    int _argIndex = 1;
    // The type is bound once here, so the returned LiveData always queries this same type.
    _statement.bindLong(_argIndex, type);
    return database.g().a(new String[]{"Control"}, false, new Callable<Control>() {
      @Override
      public Control call() throws Exception {
        final Cursor _cursor = androidx.room.u.c_2.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.u.b_2.a(_cursor, "id");
          final int _cursorIndexOfType = androidx.room.u.b_2.a(_cursor, "type");
          final int _cursorIndexOfContent = androidx.room.u.b_2.a(_cursor, "content");
          final Control _result;
          // Only the first row is read. With no ORDER BY, which row wins among several with this
          // type is unspecified, and no match yields null.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here, not after each run, since every call() reuses it.
        _statement.b();
      }
    });
  }
}
