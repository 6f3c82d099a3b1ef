/*
 * Stores and reads CardsSet rows in a Room database table named CardsSet. The constructor builds
 * three prepared-statement adapters for insert, delete and update, and they bind a CardsSet's
 * twenty columns by position. The write methods run these adapters inside a database transaction,
 * so a batch that throws part way is rolled back. Reads map each cursor row back into a CardsSet
 * through the same column list. During that mapping, 0/1 integers become Booleans and SQL NULL
 * stays Java null for the nullable columns. get() returns LiveData that re-queries whenever the
 * table changes, while findByCode() queries once on the calling thread.
 */
package com.talnoLix.cardSearch.core.local.cards;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnoLix.cardSearch.model.CardsSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CardSetDaoImpl implements CardSetDao {
  /**
   * Shared by every method: the adapters are built against it, and the write methods open and end
   * their transactions on it.
   */
  private final RoomDatabase database;

  /**
   * Prepared once in the constructor and reused by both insert methods; its bind positions must
   * stay in step with the column order in its query string.
   */
  private final androidx.room.EntityInsertionAdapter<CardsSet> insertionAdapter;

  /**
   * Keyed only on idDb, so deletes match rows by that column alone and ignore every other field of
   * the passed objects.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<CardsSet> deletionAdapter;

  /**
   * Binds all twenty columns plus idDb a second time for the WHERE clause, so one call rewrites
   * every column of the matching row.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<CardsSet> updateAdapter;

  /**
   * The adapters only capture the database here; no SQL runs until a DAO method is called.
   */
  public CardSetDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CardsSet>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, CardsSet value) {
        // Position 1 feeds nullif(?, 0) in the query, so an idDb of 0 reaches the table as NULL.
        // When idDb is the table's integer primary key, this lets SQLite assign a fresh key; for
        // example, a new set built with idDb 0 is stored under the next row id.
        statement.bindLong(1, value.getIdDb());
        // Each nullable field is bound as SQL NULL in its own branch because bindString needs a
        // non-null value, and bindLong on a null Integer would throw while unboxing.
        if (value.getArenaCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getArenaCode());
        }
        if (value.getBlock() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBlock());
        }
        if (value.getBlockCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBlockCode());
        }
        if (value.getCardCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getCardCount());
        }
        if (value.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCode());
        }
        final Integer _tmp;
        // The nullable Boolean becomes a nullable integer: true maps to 1, false to 0, and null
        // stays null, so the column keeps three states. For example, digital=false stores 0, not
        // NULL.
        _tmp = value.getDigital() == null ? null : (value.getDigital() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFoilOnly() == null ? null : (value.getFoilOnly() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (value.getIconSvgUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getIconSvgUri());
        }
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
        if (value.getMtgoCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMtgoCode());
        }
        if (value.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getName());
        }
        if (value.getObjectType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getObjectType());
        }
        if (value.getReleasedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getReleasedAt());
        }
        if (value.getScryfallUri() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getScryfallUri());
        }
        if (value.getSearchUri() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getSearchUri());
        }
        if (value.getSetType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getSetType());
        }
        if (value.getTcgplayerId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getTcgplayerId());
        }
        if (value.getUri() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getUri());
        }
        final int _tmp_2;
        // local is a primitive boolean, so it is always bound as 0 or 1 and never as NULL.
        _tmp_2 = value.getLocal() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
      }

      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint get skipped instead of throwing, so
        // one duplicate does not abort the batch. The placeholders here, positions 1 through 20,
        // are the order the bind method above follows.
        return "INSERT OR IGNORE INTO `CardsSet` (`idDb`,`arenaCode`,`block`,`blockCode`,`cardCount`,`code`,`digital`,`foilOnly`,`iconSvgUri`,`id`,`mtgoCode`,`name`,`objectType`,`releasedAt`,`scryfallUri`,`searchUri`,`setType`,`tcgplayerId`,`uri`,`local`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CardsSet>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, CardsSet value) {
        // Only position 1 is bound because this query has a single placeholder.
        statement.bindLong(1, value.getIdDb());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `CardsSet` WHERE `idDb` = ?";
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CardsSet>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, CardsSet value) {
        // Positions 1 to 20 follow the SET list and mirror the insert binding, except that there
        // is no nullif here, so an idDb of 0 is written as 0.
        statement.bindLong(1, value.getIdDb());
        if (value.getArenaCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getArenaCode());
        }
        if (value.getBlock() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBlock());
        }
        if (value.getBlockCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBlockCode());
        }
        if (value.getCardCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getCardCount());
        }
        if (value.getCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCode());
        }
        final Integer _tmp;
        _tmp = value.getDigital() == null ? null : (value.getDigital() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getFoilOnly() == null ? null : (value.getFoilOnly() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (value.getIconSvgUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getIconSvgUri());
        }
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getId());
        }
        if (value.getMtgoCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getMtgoCode());
        }
        if (value.getName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getName());
        }
        if (value.getObjectType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getObjectType());
        }
        if (value.getReleasedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getReleasedAt());
        }
        if (value.getScryfallUri() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getScryfallUri());
        }
        if (value.getSearchUri() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getSearchUri());
        }
        if (value.getSetType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getSetType());
        }
        if (value.getTcgplayerId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getTcgplayerId());
        }
        if (value.getUri() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getUri());
        }
        final int _tmp_2;
        _tmp_2 = value.getLocal() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        // Position 21 is the WHERE key. Binding the same idDb as position 1 means the row keeps
        // its key; for example, an object with idDb 7 updates the row whose idDb is 7 and sets
        // idDb to 7 again.
        statement.bindLong(21, value.getIdDb());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. In update() that exception skips
        // setTransactionSuccessful, so endTransaction rolls back rows already updated in the same
        // call.
        return "UPDATE OR ABORT `CardsSet` SET `idDb` = ?,`arenaCode` = ?,`block` = ?,`blockCode` = ?,`cardCount` = ?,`code` = ?,`digital` = ?,`foilOnly` = ?,`iconSvgUri` = ?,`id` = ?,`mtgoCode` = ?,`name` = ?,`objectType` = ?,`releasedAt` = ?,`scryfallUri` = ?,`searchUri` = ?,`setType` = ?,`tcgplayerId` = ?,`uri` = ?,`local` = ? WHERE `idDb` = ?";
      }
    };
  }

  @Override
  public LiveData<List<CardsSet>> get() {
    // Acquired once for the life of the returned LiveData rather than per query, because the
    // callable below is run again every time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CardsSet", 0);
    // Observes only the CardsSet table, so a committed write to it through this database
    // invalidates the query and reruns call(). The false argument means the query is not wrapped
    // in its own transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"CardsSet"}, false, new Callable<List<CardsSet>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CardsSet> call() throws Exception {
        // The cursor is closed in the finally block whether the mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column makes getColumnIndexOrThrow throw, so a schema without one of these
          // names fails on the first read.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfArenaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arenaCode");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfBlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCode");
          final int _cursorIndexOfCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCount");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfFoilOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "foilOnly");
          final int _cursorIndexOfIconSvgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSvgUri");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMtgoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgoCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfallUri");
          final int _cursorIndexOfSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "searchUri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "setType");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayerId");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
          // Presized from the row count so the list does not regrow; an empty table yields an
          // empty list, never null.
          final List<CardsSet> _result = new ArrayList<CardsSet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CardsSet _item;
            final long _tmpIdDb;
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final String _tmpArenaCode;
            // getString already returns null for a NULL column, so String fields need no isNull
            // check.
            _tmpArenaCode = _cursor.getString(_cursorIndexOfArenaCode);
            final String _tmpBlock;
            _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
            final String _tmpBlockCode;
            _tmpBlockCode = _cursor.getString(_cursorIndexOfBlockCode);
            final Integer _tmpCardCount;
            // isNull is checked first because getInt on a NULL column returns 0, which would turn
            // an unknown card count into a count of zero.
            if (_cursor.isNull(_cursorIndexOfCardCount)) {
              _tmpCardCount = null;
            } else {
              _tmpCardCount = _cursor.getInt(_cursorIndexOfCardCount);
            }
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final Boolean _tmpDigital;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDigital);
            }
            // Reverses the insert encoding: any nonzero value reads as true, 0 reads as false and
            // NULL reads as null. For example, a stored 2 would still read as true.
            _tmpDigital = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpFoilOnly;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFoilOnly)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFoilOnly);
            }
            _tmpFoilOnly = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpIconSvgUri;
            _tmpIconSvgUri = _cursor.getString(_cursorIndexOfIconSvgUri);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMtgoCode;
            _tmpMtgoCode = _cursor.getString(_cursorIndexOfMtgoCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpObjectType;
            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
            final String _tmpReleasedAt;
            _tmpReleasedAt = _cursor.getString(_cursorIndexOfReleasedAt);
            final String _tmpScryfallUri;
            _tmpScryfallUri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSearchUri;
            _tmpSearchUri = _cursor.getString(_cursorIndexOfSearchUri);
            final String _tmpSetType;
            _tmpSetType = _cursor.getString(_cursorIndexOfSetType);
            final Integer _tmpTcgplayerId;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayerId = null;
            } else {
              _tmpTcgplayerId = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final boolean _tmpLocal;
            final int _tmp_2;
            // local has no null check, so a NULL in this column would read as 0 and become false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocal);
            _tmpLocal = _tmp_2 != 0;
            // The argument order must match the CardsSet constructor's parameter order; a mismatch
            // between two String fields would compile but swap their values.
            _item = new CardsSet(_tmpIdDb,_tmpArenaCode,_tmpBlock,_tmpBlockCode,_tmpCardCount,_tmpCode,_tmpDigital,_tmpFoilOnly,_tmpIconSvgUri,_tmpId,_tmpMtgoCode,_tmpName,_tmpObjectType,_tmpReleasedAt,_tmpScryfallUri,_tmpSearchUri,_tmpSetType,_tmpTcgplayerId,_tmpUri,_tmpLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int delete(CardsSet... obj) {
    // handleMultiple runs the delete once per object and returns the summed count of rows removed.
    // An object whose idDb matches no row adds 0; for example, deleting sets with idDb 3 and 99
    // when only 3 exists returns 1.
    int _total = 0;
    // Room check that refuses to start this blocking transaction when the thread is already inside
    // a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If any single delete throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back the deletes already done in this call.
      _total +=deletionAdapter.handleMultiple(obj);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int update(CardsSet... obj) {
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the number of rows changed across all objects. An object whose idDb is not in the
      // table adds 0 instead of raising an error.
      _total +=updateAdapter.handleMultiple(obj);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(CardsSet... sets) {
    // The step before the try is only reached once the earlier call returns.
    // database.setTransactionSuccessful() runs only when the insert returns normally, and
    // database.endTransaction() runs on every path.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per input, in input order. A row skipped by OR IGNORE yields -1 instead of
      // a row id.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(sets);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(List<? extends CardsSet> sets) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same path as insertAll, but takes a List. An empty list commits an empty transaction and
      // returns an empty list.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(sets);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public CardsSet findByCode(String cardSetCode) {
    // Acquired per call and released in the finally block together with the cursor, unlike get(),
    // which keeps its query for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CardsSet WHERE code = ?", 1);
    if (cardSetCode == null) {
      // A null code is bound as NULL, and in SQL the test code = NULL is never true, so a null
      // argument always returns null.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cardSetCode);
    }
    database.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike get(), whose query runs only when its
    // LiveData re-queries.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
      final int _cursorIndexOfArenaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "arenaCode");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final int _cursorIndexOfBlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "blockCode");
      final int _cursorIndexOfCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCount");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
      final int _cursorIndexOfFoilOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "foilOnly");
      final int _cursorIndexOfIconSvgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "iconSvgUri");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMtgoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgoCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
      final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
      final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfallUri");
      final int _cursorIndexOfSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "searchUri");
      final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "setType");
      final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayerId");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
      final CardsSet _result;
      // Only the first row is mapped. If several rows share a code, which one comes first depends
      // on SQLite's scan order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final long _tmpIdDb;
        _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
        final String _tmpArenaCode;
        _tmpArenaCode = _cursor.getString(_cursorIndexOfArenaCode);
        final String _tmpBlock;
        _tmpBlock = _cursor.getString(_cursorIndexOfBlock);
        final String _tmpBlockCode;
        _tmpBlockCode = _cursor.getString(_cursorIndexOfBlockCode);
        final Integer _tmpCardCount;
        if (_cursor.isNull(_cursorIndexOfCardCount)) {
          _tmpCardCount = null;
        } else {
          _tmpCardCount = _cursor.getInt(_cursorIndexOfCardCount);
        }
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final Boolean _tmpDigital;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDigital)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDigital);
        }
        _tmpDigital = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpFoilOnly;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFoilOnly)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFoilOnly);
        }
        _tmpFoilOnly = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpIconSvgUri;
        _tmpIconSvgUri = _cursor.getString(_cursorIndexOfIconSvgUri);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMtgoCode;
        _tmpMtgoCode = _cursor.getString(_cursorIndexOfMtgoCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpObjectType;
        _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
        final String _tmpReleasedAt;
        _tmpReleasedAt = _cursor.getString(_cursorIndexOfReleasedAt);
        final String _tmpScryfallUri;
        _tmpScryfallUri = _cursor.getString(_cursorIndexOfScryfallUri);
        final String _tmpSearchUri;
        _tmpSearchUri = _cursor.getString(_cursorIndexOfSearchUri);
        final String _tmpSetType;
        _tmpSetType = _cursor.getString(_cursorIndexOfSetType);
        final Integer _tmpTcgplayerId;
        if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
          _tmpTcgplayerId = null;
        } else {
          _tmpTcgplayerId = _cursor.getInt(_cursorIndexOfTcgplayerId);
        }
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final boolean _tmpLocal;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLocal);
        _tmpLocal = _tmp_2 != 0;
        _result = new CardsSet(_tmpIdDb,_tmpArenaCode,_tmpBlock,_tmpBlockCode,_tmpCardCount,_tmpCode,_tmpDigital,_tmpFoilOnly,_tmpIconSvgUri,_tmpId,_tmpMtgoCode,_tmpName,_tmpObjectType,_tmpReleasedAt,_tmpScryfallUri,_tmpSearchUri,_tmpSetType,_tmpTcgplayerId,_tmpUri,_tmpLocal);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
