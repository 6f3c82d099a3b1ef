/*
 * Defines the SQLite schema for five tables (CardsSet, Card, CardName, Symbol, Control), creates
 * those tables on a fresh database, checks an existing database against the schema on open, and
 * hands out one data-access object per table group. The Room runtime calls createOpenHelper once
 * to get the helper that opens the file. That helper runs the delegate's hooks in order:
 * createAllTables and onCreate for a new file; onPreMigrate, migration and onPostMigrate for a
 * version change; onValidateSchema; then onOpen. The DAO getters share this database instance and
 * build their implementations lazily, one per database object.
 */
package com.talnoLix.cardSearch.core.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talnoLix.cardSearch.core.local.cards.CardDao;
import com.talnoLix.cardSearch.core.local.cards.CardDaoImpl;
import com.talnoLix.cardSearch.core.local.cards.CardNameDao;
import com.talnoLix.cardSearch.core.local.cards.CardNameDaoImpl;
import com.talnoLix.cardSearch.core.local.cards.CardSetDao;
import com.talnoLix.cardSearch.core.local.cards.CardSetDaoImpl;
import com.talnoLix.cardSearch.core.local.cards.ControlDao;
import com.talnoLix.cardSearch.core.local.cards.ControlDaoImpl;
import com.talnoLix.cardSearch.core.local.cards.SymbolDao;
import com.talnoLix.cardSearch.core.local.cards.SymbolDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose five DAO fields are filled on first request and then reused, so all
 * callers of one getter on the same database object share a single DAO instance.
 */
public final class MagicDatabase_Impl extends MagicDatabase {
    /**
     * The DAO fields are volatile so that a value written inside the synchronized block is visible
     * to threads that read it in the unlocked fast path of the getters.
     */
    private volatile CardSetDao cardSetDao;
    private volatile CardDao cardDao;
    private volatile CardNameDao cardNameDao;
    private volatile ControlDao controlDao;
    private volatile SymbolDao symbolDao;

