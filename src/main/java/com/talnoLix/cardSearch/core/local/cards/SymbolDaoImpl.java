/*
 * Maps `Symbol` objects to and from rows of the `Symbol` table in a Room database. The constructor
 * builds insert and update statement adapters that bind each `Symbol` field to a positional
 * parameter. They turn Boolean fields into 1, 0 or NULL, and string lists into JSON text through
 * one shared `JsonConverters`. `insertSymbols` and `updateSymbols` run those adapters inside a
 * transaction. `findBySymbol` selects by the `symbol` column and rebuilds the first matching row
 * into a `Symbol` by reversing the same conversions.
 */
package com.talnoLix.cardSearch.core.local.cards;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.talnoLix.cardSearch.data.util.JsonConverters;
import com.talnoLix.cardSearch.model.Symbol;

import java.util.List;

@SuppressWarnings("unchecked")
public final class SymbolDaoImpl implements SymbolDao {
  /**
   * Database passed to the constructor; every adapter, query and transaction in this class runs
   * against it.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * Adapter used by both `insertSymbols` overloads; its statement skips conflicting rows instead
   * of failing.
   */
  private final androidx.room.EntityInsertionAdapter<Symbol> __insertionAdapterOfSymbol;

  /**
   * Adapter used by `updateSymbols`; it rewrites a whole row located by `id`.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<Symbol> __updateAdapterOfSymbol;

  /**
   * Writes the `colors` and `gathererAlternates` lists as JSON in both adapters and reads them
   * back in `findBySymbol`, so the same instance handles both directions of the round trip.
   */
  private final JsonConverters converter = new JsonConverters();

  public SymbolDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSymbol = new androidx.room.EntityInsertionAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an `id` of 0 as NULL rather than 0, so a new `Symbol` with id 0
        // does not claim key 0. `OR IGNORE` means a row that breaks a constraint is skipped and
        // the rest of the batch continues.
        return "INSERT OR IGNORE INTO `Symbol` (`id`,`appearsInManaCosts`,`cmc`,`colors`,`english`,`funny`,`gathererAlternates`,`looseVariant`,`type`,`representsMana`,`svg_uri`,`symbol`,`transposable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Symbol value) {
        // Parameter indexes 1 to 13 follow the column order in the statement above; `id` is a
        // primitive, so it is always bound.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // Nullable Boolean becomes three states: null binds NULL, true binds 1, false binds 0.
        // `findBySymbol` maps them back the same way.
        _tmp = value.getAppearsInManaCosts() == null ? null : (value.getAppearsInManaCosts() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // A null `cmc` is stored as NULL; otherwise the Float is widened and bound as a double.
        if (value.getCmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCmc());
        }
        final String _tmp_1;
        // The list is serialised to JSON text; if the converter returns null, the column is stored
        // as NULL.
        _tmp_1 = converter.stringListToJson(value.getColors());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getEnglish() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnglish());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getFunny() == null ? null : (value.getFunny() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = converter.stringListToJson(value.getGathererAlternates());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getLooseVariant() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLooseVariant());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final Integer _tmp_4;
        _tmp_4 = value.getRepresentsMana() == null ? null : (value.getRepresentsMana() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getSvg_uri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSvg_uri());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSymbol());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getTransposable() == null ? null : (value.getTransposable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
      }
    };
    new androidx.room.EntityDeletionOrUpdateAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Symbol` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Symbol value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSymbol = new androidx.room.EntityDeletionOrUpdateAdapter<Symbol>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation fail the statement. `id` appears both in SET and
        // in WHERE, and both are bound from the same `getId()`, so an update never moves a row to
        // a different key.
        return "UPDATE OR ABORT `Symbol` SET `id` = ?,`appearsInManaCosts` = ?,`cmc` = ?,`colors` = ?,`english` = ?,`funny` = ?,`gathererAlternates` = ?,`looseVariant` = ?,`type` = ?,`representsMana` = ?,`svg_uri` = ?,`symbol` = ?,`transposable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Symbol value) {
        // Parameters 1 to 13 are bound exactly as in the insert adapter, so both write paths store
        // identical column values.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        _tmp = value.getAppearsInManaCosts() == null ? null : (value.getAppearsInManaCosts() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getCmc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCmc());
        }
        final String _tmp_1;
        _tmp_1 = converter.stringListToJson(value.getColors());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getEnglish() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnglish());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getFunny() == null ? null : (value.getFunny() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = converter.stringListToJson(value.getGathererAlternates());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getLooseVariant() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLooseVariant());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final Integer _tmp_4;
        _tmp_4 = value.getRepresentsMana() == null ? null : (value.getRepresentsMana() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getSvg_uri() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSvg_uri());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSymbol());
        }
        final Integer _tmp_5;
        _tmp_5 = value.getTransposable() == null ? null : (value.getTransposable() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // Parameter 14 is the WHERE `id`, so only the row that already has this `Symbol`'s id is
        // changed.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  @Override
  public int updateSymbols(Symbol... symbol) {
    int _total = 0;
    // Fails fast if called from within a suspending transaction, before this blocking transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` sums the rows changed by each `Symbol`. For example, three symbols of
      // which one has no stored row yield 2.
      _total +=__updateAdapterOfSymbol.handleMultiple(symbol);
      // Reached only if every update succeeded. When `endTransaction` runs in finally it commits
      // only if this flag was set, so a failure on any symbol rolls back the whole batch.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSymbols(Symbol... symbol) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id comes back per `Symbol`, in argument order. The whole batch commits together
      // or, if an exception escapes, not at all.
      final List<Long> _result = __insertionAdapterOfSymbol.insertAndReturnIdsList(symbol);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertSymbols(List<? extends Symbol> symbol) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSymbol.insertAndReturnIdsList(symbol);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Symbol findBySymbol(String symbol) {
    // In SQL, `symbol = NULL` is never true, so `findBySymbol(null)` binds NULL, matches no row
    // and returns null.
    final String _sql = "SELECT * FROM Symbol where symbol = ?";
    // Takes a pooled statement with one argument slot; `release()` in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading, so the column order of `SELECT
      // *` does not matter. A missing column throws instead of reading the wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppearsInManaCosts = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "appearsInManaCosts");
      final int _cursorIndexOfCmc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
      final int _cursorIndexOfColors = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfEnglish = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfFunny = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "funny");
      final int _cursorIndexOfGathererAlternates = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gathererAlternates");
      final int _cursorIndexOfLooseVariant = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "looseVariant");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRepresentsMana = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "representsMana");
      final int _cursorIndexOfSvgUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "svg_uri");
      final int _cursorIndexOfSymbol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTransposable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transposable");
      final Symbol _result;
      // Only the first row is read. If several rows share the same `symbol`, the rest are ignored,
      // and with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpAppearsInManaCosts;
        final Integer _tmp;
        // NULL is tested before `getInt` so that a NULL column stays null instead of reading as 0
        // and becoming false.
        if (_cursor.isNull(_cursorIndexOfAppearsInManaCosts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAppearsInManaCosts);
        }
        _tmpAppearsInManaCosts = _tmp == null ? null : _tmp != 0;
        final Float _tmpCmc;
        if (_cursor.isNull(_cursorIndexOfCmc)) {
          _tmpCmc = null;
        } else {
          // `cmc` is read back as a float, matching the `Float` the constructor takes.
          _tmpCmc = _cursor.getFloat(_cursorIndexOfCmc);
        }
        final List<String> _tmpColors;
        final String _tmp_1;
        // `getString` yields null for a NULL column, and that null is handed to the converter
        // unchanged.
        _tmp_1 = _cursor.getString(_cursorIndexOfColors);
        _tmpColors = converter.jsonToStringList(_tmp_1);
        final String _tmpEnglish;
        _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        final Boolean _tmpFunny;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFunny)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFunny);
        }
        _tmpFunny = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<String> _tmpGathererAlternates;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfGathererAlternates);
        _tmpGathererAlternates = converter.jsonToStringList(_tmp_3);
        final String _tmpLooseVariant;
        _tmpLooseVariant = _cursor.getString(_cursorIndexOfLooseVariant);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Boolean _tmpRepresentsMana;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRepresentsMana)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRepresentsMana);
        }
        _tmpRepresentsMana = _tmp_4 == null ? null : _tmp_4 != 0;
        final String _tmpSvg_uri;
        _tmpSvg_uri = _cursor.getString(_cursorIndexOfSvgUri);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final Boolean _tmpTransposable;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTransposable)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTransposable);
        }
        _tmpTransposable = _tmp_5 == null ? null : _tmp_5 != 0;
        // Arguments follow the field order of the constructor, which is the same order used for
        // the statement parameters.
        _result = new Symbol(_tmpId,_tmpAppearsInManaCosts,_tmpCmc,_tmpColors,_tmpEnglish,_tmpFunny,_tmpGathererAlternates,_tmpLooseVariant,_tmpType,_tmpRepresentsMana,_tmpSvg_uri,_tmpSymbol,_tmpTransposable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when reading a column throws, so the cursor is always closed and the statement
      // goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