    /**
     * Double-checked lazy creation: the first read skips locking once the DAO exists; otherwise
     * the lock on this database serializes creation. For example, two threads calling at once on a
     * fresh instance both see null, but only the first to take the lock constructs CardSetDaoImpl
     * and the second returns that same object.
     */
    @Override
    public CardSetDao cardSetDao() {
        if (cardSetDao != null) {
            return cardSetDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock because another thread may have created the DAO
                // between the unlocked check and acquiring the lock; without it a second instance
                // could replace the first.
                if(cardSetDao == null) {
                    cardSetDao = new CardSetDaoImpl(this);
                }
                return cardSetDao;
            }
        }
    }

    /**
     * Same locking scheme as cardSetDao, guarding the Card DAO; all five getters lock on this
     * database object, so creating one DAO briefly blocks creation of the others.
     */
    @Override
    public CardDao cardDao() {
        if (cardDao != null) {
            return cardDao;
        } else {
            synchronized(this) {
                if(cardDao == null) {
                    cardDao = new CardDaoImpl(this);
                }
                return cardDao;
            }
        }
    }

    /**
     * Lazily builds the CardName DAO with the same check, lock and re-check steps, passing this
     * database to its constructor.
     */
    @Override
    public CardNameDao cardNameDao() {
        if (cardNameDao != null) {
            return cardNameDao;
        } else {
            synchronized(this) {
                if(cardNameDao == null) {
                    cardNameDao = new CardNameDaoImpl(this);
                }
                return cardNameDao;
            }
        }
    }

    /**
     * Lazily builds the Control DAO; once set, the field is not reassigned, so later calls return
     * the first instance.
     */
    @Override
    public ControlDao controlDao() {
        if (controlDao != null) {
            return controlDao;
        } else {
            synchronized(this) {
                if(controlDao == null) {
                    controlDao = new ControlDaoImpl(this);
                }
                return controlDao;
            }
        }
    }

    /**
     * Lazily builds the Symbol DAO under the same lock as the other four getters.
     */
    @Override
    public SymbolDao symbolDao() {
        if (symbolDao != null) {
            return symbolDao;
        } else {
            synchronized(this) {
                if(symbolDao == null) {
                    symbolDao = new SymbolDaoImpl(this);
                }
                return symbolDao;
            }
        }
    }

    /**
     * Builds the tracker that records which tables changed so observers of queries can be
     * notified. Both maps are empty because the schema declares no full-text shadow tables and no
     * views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names listed here must match the names used in createAllTables exactly,
        // including the spelling CardsSet; a table left out of this list would not report changes
        // to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CardsSet","Card","CardName","Symbol","Control");
    }

    /**
     * Wires the schema delegate into a RoomOpenHelper and wraps it in the configured SQLite helper
     * factory. The delegate is built with schema version 2, and the two strings after it are the
     * expected identity hash and the legacy hash that the helper compares against the row stored
     * in room_master_table when it opens an existing file.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // CardsSet uses idDb as its autoincrement row key, while id is a separate nullable
                // text column; local is the one column here besides idDb that rejects NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CardsSet` (`idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arenaCode` TEXT, `block` TEXT, `blockCode` TEXT, `cardCount` INTEGER, `code` TEXT, `digital` INTEGER, `foilOnly` INTEGER, `iconSvgUri` TEXT, `id` TEXT, `mtgoCode` TEXT, `name` TEXT, `objectType` TEXT, `releasedAt` TEXT, `scryfallUri` TEXT, `searchUri` TEXT, `setType` TEXT, `tcgplayerId` INTEGER, `uri` TEXT, `local` INTEGER NOT NULL)");
                // Unique on id, so inserting a second row with the same non-null id violates the
                // constraint. SQLite treats NULLs as distinct in unique indexes, so several rows
                // with a NULL id are accepted.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardsSet_id` ON `CardsSet` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CardsSet_name` ON `CardsSet` (`name`)");

                // Card holds idSet as a plain NOT NULL integer with no foreign key, so the
                // database does not check that the referenced set row exists. artist_ids,
                // color_identity, colors, games, multiverse_ids, full_art, qtdDeck and
                // qtdSideboard also reject NULL, so every insert must supply values for them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idSet` INTEGER NOT NULL, `arena_id` INTEGER, `artist` TEXT, `artist_ids` TEXT NOT NULL, `booster` INTEGER, `border_color` TEXT, `card_back_id` TEXT, `cmc` REAL, `collector_number` TEXT, `color_identity` TEXT NOT NULL, `colors` TEXT NOT NULL, `digital` INTEGER, `edhrec_rank` INTEGER, `foil` INTEGER, `frame` TEXT, `full_art` INTEGER NOT NULL, `games` TEXT NOT NULL, `highres_image` INTEGER, `id` TEXT, `illustration_id` TEXT, `image_uris` TEXT, `lang` TEXT, `layout` TEXT, `mana_cost` TEXT, `mtgo_foil_id` INTEGER, `mtgo_id` INTEGER, `multiverse_ids` TEXT NOT NULL, `name` TEXT, `nonfoil` INTEGER, `object` TEXT, `oracle_id` TEXT, `oracle_text` TEXT, `oversized` INTEGER, `prints_search_uri` TEXT, `promo` INTEGER, `rarity` TEXT, `released_at` TEXT, `reprint` INTEGER, `reserved` INTEGER, `rulings_uri` TEXT, `scryfall_set_uri` TEXT, `scryfall_uri` TEXT, `set` TEXT, `set_name` TEXT, `set_search_uri` TEXT, `set_type` TEXT, `set_uri` TEXT, `story_spotlight` INTEGER, `tcgplayer_id` INTEGER, `textless` INTEGER, `type_line` TEXT, `uri` TEXT, `variation` INTEGER, `favorite` INTEGER, `qtdDeck` INTEGER NOT NULL, `qtdSideboard` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Card_id` ON `Card` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_name` ON `Card` (`name`)");
                // Non-unique index on idSet to speed up lookups of cards by set.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_idSet` ON `Card` (`idSet`)");

                _db.execSQL("CREATE TABLE IF NOT EXISTS `CardName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `local` INTEGER NOT NULL)");
                // Unique index on name, so the same name cannot be stored twice in CardName; how a
                // conflicting insert is handled depends on the DAO statement issuing it.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardName_name` ON `CardName` (`name`)");

                // Symbol has no indexes besides its integer key; every column other than id
                // accepts NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Symbol` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appearsInManaCosts` INTEGER, `cmc` REAL, `colors` TEXT, `english` TEXT, `funny` INTEGER, `gathererAlternates` TEXT, `looseVariant` TEXT, `type` TEXT, `representsMana` INTEGER, `svg_uri` TEXT, `symbol` TEXT, `transposable` INTEGER)");

                // Control stores a NOT NULL integer type and NOT NULL text content per row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Control` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL)");

                // room_master_table holds one row, with key 42, whose identity_hash is compared to
                // the expected hash on later opens. INSERT OR REPLACE overwrites that row rather
                // than failing if it is already there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal must equal the first hash given to RoomOpenHelper; if the
                // stored row and that argument differ, opening the database fails with an identity
                // check error.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a7a5c210d0e71bf060e02338a1dfce8')");
            }

            // Used when the helper recreates the schema instead of migrating it. It removes the
            // five data tables but leaves room_master_table, then lets registered callbacks react.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `CardsSet`");
                _db.execSQL("DROP TABLE IF EXISTS `Card`");
                _db.execSQL("DROP TABLE IF EXISTS `CardName`");
                _db.execSQL("DROP TABLE IF EXISTS `Symbol`");
                _db.execSQL("DROP TABLE IF EXISTS `Control`");
                // mCallbacks comes from the base database class and is null when no callbacks were
                // registered, so the null check prevents a NullPointerException.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so the loop walks exactly the
                    // callbacks present at the start, in registration order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Called after createAllTables on a new file; it only forwards to registered
            // callbacks, so any seed data must come from them.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // The order matters: mDatabase must be set before the invalidation tracker is
            // initialized on this connection, and callbacks run last so they see a database that
            // already has tracking in place.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Left empty; there is nothing to restore after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes the synchronization triggers Room keeps for full-text tables before
            // migrations alter the schema. None of the tables created here are full-text tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file, in the order CardsSet, Card, CardName, Symbol, Control. The first
            // table that differs produces a failed result and the rest are not checked; if all
            // five match, validation succeeds.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity 20 is the number of CardsSet columns put below. Each Column
                // takes name, type affinity, not-null flag, primary-key position (0 when the
                // column is not part of the key), a default value (none here) and where the
                // definition came from.
                final HashMap<String, TableInfo.Column> _columnsCardsSet = new HashMap<String, TableInfo.Column>(20);
                // idDb is not-null with primary-key position 1, matching its role as the
                // single-column INTEGER PRIMARY KEY in the CREATE statement.
                _columnsCardsSet.put("idDb", new TableInfo.Column("idDb", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("arenaCode", new TableInfo.Column("arenaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("blockCode", new TableInfo.Column("blockCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("cardCount", new TableInfo.Column("cardCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("digital", new TableInfo.Column("digital", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("foilOnly", new TableInfo.Column("foilOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("iconSvgUri", new TableInfo.Column("iconSvgUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("mtgoCode", new TableInfo.Column("mtgoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("releasedAt", new TableInfo.Column("releasedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("scryfallUri", new TableInfo.Column("scryfallUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("searchUri", new TableInfo.Column("searchUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("setType", new TableInfo.Column("setType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("tcgplayerId", new TableInfo.Column("tcgplayerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsSet.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // local is marked not-null here to match its NOT NULL constraint in
                // createAllTables; if one is changed without the other, validation fails on every
                // open.
                _columnsCardsSet.put("local", new TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardsSet = new HashSet<TableInfo.ForeignKey>(0);
                // Both indices are listed with the same uniqueness as created: id unique, name not
                // unique.
                final HashSet<TableInfo.Index> _indicesCardsSet = new HashSet<TableInfo.Index>(2);
                _indicesCardsSet.add(new TableInfo.Index("index_CardsSet_id", true, Arrays.asList("id")));
                _indicesCardsSet.add(new TableInfo.Index("index_CardsSet_name", false, Arrays.asList("name")));
                final TableInfo _infoCardsSet = new TableInfo("CardsSet", _columnsCardsSet, _foreignKeysCardsSet, _indicesCardsSet);
                // TableInfo.read inspects the table in the open file; a missing table or an extra,
                // renamed or retyped column makes the comparison below fail.
                final TableInfo _existingCardsSet = TableInfo.read(_db, "CardsSet");
                // Equality covers the table name, columns, foreign keys and indices, so every one
                // of them must match the expected set.
                if (!_infoCardsSet.equals(_existingCardsSet)) {
                    // The message names the table and model class and prints both the expected and
                    // found definitions; RoomOpenHelper turns a false result into an exception
                    // carrying this text.
                    return new RoomOpenHelper.ValidationResult(false, "CardsSet(com.talnoLix.cardSearch.model.CardsSet).\n"
                            + " Expected:\n" + _infoCardsSet + "\n"
                            + " Found:\n" + _existingCardsSet);
                }

                // Card has 57 columns, matching the 57 entries below and the CREATE TABLE
                // statement above.
                final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(57);
                _columnsCard.put("idDb", new TableInfo.Column("idDb", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // idSet is checked as not-null even though it has no foreign key, matching its NOT
                // NULL constraint.
                _columnsCard.put("idSet", new TableInfo.Column("idSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("arena_id", new TableInfo.Column("arena_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("artist_ids", new TableInfo.Column("artist_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("booster", new TableInfo.Column("booster", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("border_color", new TableInfo.Column("border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("card_back_id", new TableInfo.Column("card_back_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // cmc uses REAL affinity, so fractional values are kept rather than rounded.
                _columnsCard.put("cmc", new TableInfo.Column("cmc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("collector_number", new TableInfo.Column("collector_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("color_identity", new TableInfo.Column("color_identity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("colors", new TableInfo.Column("colors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("digital", new TableInfo.Column("digital", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("edhrec_rank", new TableInfo.Column("edhrec_rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("foil", new TableInfo.Column("foil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("frame", new TableInfo.Column("frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("full_art", new TableInfo.Column("full_art", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("games", new TableInfo.Column("games", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("highres_image", new TableInfo.Column("highres_image", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("illustration_id", new TableInfo.Column("illustration_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("image_uris", new TableInfo.Column("image_uris", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("mana_cost", new TableInfo.Column("mana_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("mtgo_foil_id", new TableInfo.Column("mtgo_foil_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("mtgo_id", new TableInfo.Column("mtgo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("multiverse_ids", new TableInfo.Column("multiverse_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("nonfoil", new TableInfo.Column("nonfoil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("object", new TableInfo.Column("object", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("oracle_id", new TableInfo.Column("oracle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("oracle_text", new TableInfo.Column("oracle_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("oversized", new TableInfo.Column("oversized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("prints_search_uri", new TableInfo.Column("prints_search_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("promo", new TableInfo.Column("promo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("rarity", new TableInfo.Column("rarity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("released_at", new TableInfo.Column("released_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("reprint", new TableInfo.Column("reprint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("reserved", new TableInfo.Column("reserved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("rulings_uri", new TableInfo.Column("rulings_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("scryfall_set_uri", new TableInfo.Column("scryfall_set_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("scryfall_uri", new TableInfo.Column("scryfall_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("set", new TableInfo.Column("set", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("set_name", new TableInfo.Column("set_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("set_search_uri", new TableInfo.Column("set_search_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("set_type", new TableInfo.Column("set_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("set_uri", new TableInfo.Column("set_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("story_spotlight", new TableInfo.Column("story_spotlight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("tcgplayer_id", new TableInfo.Column("tcgplayer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("textless", new TableInfo.Column("textless", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("type_line", new TableInfo.Column("type_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("variation", new TableInfo.Column("variation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // qtdDeck and qtdSideboard are both not-null integers, unlike the nullable
                // favorite flag above them.
                _columnsCard.put("qtdDeck", new TableInfo.Column("qtdDeck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCard.put("qtdSideboard", new TableInfo.Column("qtdSideboard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
                // Three indices are expected: unique id, and non-unique name and idSet, matching
                // the three CREATE INDEX statements.
                final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(3);
                _indicesCard.add(new TableInfo.Index("index_Card_id", true, Arrays.asList("id")));
                _indicesCard.add(new TableInfo.Index("index_Card_name", false, Arrays.asList("name")));
                _indicesCard.add(new TableInfo.Index("index_Card_idSet", false, Arrays.asList("idSet")));
                final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
                final TableInfo _existingCard = TableInfo.read(_db, "Card");
                if (!_infoCard.equals(_existingCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "Card(com.talnoLix.cardSearch.model.card.Card).\n"
                            + " Expected:\n" + _infoCard + "\n"
                            + " Found:\n" + _existingCard);
                }

                // CardName has three columns, all not-null, with id as the autoincrement key.
                final HashMap<String, TableInfo.Column> _columnsCardName = new HashMap<String, TableInfo.Column>(3);
                _columnsCardName.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardName.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardName.put("local", new TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardName = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardName = new HashSet<TableInfo.Index>(1);
                // The unique flag must stay true here to match the UNIQUE index created on name.
                _indicesCardName.add(new TableInfo.Index("index_CardName_name", true, Arrays.asList("name")));
                final TableInfo _infoCardName = new TableInfo("CardName", _columnsCardName, _foreignKeysCardName, _indicesCardName);
                final TableInfo _existingCardName = TableInfo.read(_db, "CardName");
                if (!_infoCardName.equals(_existingCardName)) {
                    return new RoomOpenHelper.ValidationResult(false, "CardName(com.talnoLix.cardSearch.model.card.CardName).\n"
                            + " Expected:\n" + _infoCardName + "\n"
                            + " Found:\n" + _existingCardName);
                }

                // Symbol has 13 columns, all nullable except the id key.
                final HashMap<String, TableInfo.Column> _columnsSymbol = new HashMap<String, TableInfo.Column>(13);
                _columnsSymbol.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("appearsInManaCosts", new TableInfo.Column("appearsInManaCosts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("cmc", new TableInfo.Column("cmc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("funny", new TableInfo.Column("funny", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("gathererAlternates", new TableInfo.Column("gathererAlternates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("looseVariant", new TableInfo.Column("looseVariant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("representsMana", new TableInfo.Column("representsMana", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("svg_uri", new TableInfo.Column("svg_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSymbol.put("transposable", new TableInfo.Column("transposable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSymbol = new HashSet<TableInfo.ForeignKey>(0);
                // The empty index set means an index added to Symbol in the file without being
                // declared here would fail validation.
                final HashSet<TableInfo.Index> _indicesSymbol = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSymbol = new TableInfo("Symbol", _columnsSymbol, _foreignKeysSymbol, _indicesSymbol);
                final TableInfo _existingSymbol = TableInfo.read(_db, "Symbol");
                if (!_infoSymbol.equals(_existingSymbol)) {
                    return new RoomOpenHelper.ValidationResult(false, "Symbol(com.talnoLix.cardSearch.model.Symbol).\n"
                            + " Expected:\n" + _infoSymbol + "\n"
                            + " Found:\n" + _existingSymbol);
                }

                // Control has three not-null columns: the id key, an integer type and text
                // content.
                final HashMap<String, TableInfo.Column> _columnsControl = new HashMap<String, TableInfo.Column>(3);
                _columnsControl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControl.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControl.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysControl = new HashSet<TableInfo.ForeignKey>(0);
                // Control declares no indices, so the empty set must match the file exactly.
                final HashSet<TableInfo.Index> _indicesControl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoControl = new TableInfo("Control", _columnsControl, _foreignKeysControl, _indicesControl);
                final TableInfo _existingControl = TableInfo.read(_db, "Control");
                if (!_infoControl.equals(_existingControl)) {
                    return new RoomOpenHelper.ValidationResult(false, "Control(com.talnoLix.cardSearch.model.Control).\n"
                            + " Expected:\n" + _infoControl + "\n"
                            + " Found:\n" + _existingControl);
                }
                // All five tables matched their expected definitions, so the open continues and
                // onOpen runs next.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4a7a5c210d0e71bf060e02338a1dfce8", "15b02d783eec4fbdaa28bb38aba25f48");
        // The file name comes from the Room configuration; a null name makes the framework helper
        // open an in-memory database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback).build();
        // The factory from the configuration builds the actual SQLite helper; the database file is
        // not opened here but on first use of the returned helper, which is when the delegate's
        // hooks run.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

}
