/*
 * Maps the rows of the Card table in a Room database to Card objects and back, implementing
 * CardDao. Writes go through two statement adapters built once in the constructor and run inside a
 * transaction by each write method: an INSERT OR IGNORE adapter and an UPDATE OR ABORT adapter
 * matched on idDb. Every read runs a SELECT * and rebuilds each row column by column, turning 0/1
 * integers into Booleans and JSON text into lists or ImageUris through one shared converter. The
 * two methods returning a plain List run at once on the calling thread; the LiveData and Flowable
 * methods re-run their query whenever the Card table changes.
 */
package com.talnoLix.cardSearch.core.local.cards;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talnoLix.cardSearch.data.util.JsonConverters;
import com.talnoLix.cardSearch.model.card.Card;
import com.talnoLix.cardSearch.model.card.ImageUris;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no per-call state: every field is set once in the constructor and only read afterwards, so
 * the DAO methods can be called in any order. The insert binder, the update binder and the eight
 * row mappers below all follow one fixed column order, and that order is the contract between
 * them.
 */
public final class CardDaoImpl implements CardDao {
  /**
   * The database every method reads and writes. Transactions begin and end on it, both adapters
   * are built against it, and the observable queries register with its invalidation tracker to
   * learn when the Card table changed.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertCardList and insertCards, so changing its SQL or its bind order affects both
   * methods. Its bind method has to fill the placeholders in exactly the order the column list in
   * createQuery names them.
   */
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  /**
   * Used only by updateCards. It matches rows on idDb, so a Card whose idDb is not in the table
   * changes nothing and adds 0 to the count that updateCards returns.
   */
  private final EntityDeletionOrUpdateAdapter<Card> __updateAdapterOfCard_1;

  /**
   * One converter instance is shared by both binders and by every row mapper. The JSON written
   * into artist_ids, color_identity, colors, games, multiverse_ids and image_uris is therefore
   * read back by the inverse methods of the same object, and the two directions have to stay in
   * step.
   */
  private final JsonConverters __converter = new JsonConverters();

  /**
   * Only builds statement descriptions; nothing touches the database until a DAO method runs. The
   * adapters hold the database passed in here, so this object has to be created with the same
   * database it will later query.
   */
  public CardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Describes one INSERT for one Card: createQuery supplies the SQL and bind fills its 57
    // placeholders from the Card's getters, index 1 for idDb up to index 57 for qtdSideboard, in
    // the column order of the SQL.
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a constraint instead of failing, so one
        // duplicate does not abort the batch; such a card gets -1 in the id list returned to the
        // caller. nullif(?, 0) turns an idDb of 0 into NULL, which lets the database assign the
        // key for a new card, while a non-zero idDb is stored as given.
        return "INSERT OR IGNORE INTO `Card` (`idDb`,`idSet`,`arena_id`,`artist`,`artist_ids`,`booster`,`border_color`,`card_back_id`,`cmc`,`collector_number`,`color_identity`,`colors`,`digital`,`edhrec_rank`,`foil`,`frame`,`full_art`,`games`,`highres_image`,`id`,`illustration_id`,`image_uris`,`lang`,`layout`,`mana_cost`,`mtgo_foil_id`,`mtgo_id`,`multiverse_ids`,`name`,`nonfoil`,`object`,`oracle_id`,`oracle_text`,`oversized`,`prints_search_uri`,`promo`,`rarity`,`released_at`,`reprint`,`reserved`,`rulings_uri`,`scryfall_set_uri`,`scryfall_uri`,`set`,`set_name`,`set_search_uri`,`set_type`,`set_uri`,`story_spotlight`,`tcgplayer_id`,`textless`,`type_line`,`uri`,`variation`,`favorite`,`qtdDeck`,`qtdSideboard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // idDb is bound without a null check. Together with nullif in the SQL, 0 means the
        // database chooses the key. Example: a Card with idDb 0 becomes a new row with a generated
        // key, while a Card with idDb 42 targets key 42 and is skipped if that key already exists.
        stmt.bindLong(1, value.getIdDb());
        // idSet is also bound with no null path. It is the value observeCardsBySet filters on, so
        // a card inserted with the wrong idSet never shows up under its intended set.
        stmt.bindLong(2, value.getIdSet());
        // Nullable numeric getters are tested first because bindLong takes a primitive long.
        // Binding NULL explicitly keeps the column empty; passing the null Integer on would throw
        // while unboxing.
        if (value.getArena_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getArena_id());
        }
        // Text getters follow the same null test, because bindString rejects null. A missing
        // artist is written as SQL NULL through bindNull and comes back from the row mappers as
        // the cursor's value for a NULL text column.
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        // List columns are stored as JSON text made by the shared converter. Whatever the
        // converter returns for a given list, including null, decides what lands in the column,
        // and the row mappers hand that text back to the matching jsonTo method.
        final String _tmp;
        _tmp = __converter.stringListToJson(value.getArtist_ids());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Nullable Booleans are stored in three states: null becomes NULL, true becomes 1, false
        // becomes 0. Example: getBooster() returning FALSE binds 0 at index 6, which the row
        // mappers turn back into false, while an unset value stays NULL and reads back as null.
        final Integer _tmp_1;
        final Boolean _tmp_1_1 = value.getBooster();
        _tmp_1 = _tmp_1_1 == null ? null : (_tmp_1_1 ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getBorder_color() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBorder_color());
        }
        if (value.getCard_back_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCard_back_id());
        }
        // cmc is the only column bound as REAL, so fractional values survive: 2.5 is stored as 2.5
        // and comes back as 2.5 through getDouble, while NULL stays distinct from 0.0.
        if (value.getCmc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getCmc());
        }
        if (value.getCollector_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCollector_number());
        }
        // color_identity and colors are two separate JSON columns encoded by the same method.
        // Whether an empty list and a null list end up different in the table depends only on what
        // text the converter produces for each.
        final String _tmp_2;
        _tmp_2 = __converter.stringListToJson(value.getColor_identity());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converter.stringListToJson(value.getColors());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Same null, 1 or 0 scheme as booster; the Integer temporary lets one null test choose
        // between bindNull and bindLong for the flag at index 13.
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getDigital();
        _tmp_4 = _tmp_5 == null ? null : (_tmp_5 ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getEdhrec_rank() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEdhrec_rank());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getFoil();
        _tmp_6 = _tmp_7 == null ? null : (_tmp_7 ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        if (value.getFrame() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrame());
        }
        // Unlike the other flags, full_art has no NULL branch: getFull_art() must yield a value,
        // because a null would fail when unboxed. The column therefore holds only 0 or 1 for every
        // card written here.
        final int _tmp_8;
        _tmp_8 = value.getFull_art() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final String _tmp_9;
        _tmp_9 = __converter.stringListToJson(value.getGames());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.getHighres_image();
        _tmp_10 = _tmp_11 == null ? null : (_tmp_11 ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
        // id is a text column separate from idDb. Only idDb serves as the key of the UPDATE
        // statement, so two rows may carry the same id text without this class noticing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
        if (value.getIllustration_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIllustration_id());
        }
        // The nested ImageUris object is flattened into one JSON text column by its own converter
        // method rather than spread over several columns; the whole object is written and later
        // read back as one value.
        final String _tmp_12;
        _tmp_12 = __converter.imageUrisToJson(value.getImage_uris());
        if (_tmp_12 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_12);
        }
        if (value.getLang() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLang());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLayout());
        }
        if (value.getMana_cost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMana_cost());
        }
        // These ids, like arena_id and edhrec_rank, are Integer getters widened to long by
        // bindLong; the row mappers narrow them back with getInt after their isNull test.
        if (value.getMtgo_foil_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMtgo_foil_id());
        }
        if (value.getMtgo_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMtgo_id());
        }
        // multiverse_ids holds integers, so it uses integerListToJson rather than the string-list
        // encoder; the row mappers use the matching jsonToIntegerList to read it back.
        final String _tmp_13;
        _tmp_13 = __converter.integerListToJson(value.getMultiverse_ids());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        if (value.getName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getName());
        }
        final Integer _tmp_14;
        final Boolean _tmp_15 = value.getNonfoil();
        _tmp_14 = _tmp_15 == null ? null : (_tmp_15 ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        if (value.getObject() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getObject());
        }
        if (value.getOracle_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOracle_id());
        }
        if (value.getOracle_text() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOracle_text());
        }
        final Integer _tmp_16;
        final Boolean _tmp_17 = value.getOversized();
        _tmp_16 = _tmp_17 == null ? null : (_tmp_17 ? 1 : 0);
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_16);
        }
        if (value.getPrints_search_uri() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPrints_search_uri());
        }
        final Integer _tmp_18;
        final Boolean _tmp_19 = value.getPromo();
        _tmp_18 = _tmp_19 == null ? null : (_tmp_19 ? 1 : 0);
        if (_tmp_18 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_18);
        }
        if (value.getRarity() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRarity());
        }
        // released_at is stored as whatever text the getter returns; no date parsing or formatting
        // happens on the way in or out.
        if (value.getReleased_at() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReleased_at());
        }
        final Integer _tmp_20;
        final Boolean _tmp_21 = value.getReprint();
        _tmp_20 = _tmp_21 == null ? null : (_tmp_21 ? 1 : 0);
        if (_tmp_20 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_20);
        }
        final Integer _tmp_22;
        final Boolean _tmp_23 = value.getReserved();
        _tmp_22 = _tmp_23 == null ? null : (_tmp_23 ? 1 : 0);
        if (_tmp_22 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_22);
        }
        if (value.getRulings_uri() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRulings_uri());
        }
        if (value.getScryfall_set_uri() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getScryfall_set_uri());
        }
        if (value.getScryfall_uri() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getScryfall_uri());
        }
        // set is a text column and idSet a number; of the two, only idSet is used in a WHERE
        // clause by the queries in this class.
        if (value.getSet() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSet());
        }
        if (value.getSet_name() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSet_name());
        }
        if (value.getSet_search_uri() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSet_search_uri());
        }
        if (value.getSet_type() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSet_type());
        }
        if (value.getSet_uri() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSet_uri());
        }
        final Integer _tmp_24;
        final Boolean _tmp_25 = value.getStory_spotlight();
        _tmp_24 = _tmp_25 == null ? null : (_tmp_25 ? 1 : 0);
        if (_tmp_24 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_24);
        }
        if (value.getTcgplayer_id() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getTcgplayer_id());
        }
        final Integer _tmp_26;
        final Boolean _tmp_27 = value.getTextless();
        _tmp_26 = _tmp_27 == null ? null : (_tmp_27 ? 1 : 0);
        if (_tmp_26 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_26);
        }
        if (value.getType_line() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getType_line());
        }
        if (value.getUri() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUri());
        }
        final Integer _tmp_28;
        final Boolean _tmp_29 = value.getVariation();
        _tmp_28 = _tmp_29 == null ? null : (_tmp_29 ? 1 : 0);
        if (_tmp_28 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_28);
        }
        // favorite is written as 1 for true, which is exactly the value observeFavoriteCards
        // filters on. Cards whose favorite is false (0) or null (NULL) are both left out of that
        // query.
        final Integer _tmp_30;
        final Boolean _tmp_31 = value.getFavorite();
        _tmp_30 = _tmp_31 == null ? null : (_tmp_31 ? 1 : 0);
        if (_tmp_30 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_30);
        }
        // The two counts are bound directly and drive the deck and sideboard queries, which select
        // rows whose count is above 0. A card with qtdDeck 0 and qtdSideboard 0 stays in the table
        // but appears in neither list.
        stmt.bindLong(56, value.getQtdDeck());
        stmt.bindLong(57, value.getQtdSideboard());
      }
    };
    // The delete adapter is built but never kept.
    new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Card` WHERE `idDb` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        stmt.bindLong(1, value.getIdDb());
      }
    };
    // Rewrites every column of the row whose idDb equals the Card's idDb, so even a one-field
    // change needs a fully populated Card: any field left null becomes NULL in the table.
    this.__updateAdapterOfCard_1 = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a statement that breaks a constraint throw and undo its own
        // change. In updateCards the exception then skips setTransactionSuccessful, so every
        // update made earlier in the same call is rolled back as well.
        return "UPDATE OR ABORT `Card` SET `idDb` = ?,`idSet` = ?,`arena_id` = ?,`artist` = ?,`artist_ids` = ?,`booster` = ?,`border_color` = ?,`card_back_id` = ?,`cmc` = ?,`collector_number` = ?,`color_identity` = ?,`colors` = ?,`digital` = ?,`edhrec_rank` = ?,`foil` = ?,`frame` = ?,`full_art` = ?,`games` = ?,`highres_image` = ?,`id` = ?,`illustration_id` = ?,`image_uris` = ?,`lang` = ?,`layout` = ?,`mana_cost` = ?,`mtgo_foil_id` = ?,`mtgo_id` = ?,`multiverse_ids` = ?,`name` = ?,`nonfoil` = ?,`object` = ?,`oracle_id` = ?,`oracle_text` = ?,`oversized` = ?,`prints_search_uri` = ?,`promo` = ?,`rarity` = ?,`released_at` = ?,`reprint` = ?,`reserved` = ?,`rulings_uri` = ?,`scryfall_set_uri` = ?,`scryfall_uri` = ?,`set` = ?,`set_name` = ?,`set_search_uri` = ?,`set_type` = ?,`set_uri` = ?,`story_spotlight` = ?,`tcgplayer_id` = ?,`textless` = ?,`type_line` = ?,`uri` = ?,`variation` = ?,`favorite` = ?,`qtdDeck` = ?,`qtdSideboard` = ? WHERE `idDb` = ?";
      }

      // Indexes 1 to 57 fill the SET list in the same order the insert binder uses for its column
      // list; a column added to one statement has to be added to the other at the same index.
      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        // idDb is bound twice: at index 1 as the new value and at index 58 for the WHERE clause.
        // Both come from the same getter, so this statement never moves a row to another key.
        stmt.bindLong(1, value.getIdDb());
        stmt.bindLong(2, value.getIdSet());
        if (value.getArena_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getArena_id());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        // Lists go through the same stringListToJson as on insert, so an updated row holds text
        // the row mappers decode exactly as they would a freshly inserted card.
        final String _tmp;
        _tmp = __converter.stringListToJson(value.getArtist_ids());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Integer _tmp_1;
        final Boolean _tmp_1_1 = value.getBooster();
        _tmp_1 = _tmp_1_1 == null ? null : (_tmp_1_1 ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getBorder_color() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBorder_color());
        }
        if (value.getCard_back_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCard_back_id());
        }
        if (value.getCmc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getCmc());
        }
        if (value.getCollector_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCollector_number());
        }
        final String _tmp_2;
        _tmp_2 = __converter.stringListToJson(value.getColor_identity());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converter.stringListToJson(value.getColors());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final Integer _tmp_4;
        final Boolean _tmp_5 = value.getDigital();
        _tmp_4 = _tmp_5 == null ? null : (_tmp_5 ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getEdhrec_rank() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEdhrec_rank());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = value.getFoil();
        _tmp_6 = _tmp_7 == null ? null : (_tmp_7 ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        if (value.getFrame() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFrame());
        }
        // As on insert, full_art must not be null here; it goes straight to 0 or 1 with no NULL
        // branch.
        final int _tmp_8;
        _tmp_8 = value.getFull_art() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final String _tmp_9;
        _tmp_9 = __converter.stringListToJson(value.getGames());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.getHighres_image();
        _tmp_10 = _tmp_11 == null ? null : (_tmp_11 ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_10);
        }
        // id is overwritten along with every other column. Since the WHERE clause uses idDb,
        // changing id through an update keeps the same row rather than creating a new one.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
        if (value.getIllustration_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIllustration_id());
        }
        // The whole ImageUris object is re-encoded and replaces the stored JSON; nothing is merged
        // with the value the row held before.
        final String _tmp_12;
        _tmp_12 = __converter.imageUrisToJson(value.getImage_uris());
        if (_tmp_12 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_12);
        }
        if (value.getLang() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLang());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLayout());
        }
        if (value.getMana_cost() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMana_cost());
        }
        if (value.getMtgo_foil_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMtgo_foil_id());
        }
        if (value.getMtgo_id() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMtgo_id());
        }
        final String _tmp_13;
        _tmp_13 = __converter.integerListToJson(value.getMultiverse_ids());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        if (value.getName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getName());
        }
        final Integer _tmp_14;
        final Boolean _tmp_15 = value.getNonfoil();
        _tmp_14 = _tmp_15 == null ? null : (_tmp_15 ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_14);
        }
        if (value.getObject() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getObject());
        }
        if (value.getOracle_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOracle_id());
        }
        if (value.getOracle_text() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getOracle_text());
        }
        final Integer _tmp_16;
        final Boolean _tmp_17 = value.getOversized();
        _tmp_16 = _tmp_17 == null ? null : (_tmp_17 ? 1 : 0);
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_16);
        }
        if (value.getPrints_search_uri() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPrints_search_uri());
        }
        final Integer _tmp_18;
        final Boolean _tmp_19 = value.getPromo();
        _tmp_18 = _tmp_19 == null ? null : (_tmp_19 ? 1 : 0);
        if (_tmp_18 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_18);
        }
        if (value.getRarity() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRarity());
        }
        if (value.getReleased_at() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReleased_at());
        }
        final Integer _tmp_20;
        final Boolean _tmp_21 = value.getReprint();
        _tmp_20 = _tmp_21 == null ? null : (_tmp_21 ? 1 : 0);
        if (_tmp_20 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_20);
        }
        final Integer _tmp_22;
        final Boolean _tmp_23 = value.getReserved();
        _tmp_22 = _tmp_23 == null ? null : (_tmp_23 ? 1 : 0);
        if (_tmp_22 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_22);
        }
        if (value.getRulings_uri() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRulings_uri());
        }
        if (value.getScryfall_set_uri() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getScryfall_set_uri());
        }
        if (value.getScryfall_uri() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getScryfall_uri());
        }
        if (value.getSet() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSet());
        }
        if (value.getSet_name() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSet_name());
        }
        if (value.getSet_search_uri() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getSet_search_uri());
        }
        if (value.getSet_type() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSet_type());
        }
        if (value.getSet_uri() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSet_uri());
        }
        final Integer _tmp_24;
        final Boolean _tmp_25 = value.getStory_spotlight();
        _tmp_24 = _tmp_25 == null ? null : (_tmp_25 ? 1 : 0);
        if (_tmp_24 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_24);
        }
        if (value.getTcgplayer_id() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getTcgplayer_id());
        }
        final Integer _tmp_26;
        final Boolean _tmp_27 = value.getTextless();
        _tmp_26 = _tmp_27 == null ? null : (_tmp_27 ? 1 : 0);
        if (_tmp_26 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_26);
        }
        if (value.getType_line() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getType_line());
        }
        if (value.getUri() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getUri());
        }
        final Integer _tmp_28;
        final Boolean _tmp_29 = value.getVariation();
        _tmp_28 = _tmp_29 == null ? null : (_tmp_29 ? 1 : 0);
        if (_tmp_28 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_28);
        }
        // Changing favorite through updateCards is what moves a card in or out of the results of
        // observeFavoriteCards. That LiveData watches the Card table, so it re-runs its query once
        // the update's transaction commits.
        final Integer _tmp_30;
        final Boolean _tmp_31 = value.getFavorite();
        _tmp_30 = _tmp_31 == null ? null : (_tmp_31 ? 1 : 0);
        if (_tmp_30 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_30);
        }
        // Setting qtdDeck or qtdSideboard to 0 removes the card from the deck or sideboard queries
        // without deleting its row, and the other count is left as the Card carries it.
        stmt.bindLong(56, value.getQtdDeck());
        stmt.bindLong(57, value.getQtdSideboard());
        // Index 58 is the WHERE idDb = ? placeholder. A Card with idDb 7 rewrites only row 7; if
        // no such row exists the statement changes 0 rows and handleMultiple adds nothing for it.
        stmt.bindLong(58, value.getIdDb());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per card, in input order; a
   * card skipped by OR IGNORE gets -1. Example: inserting a new card and then a card whose idDb 5
   * already exists might give [12, -1]. An exception while binding or executing rolls the whole
   * list back.
   */
  @Override
  public List<Long> insertCardList(List<? extends Card> card) {
    // Room's guard for blocking calls: it throws instead of running when the call is made from a
    // context that inherited a suspending transaction without being inside one.
    __db.assertNotSuspendingTransaction();
    // One transaction makes the batch all-or-nothing and lets SQLite commit once for the whole
    // list instead of once per row.
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT once per card in list order and collects each row id. A row
      // skipped by OR IGNORE adds -1 to the list rather than stopping the loop.
      List<Long> _result = __insertionAdapterOfCard.insertAndReturnIdsList(card);
      // Marked successful only after every card was handled; reaching endTransaction without this
      // mark rolls back every row inserted by this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an exception is on its way out: it commits when the transaction was marked
      // successful and rolls back otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  /**
   * Blocking read of every card with a positive qtdDeck, run on the calling thread. It returns an
   * empty list, never null, when nothing matches, and hands its pooled statement back before
   * returning.
   */
  @Override
  public List<Card> getDeckCards() {
    // A card with qtdDeck 3 is returned; one with qtdDeck 0 is not, even when its qtdSideboard is
    // positive.
    final String _sql = "SELECT * FROM Card where qtdDeck > 0 ";
    // Takes a query object from Room's shared pool, set up for 0 bound arguments; the finally
    // block returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in the write methods, needed because this read also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the SQL without copying the cursor and without a cancellation signal. The cursor has to
    // be closed, which the finally block does even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the mapping does not depend on the
      // column order SELECT * returns. A missing column throws IllegalArgumentException here
      // rather than yielding wrong values later.
      final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
      final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
      final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
      final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
      final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
      final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
      final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
      final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
      final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
      final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
      final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
      final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
      final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
      final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
      final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
      final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
      final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
      final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
      final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
      final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
      final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
      final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
      final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
      final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
      final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
      final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
      final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
      final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
      final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
      final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
      final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
      final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
      final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
      final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // qtdDeck and qtdSideboard are looked up like every other column, so every returned Card
      // carries both counts even though only one of them is in this query's filter.
      final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
      final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
      // Sizes the list to the row count up front, so adding every row never has to grow it; with 0
      // rows the list starts empty and stays so.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      // The cursor starts before the first row, so each call to moveToNext advances one row; an
      // empty result skips the loop and returns the empty list.
      while(_cursor.moveToNext()) {
        final Card _item;
        final long _tmpIdDb;
        // idDb and idSet are read with getLong and no NULL check. The insert binder binds both for
        // every card it writes, so rows written through this class hold a value there.
        _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
        final long _tmpIdSet;
        _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
        final Integer _tmpArena_id;
        // isNull has to be tested before getInt, because getInt returns a primitive and cannot
        // express a missing value; a NULL arena_id thus becomes null instead of 0.
        if (_cursor.isNull(_cursorIndexOfArenaId)) {
          _tmpArena_id = null;
        } else {
          _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
        }
        final String _tmpArtist;
        // Text columns are read with getString directly; only the numeric columns need the isNull
        // guard, since getInt and getDouble return primitives that cannot carry a missing value.
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        final List<String> _tmpArtist_ids;
        final String _tmp;
        // The raw text, possibly null, goes straight to jsonToStringList; how a NULL column or
        // malformed text turns into a list is decided entirely by the converter.
        _tmp = _cursor.getString(_cursorIndexOfArtistIds);
        _tmpArtist_ids = __converter.jsonToStringList(_tmp);
        final Boolean _tmpBooster;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBooster)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
        }
        // Three-way Boolean decode: NULL gives null, 0 gives false, any other value gives true.
        // Example: a stored 1 gives true, and a 2 written by other SQL would also give true.
        _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpBorder_color;
        _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
        final String _tmpCard_back_id;
        _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
        final Double _tmpCmc;
        // cmc uses the same guard with getDouble, so a stored 0.0 stays 0.0 and is never confused
        // with a missing value.
        if (_cursor.isNull(_cursorIndexOfCmc)) {
          _tmpCmc = null;
        } else {
          _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
        }
        final String _tmpCollector_number;
        _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
        final List<String> _tmpColor_identity;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
        _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
        final List<String> _tmpColors;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfColors);
        _tmpColors = __converter.jsonToStringList(_tmp_3);
        final Boolean _tmpDigital;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDigital)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
        }
        _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpEdhrec_rank;
        if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
          _tmpEdhrec_rank = null;
        } else {
          _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
        }
        final Boolean _tmpFoil;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFoil)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
        }
        _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpFrame;
        _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
        final boolean _tmpFull_art;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
        // full_art is read as a plain int with no NULL check, matching its binder, and becomes a
        // primitive boolean: 0 gives false, anything else gives true.
        _tmpFull_art = _tmp_6 != 0;
        final List<String> _tmpGames;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfGames);
        _tmpGames = __converter.jsonToStringList(_tmp_7);
        final Boolean _tmpHighres_image;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHighresImage)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
        }
        _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpId;
        // id comes back as text and is unrelated to the numeric idDb read at the top of the loop;
        // a Card therefore carries both identifiers.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIllustration_id;
        _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
        final ImageUris _tmpImage_uris;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
        // The single JSON column is turned back into an ImageUris object by the inverse of
        // imageUrisToJson; what a NULL column yields is up to the converter.
        _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        final String _tmpMana_cost;
        _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
        final Integer _tmpMtgo_foil_id;
        if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
          _tmpMtgo_foil_id = null;
        } else {
          _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
        }
        final Integer _tmpMtgo_id;
        if (_cursor.isNull(_cursorIndexOfMtgoId)) {
          _tmpMtgo_id = null;
        } else {
          _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
        }
        final List<Integer> _tmpMultiverse_ids;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
        // multiverse_ids goes through the integer-list decoder, the counterpart of
        // integerListToJson used when binding, so the element type matches what was written.
        _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Boolean _tmpNonfoil;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfNonfoil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
        }
        _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpObject;
        _tmpObject = _cursor.getString(_cursorIndexOfObject);
        final String _tmpOracle_id;
        _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
        final String _tmpOracle_text;
        _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
        final Boolean _tmpOversized;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOversized)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
        }
        _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
        final String _tmpPrints_search_uri;
        _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
        final Boolean _tmpPromo;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPromo)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
        }
        _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
        final String _tmpRarity;
        _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
        final String _tmpReleased_at;
        _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
        final Boolean _tmpReprint;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReprint)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
        }
        _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
        final Boolean _tmpReserved;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
        }
        _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
        final String _tmpRulings_uri;
        _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
        final String _tmpScryfall_set_uri;
        _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
        final String _tmpScryfall_uri;
        _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
        final String _tmpSet;
        _tmpSet = _cursor.getString(_cursorIndexOfSet);
        final String _tmpSet_name;
        _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
        final String _tmpSet_search_uri;
        _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
        final String _tmpSet_type;
        _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
        final String _tmpSet_uri;
        _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
        final Boolean _tmpStory_spotlight;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
        }
        _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmpTcgplayer_id;
        if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
          _tmpTcgplayer_id = null;
        } else {
          _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
        }
        final Boolean _tmpTextless;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTextless)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
        }
        _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
        final String _tmpType_line;
        _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final Boolean _tmpVariation;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfVariation)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
        }
        _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
        final Boolean _tmpFavorite;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
        final int _tmpQtdDeck;
        // qtdDeck is above 0 for every row here because of the WHERE clause; qtdSideboard may hold
        // any value, including 0.
        _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
        final int _tmpQtdSideboard;
        _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
        // The Card constructor takes all 57 values positionally in the table's column order.
        // Adding a column means adding an argument at the matching position in all eight row
        // mappers of this class and in both binders.
        _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
        // Rows are added in the order the cursor yields them. The SQL has no ORDER BY, so the list
        // order is whatever SQLite produces and is not promised to stay the same between calls.
        _result.add(_item);
      }
      // The list is complete before the cursor is closed, so the caller gets plain objects that
      // stay usable after the finally block.
      return _result;
    } finally {
      // Closing the cursor frees its native resources whether the loop finished or threw part way
      // through.
      _cursor.close();
      // Returns the query object to Room's pool. Here it is not needed after this call; the
      // observable methods below cannot do this, because their statement is reused on every
      // refresh.
      _statement.release();
    }
  }

  /**
   * LiveData form of getDeckCards: Room runs the callable off the main thread when the LiveData
   * becomes active and again after each committed change to the Card table, delivering a new list
   * each time.
   */
  @Override
  public LiveData<List<Card>> observeDeckCards() {
    // Same filter as getDeckCards, so the two methods always agree on which rows count as deck
    // cards.
    final String _sql = "SELECT * FROM Card where qtdDeck > 0 ";
    // Acquired once and reused for every refresh of this LiveData, so, unlike in getDeckCards, it
    // cannot be released when a single run finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the Card table: a change to any Card row, including one outside the deck,
    // triggers a new run. The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Card"}, false, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // The query runs each time Room refreshes the LiveData, not when observeDeckCards is
        // called; calling this method only sets the query up and returns at once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up again on every refresh, because each run opens a new cursor.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // A new ArrayList is built on each refresh, so observers receive a new list object after
          // every change rather than one that was changed in place.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            // The idDb read here is the key updateCards matches on, so a Card taken from this list
            // can be changed and passed to updateCards to rewrite its row.
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            // artist is read with getString like every text column; a NULL artist is handed to the
            // Card as the cursor returns it.
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            // booster, once decoded, is null, false or true; a null here means the column was
            // NULL, not that the card is excluded.
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art is the one flag read without a NULL test, so it reaches the Card as a
            // primitive boolean and can never be null there.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            // Each refresh decodes a new ImageUris from the stored JSON, so an observer never
            // shares that object with a previous emission.
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            // The integer decoder rebuilds the list from its text; nothing read from the table is
            // passed through without decoding.
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            // promo follows the same NULL, 0, non-zero rule as every other nullable flag in this
            // mapper.
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // A favorite stored as NULL comes back as null, not false; observeFavoriteCards leaves
            // out both cases because it filters on = 1.
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            // Every emitted card has qtdDeck above 0, matching the filter, so an observer can sum
            // these counts to get the number of copies in the deck.
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // Same positional constructor call as in getDeckCards; the argument order has to stay
            // identical across all the mappers.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // The callable returns the list to Room, which posts it as the LiveData's new value; an
          // empty table gives an empty list rather than null.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive for the next
          // change to the Card table.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the garbage collector finalizes this callable, so its
      // life follows the LiveData holding the callable rather than any single run of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every card with a positive qtdSideboard, refreshed by Room whenever the Card table
   * changes; it mirrors observeDeckCards with the other count column.
   */
  @Override
  public LiveData<List<Card>> observeSideboardCards() {
    // A card with qtdSideboard 2 and qtdDeck 4 appears both here and in the deck queries; the two
    // filters are independent and may overlap.
    final String _sql = "SELECT * FROM Card where qtdSideboard > 0";
    // Acquired once, with 0 arguments, and kept for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers the callable against the Card table only; the false flag keeps each refresh
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Card"}, false, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Opens a new cursor on each refresh with the same shared statement; no arguments need
        // re-binding because the SQL has none.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every refresh, so a changed column order in
          // the table does not break the mapping, while a renamed column does.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // Capacity comes from the row count of this refresh; a refresh after the last sideboard
          // card was cleared yields an empty list.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            // idDb comes back as stored; for cards inserted with idDb 0 this is the key the
            // database assigned, not 0.
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            // The artist_ids text is decoded by the shared converter on each refresh, so a change
            // to a card's artist list shows up in the next emission.
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            // digital decodes as null, false or true according to NULL, 0 or any other stored
            // number.
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art becomes true for any non-zero stored value; the binders only ever write 1
            // for true.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            // id is the text identifier stored with the card; it plays no part in filtering or
            // updating here.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            // The JSON text read here is the one integerListToJson produced on insert or update.
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            // released_at stays text exactly as stored; no date conversion happens here.
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            // story_spotlight follows the same NULL-aware decode as the other nullable flags.
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            // qtdSideboard is above 0 for every row here because of the WHERE clause; qtdDeck may
            // be 0.
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // The constructor arguments follow the same fixed 57-column order as every other
            // mapper in this class.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // Returns a complete list of plain objects; the cursor is no longer needed once the
          // method leaves this block.
          return _result;
        } finally {
          // Closes this refresh's cursor and keeps the shared statement for the next one.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the garbage collector finalizes this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of observeSideboardCards: runs at once on the calling thread and returns
   * an empty list, never null, when no card has a positive qtdSideboard.
   */
  @Override
  public List<Card> getSideboardCards() {
    // Same text as the SQL in observeSideboardCards, so the blocking and observable sideboard
    // reads always select the same rows.
    final String _sql = "SELECT * FROM Card where qtdSideboard > 0";
    // Pooled query object with no arguments, given back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws rather than run this blocking read from a context that inherited a suspending
    // transaction without being inside one.
    __db.assertNotSuspendingTransaction();
    // Runs the query at once; the cursor it returns has to be closed by this method, which the
    // finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups by name throw IllegalArgumentException if the table lacks one of the 57
      // expected columns, before any row is read.
      final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
      final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
      final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
      final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
      final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
      final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
      final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
      final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
      final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
      final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
      final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
      final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
      final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
      final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
      final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
      final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
      final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
      final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
      final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
      final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
      final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
      final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
      final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
      final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
      final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
      final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
      final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
      final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
      final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
      final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
      final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
      final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
      final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
      final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
      final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
      final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
      final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
      final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
      final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
      final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
      // An ArrayList sized to the match count; with no sideboard cards the loop never runs and
      // this empty list is returned.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Card _item;
        final long _tmpIdDb;
        // idDb is read without a NULL check and identifies the row for a later updateCards call.
        _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
        final long _tmpIdSet;
        _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
        final Integer _tmpArena_id;
        if (_cursor.isNull(_cursorIndexOfArenaId)) {
          _tmpArena_id = null;
        } else {
          _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
        }
        final String _tmpArtist;
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        final List<String> _tmpArtist_ids;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfArtistIds);
        // artist_ids is decoded with the same converter instance that encoded it when the card was
        // written.
        _tmpArtist_ids = __converter.jsonToStringList(_tmp);
        final Boolean _tmpBooster;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBooster)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
        }
        _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpBorder_color;
        _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
        final String _tmpCard_back_id;
        _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
        final Double _tmpCmc;
        if (_cursor.isNull(_cursorIndexOfCmc)) {
          _tmpCmc = null;
        } else {
          // cmc reaches the Card as a Double that is null only when the column was NULL.
          _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
        }
        final String _tmpCollector_number;
        _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
        final List<String> _tmpColor_identity;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
        _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
        final List<String> _tmpColors;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfColors);
        _tmpColors = __converter.jsonToStringList(_tmp_3);
        final Boolean _tmpDigital;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDigital)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
        }
        _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpEdhrec_rank;
        if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
          _tmpEdhrec_rank = null;
        } else {
          _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
        }
        final Boolean _tmpFoil;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFoil)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
        }
        _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpFrame;
        _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
        final boolean _tmpFull_art;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
        // Any non-zero full_art value becomes true; there is no null case for this flag.
        _tmpFull_art = _tmp_6 != 0;
        final List<String> _tmpGames;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfGames);
        _tmpGames = __converter.jsonToStringList(_tmp_7);
        final Boolean _tmpHighres_image;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHighresImage)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
        }
        _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIllustration_id;
        _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
        final ImageUris _tmpImage_uris;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
        // image_uris is rebuilt from its JSON text on each read; the object is not shared with
        // other calls.
        _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        final String _tmpMana_cost;
        _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
        final Integer _tmpMtgo_foil_id;
        if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
          _tmpMtgo_foil_id = null;
        } else {
          _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
        }
        final Integer _tmpMtgo_id;
        if (_cursor.isNull(_cursorIndexOfMtgoId)) {
          _tmpMtgo_id = null;
        } else {
          _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
        }
        final List<Integer> _tmpMultiverse_ids;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
        // multiverse_ids is turned back into integers by the integer decoder, matching how it was
        // written.
        _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Boolean _tmpNonfoil;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfNonfoil)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
        }
        _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpObject;
        _tmpObject = _cursor.getString(_cursorIndexOfObject);
        final String _tmpOracle_id;
        _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
        final String _tmpOracle_text;
        _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
        final Boolean _tmpOversized;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfOversized)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
        }
        _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
        final String _tmpPrints_search_uri;
        _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
        final Boolean _tmpPromo;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPromo)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
        }
        _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
        final String _tmpRarity;
        _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
        final String _tmpReleased_at;
        _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
        final Boolean _tmpReprint;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfReprint)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
        }
        _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
        final Boolean _tmpReserved;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfReserved)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
        }
        // reserved decodes as null for NULL, false for 0 and true for any other number.
        _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
        final String _tmpRulings_uri;
        _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
        final String _tmpScryfall_set_uri;
        _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
        final String _tmpScryfall_uri;
        _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
        final String _tmpSet;
        _tmpSet = _cursor.getString(_cursorIndexOfSet);
        final String _tmpSet_name;
        _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
        final String _tmpSet_search_uri;
        _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
        final String _tmpSet_type;
        _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
        final String _tmpSet_uri;
        _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
        final Boolean _tmpStory_spotlight;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
        }
        _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
        final Integer _tmpTcgplayer_id;
        if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
          _tmpTcgplayer_id = null;
        } else {
          _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
        }
        final Boolean _tmpTextless;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTextless)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
        }
        _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
        final String _tmpType_line;
        _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final Boolean _tmpVariation;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfVariation)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
        }
        _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
        final Boolean _tmpFavorite;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFavorite)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
        }
        // favorite is returned as stored, even though this query does not filter on it.
        _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
        final int _tmpQtdDeck;
        // qtdDeck is read but not filtered on here, so it may be 0 for a sideboard-only card.
        _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
        final int _tmpQtdSideboard;
        _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
        // Builds the Card with the same 57 positional arguments as every other mapper; the order
        // has to match the constructor.
        _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
        _result.add(_item);
      }
      // The list is fully built before the cursor closes, so the caller holds plain objects.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement frees both even when mapping a
      // row threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Varargs form of insertCardList with the same transaction and OR IGNORE behaviour: one row id
   * per card, -1 for a skipped card. Called with no cards it commits an empty transaction and
   * returns an empty list.
   */
  @Override
  public List<Long> insertCards(Card... cards) {
    // Same guard as in insertCardList: it throws before any row is written when called from a
    // context that inherited a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the array in order; a card skipped by OR IGNORE gives -1 at its position without
      // stopping the rest.
      List<Long> _result = __insertionAdapterOfCard.insertAndReturnIdsList(cards);
      // Reached only when every card was handled; if an insert threw, the finally block ends the
      // transaction unmarked and all rows from this call are rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether the transaction was marked successful, and
      // always closes it.
      __db.endTransaction();
    }
  }

  /**
   * Updates each given card's row by idDb inside one transaction and returns how many rows
   * changed. Example: three cards where one idDb is not in the table give 2. If any update throws,
   * none of them stay applied.
   */
  @Override
  public int updateCards(Card... cards) {
    // Throws before any row is touched when called from a context that inherited a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    // The transaction makes the updates in this call all-or-nothing; it is opened only after the
    // guard above has passed.
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per card and sums the rows each run changed,
      // so the total counts rows actually changed rather than cards passed in.
      _total +=__updateAdapterOfCard_1.handleMultiple(cards);
      // Marked successful only after every card was handled; an exception from UPDATE OR ABORT
      // skips this and rolls back the earlier updates of this call.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction in every case, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Flowable of cards whose name equals the argument exactly. RxRoom emits the list on
   * subscription and again after every change to the Card table, for as long as the subscription
   * lasts.
   */
  @Override
  public Flowable<List<Card>> getCardsByName(String name) {
    // Plain equality: no wildcard is applied, unlike the LIKE used by searchCardsByName, so the
    // argument has to match the stored name completely.
    final String _sql = "SELECT * FROM Card where name = ?";
    // Acquired with room for one argument and kept for the life of the Flowable, because the same
    // bound statement is reused on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so the Flowable then emits
    // only empty lists.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The name is bound once here, so every later emission of this Flowable uses the same value;
      // searching another name means calling the method again.
      _statement.bindString(_argIndex, name);
    }
    // Watches only the Card table. The false flag runs each query outside a transaction, and the
    // callable runs each time the table changes, not when this method returns.
    return RxRoom.createFlowable(__db, false, new String[]{"Card"}, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Each emission opens a new cursor on the shared, already bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name on every emission, so each run copes with a cursor built
          // afresh.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // A new list per emission, so a subscriber never sees an earlier list changed in place.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            // idDb is read first; together with the rest of the row it lets a subscriber pass the
            // Card to updateCards unchanged.
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            // artist_ids text is decoded by the shared converter, the same one used when the row
            // was written.
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            // digital is null for a NULL column, false for 0 and true for any other stored number.
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art is a primitive boolean: 0 gives false, anything else true, and no null is
            // possible.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            // image_uris is rebuilt from its JSON text on every emission.
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            // name is read back as stored; for rows matched by this query it equals the bound
            // argument.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // Same fixed 57-argument order as every other mapper; the Card constructor defines
            // that order.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // Returns the list to RxRoom for emission; with no matching rows this is an empty list
          // rather than an error.
          return _result;
        } finally {
          // Only the cursor is closed per emission; the bound statement is kept for the next one.
          _cursor.close();
        }
      }

      // Hands the shared statement back to Room's pool once the garbage collector finalizes this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every card whose idSet equals the argument, refreshed after each change to the
   * Card table. Each call makes a new LiveData tied to one idSet.
   */
  @Override
  public LiveData<List<Card>> observeCardsBySet(long idSet) {
    // Matches idSet numerically; a set id with no cards gives an empty list rather than null.
    final String _sql = "SELECT * FROM Card where idSet = ?";
    // One-argument query object acquired here and reused for each refresh of the returned
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idSet is a primitive long, so it is bound with no NULL branch; the value is fixed for the
    // LiveData's whole life.
    _statement.bindLong(_argIndex, idSet);
    // Only the Card table is watched; the false flag keeps each refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Card"}, false, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Each refresh runs the already bound statement on a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each refresh before any row is read.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // Sized to the rows of this set; a set whose last card was changed to another idSet
          // yields an empty list on the next refresh.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            // idSet read back equals the bound argument for every row of this query.
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            // artist_ids is decoded from JSON with the shared converter, as in every mapper.
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            // digital keeps its three states: null, false or true.
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art comes back as a primitive boolean, true for any non-zero value.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            // image_uris is decoded from the single JSON column into a new object.
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            // multiverse_ids is decoded as integers, the counterpart of how the binders write it.
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            // qtdDeck may be 0 here; this query filters only on idSet, so cards outside any deck
            // are included.
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // Same positional constructor call as everywhere else; the 57 values have to stay in
            // column order.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // Hands the finished list to Room, which sets it as the LiveData's value.
          return _result;
        } finally {
          // Closes this refresh's cursor while keeping the bound statement for the next one.
          _cursor.close();
        }
      }

      // Releases the statement back to Room's pool when the garbage collector finalizes this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every card whose favorite flag is stored as 1, refreshed after each change to the
   * Card table.
   */
  @Override
  public LiveData<List<Card>> observeFavoriteCards() {
    // Only rows whose flag was written as true match; favorite 0 and favorite NULL rows never
    // appear in this list.
    final String _sql = "SELECT * FROM Card where favorite = 1";
    // No arguments; the query object is kept for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to the Card table, including one that does not touch favorite, triggers a refresh
    // of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Card"}, false, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Runs the fixed query on a new cursor each time Room refreshes the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups by name repeat on every refresh, as in every observable query here.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // New list per refresh; an empty one when no card is marked as favorite.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            // idDb lets a caller clear the flag by passing the changed Card to updateCards, after
            // which this list refreshes without it.
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            // artist_ids is decoded with the shared converter, the same way as in the other
            // mappers.
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            // digital is null, false or true according to NULL, 0 or any other stored number.
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art is a primitive boolean: 0 gives false, anything else true.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            // image_uris is decoded into a new ImageUris on every refresh.
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            // multiverse_ids is decoded with the integer-list decoder.
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // Every row here stores 1, so favorite decodes to true for each card in this list.
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // Same 57-argument positional constructor call as in the other mappers.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // Returns the full list to Room, which sets it as the LiveData's value.
          return _result;
        } finally {
          // Closes the cursor only; the statement stays for the next refresh.
          _cursor.close();
        }
      }

      // Releases the statement to Room's pool when the garbage collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of cards whose name matches the given LIKE pattern, refreshed after each change to
   * the Card table. The pattern is used as given: no % is added, so a substring search needs the
   * caller to wrap the text, for example %dra%.
   */
  @Override
  public LiveData<List<Card>> searchCardsByName(String seek) {
    // SQLite's LIKE ignores ASCII case by default, so dra also matches Dra, while % and _ in the
    // argument act as wildcards rather than literal characters.
    final String _sql = "SELECT * FROM Card where name like ?";
    // One-argument query object, kept for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so the LiveData then holds only
    // empty lists.
    if (seek == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound once; searching for other text means calling the method again for a
      // new LiveData.
      _statement.bindString(_argIndex, seek);
    }
    // Watches only the Card table; the false flag keeps each refresh outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Card"}, false, new Callable<List<Card>>() {
      @Override
      public List<Card> call() throws Exception {
        // Each refresh re-runs the bound LIKE query on a new cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each refresh before any row is read.
          final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "idDb");
          final int _cursorIndexOfIdSet = CursorUtil.getColumnIndexOrThrow(_cursor, "idSet");
          final int _cursorIndexOfArenaId = CursorUtil.getColumnIndexOrThrow(_cursor, "arena_id");
          final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
          final int _cursorIndexOfArtistIds = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_ids");
          final int _cursorIndexOfBooster = CursorUtil.getColumnIndexOrThrow(_cursor, "booster");
          final int _cursorIndexOfBorderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "border_color");
          final int _cursorIndexOfCardBackId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back_id");
          final int _cursorIndexOfCmc = CursorUtil.getColumnIndexOrThrow(_cursor, "cmc");
          final int _cursorIndexOfCollectorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "collector_number");
          final int _cursorIndexOfColorIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "color_identity");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfDigital = CursorUtil.getColumnIndexOrThrow(_cursor, "digital");
          final int _cursorIndexOfEdhrecRank = CursorUtil.getColumnIndexOrThrow(_cursor, "edhrec_rank");
          final int _cursorIndexOfFoil = CursorUtil.getColumnIndexOrThrow(_cursor, "foil");
          final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
          final int _cursorIndexOfFullArt = CursorUtil.getColumnIndexOrThrow(_cursor, "full_art");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfHighresImage = CursorUtil.getColumnIndexOrThrow(_cursor, "highres_image");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
          final int _cursorIndexOfImageUris = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uris");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfManaCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mana_cost");
          final int _cursorIndexOfMtgoFoilId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_foil_id");
          final int _cursorIndexOfMtgoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mtgo_id");
          final int _cursorIndexOfMultiverseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "multiverse_ids");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNonfoil = CursorUtil.getColumnIndexOrThrow(_cursor, "nonfoil");
          final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
          final int _cursorIndexOfOracleId = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_id");
          final int _cursorIndexOfOracleText = CursorUtil.getColumnIndexOrThrow(_cursor, "oracle_text");
          final int _cursorIndexOfOversized = CursorUtil.getColumnIndexOrThrow(_cursor, "oversized");
          final int _cursorIndexOfPrintsSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "prints_search_uri");
          final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
          final int _cursorIndexOfRarity = CursorUtil.getColumnIndexOrThrow(_cursor, "rarity");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfReprint = CursorUtil.getColumnIndexOrThrow(_cursor, "reprint");
          final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
          final int _cursorIndexOfRulingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "rulings_uri");
          final int _cursorIndexOfScryfallSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_set_uri");
          final int _cursorIndexOfScryfallUri = CursorUtil.getColumnIndexOrThrow(_cursor, "scryfall_uri");
          final int _cursorIndexOfSet = CursorUtil.getColumnIndexOrThrow(_cursor, "set");
          final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "set_name");
          final int _cursorIndexOfSetSearchUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_search_uri");
          final int _cursorIndexOfSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "set_type");
          final int _cursorIndexOfSetUri = CursorUtil.getColumnIndexOrThrow(_cursor, "set_uri");
          final int _cursorIndexOfStorySpotlight = CursorUtil.getColumnIndexOrThrow(_cursor, "story_spotlight");
          final int _cursorIndexOfTcgplayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "tcgplayer_id");
          final int _cursorIndexOfTextless = CursorUtil.getColumnIndexOrThrow(_cursor, "textless");
          final int _cursorIndexOfTypeLine = CursorUtil.getColumnIndexOrThrow(_cursor, "type_line");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfVariation = CursorUtil.getColumnIndexOrThrow(_cursor, "variation");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfQtdDeck = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdDeck");
          final int _cursorIndexOfQtdSideboard = CursorUtil.getColumnIndexOrThrow(_cursor, "qtdSideboard");
          // Sized to the number of matching names; an empty list when nothing matches the pattern.
          final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Card _item;
            final long _tmpIdDb;
            // idDb is read first and identifies the row for any later updateCards call.
            _tmpIdDb = _cursor.getLong(_cursorIndexOfIdDb);
            final long _tmpIdSet;
            _tmpIdSet = _cursor.getLong(_cursorIndexOfIdSet);
            final Integer _tmpArena_id;
            if (_cursor.isNull(_cursorIndexOfArenaId)) {
              _tmpArena_id = null;
            } else {
              _tmpArena_id = _cursor.getInt(_cursorIndexOfArenaId);
            }
            final String _tmpArtist;
            _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            final List<String> _tmpArtist_ids;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfArtistIds);
            // artist_ids is decoded by the shared converter, as in every mapper in this class.
            _tmpArtist_ids = __converter.jsonToStringList(_tmp);
            final Boolean _tmpBooster;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBooster)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBooster);
            }
            _tmpBooster = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpBorder_color;
            _tmpBorder_color = _cursor.getString(_cursorIndexOfBorderColor);
            final String _tmpCard_back_id;
            _tmpCard_back_id = _cursor.getString(_cursorIndexOfCardBackId);
            final Double _tmpCmc;
            if (_cursor.isNull(_cursorIndexOfCmc)) {
              _tmpCmc = null;
            } else {
              _tmpCmc = _cursor.getDouble(_cursorIndexOfCmc);
            }
            final String _tmpCollector_number;
            _tmpCollector_number = _cursor.getString(_cursorIndexOfCollectorNumber);
            final List<String> _tmpColor_identity;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfColorIdentity);
            _tmpColor_identity = __converter.jsonToStringList(_tmp_2);
            final List<String> _tmpColors;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfColors);
            _tmpColors = __converter.jsonToStringList(_tmp_3);
            final Boolean _tmpDigital;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDigital)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDigital);
            }
            // digital is null, false or true according to the stored value.
            _tmpDigital = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpEdhrec_rank;
            if (_cursor.isNull(_cursorIndexOfEdhrecRank)) {
              _tmpEdhrec_rank = null;
            } else {
              _tmpEdhrec_rank = _cursor.getInt(_cursorIndexOfEdhrecRank);
            }
            final Boolean _tmpFoil;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFoil)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFoil);
            }
            _tmpFoil = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpFrame;
            _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
            final boolean _tmpFull_art;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFullArt);
            // full_art is a primitive boolean, true for any non-zero stored value.
            _tmpFull_art = _tmp_6 != 0;
            final List<String> _tmpGames;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGames);
            _tmpGames = __converter.jsonToStringList(_tmp_7);
            final Boolean _tmpHighres_image;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHighresImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHighresImage);
            }
            _tmpHighres_image = _tmp_8 == null ? null : _tmp_8 != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIllustration_id;
            _tmpIllustration_id = _cursor.getString(_cursorIndexOfIllustrationId);
            final ImageUris _tmpImage_uris;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfImageUris);
            // image_uris is rebuilt from its JSON column for each matching card.
            _tmpImage_uris = __converter.jsonToImageUris(_tmp_9);
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpLayout;
            _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
            final String _tmpMana_cost;
            _tmpMana_cost = _cursor.getString(_cursorIndexOfManaCost);
            final Integer _tmpMtgo_foil_id;
            if (_cursor.isNull(_cursorIndexOfMtgoFoilId)) {
              _tmpMtgo_foil_id = null;
            } else {
              _tmpMtgo_foil_id = _cursor.getInt(_cursorIndexOfMtgoFoilId);
            }
            final Integer _tmpMtgo_id;
            if (_cursor.isNull(_cursorIndexOfMtgoId)) {
              _tmpMtgo_id = null;
            } else {
              _tmpMtgo_id = _cursor.getInt(_cursorIndexOfMtgoId);
            }
            final List<Integer> _tmpMultiverse_ids;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMultiverseIds);
            // multiverse_ids is decoded as integers, matching how the binders encode it.
            _tmpMultiverse_ids = __converter.jsonToIntegerList(_tmp_10);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Boolean _tmpNonfoil;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfNonfoil)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfNonfoil);
            }
            _tmpNonfoil = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpObject;
            _tmpObject = _cursor.getString(_cursorIndexOfObject);
            final String _tmpOracle_id;
            _tmpOracle_id = _cursor.getString(_cursorIndexOfOracleId);
            final String _tmpOracle_text;
            _tmpOracle_text = _cursor.getString(_cursorIndexOfOracleText);
            final Boolean _tmpOversized;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfOversized)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfOversized);
            }
            _tmpOversized = _tmp_12 == null ? null : _tmp_12 != 0;
            final String _tmpPrints_search_uri;
            _tmpPrints_search_uri = _cursor.getString(_cursorIndexOfPrintsSearchUri);
            final Boolean _tmpPromo;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPromo)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPromo);
            }
            _tmpPromo = _tmp_13 == null ? null : _tmp_13 != 0;
            final String _tmpRarity;
            _tmpRarity = _cursor.getString(_cursorIndexOfRarity);
            final String _tmpReleased_at;
            _tmpReleased_at = _cursor.getString(_cursorIndexOfReleasedAt);
            final Boolean _tmpReprint;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfReprint)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfReprint);
            }
            _tmpReprint = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpReserved;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfReserved)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfReserved);
            }
            _tmpReserved = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpRulings_uri;
            _tmpRulings_uri = _cursor.getString(_cursorIndexOfRulingsUri);
            final String _tmpScryfall_set_uri;
            _tmpScryfall_set_uri = _cursor.getString(_cursorIndexOfScryfallSetUri);
            final String _tmpScryfall_uri;
            _tmpScryfall_uri = _cursor.getString(_cursorIndexOfScryfallUri);
            final String _tmpSet;
            _tmpSet = _cursor.getString(_cursorIndexOfSet);
            final String _tmpSet_name;
            _tmpSet_name = _cursor.getString(_cursorIndexOfSetName);
            final String _tmpSet_search_uri;
            _tmpSet_search_uri = _cursor.getString(_cursorIndexOfSetSearchUri);
            final String _tmpSet_type;
            _tmpSet_type = _cursor.getString(_cursorIndexOfSetType);
            final String _tmpSet_uri;
            _tmpSet_uri = _cursor.getString(_cursorIndexOfSetUri);
            final Boolean _tmpStory_spotlight;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfStorySpotlight)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfStorySpotlight);
            }
            _tmpStory_spotlight = _tmp_16 == null ? null : _tmp_16 != 0;
            final Integer _tmpTcgplayer_id;
            if (_cursor.isNull(_cursorIndexOfTcgplayerId)) {
              _tmpTcgplayer_id = null;
            } else {
              _tmpTcgplayer_id = _cursor.getInt(_cursorIndexOfTcgplayerId);
            }
            final Boolean _tmpTextless;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTextless)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTextless);
            }
            _tmpTextless = _tmp_17 == null ? null : _tmp_17 != 0;
            final String _tmpType_line;
            _tmpType_line = _cursor.getString(_cursorIndexOfTypeLine);
            final String _tmpUri;
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
            final Boolean _tmpVariation;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfVariation)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfVariation);
            }
            _tmpVariation = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpFavorite;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfFavorite);
            }
            // favorite keeps its three states here because this query does not filter on it.
            _tmpFavorite = _tmp_19 == null ? null : _tmp_19 != 0;
            final int _tmpQtdDeck;
            _tmpQtdDeck = _cursor.getInt(_cursorIndexOfQtdDeck);
            final int _tmpQtdSideboard;
            _tmpQtdSideboard = _cursor.getInt(_cursorIndexOfQtdSideboard);
            // Same positional constructor call with the 57 values in column order.
            _item = new Card(_tmpIdDb,_tmpIdSet,_tmpArena_id,_tmpArtist,_tmpArtist_ids,_tmpBooster,_tmpBorder_color,_tmpCard_back_id,_tmpCmc,_tmpCollector_number,_tmpColor_identity,_tmpColors,_tmpDigital,_tmpEdhrec_rank,_tmpFoil,_tmpFrame,_tmpFull_art,_tmpGames,_tmpHighres_image,_tmpId,_tmpIllustration_id,_tmpImage_uris,_tmpLang,_tmpLayout,_tmpMana_cost,_tmpMtgo_foil_id,_tmpMtgo_id,_tmpMultiverse_ids,_tmpName,_tmpNonfoil,_tmpObject,_tmpOracle_id,_tmpOracle_text,_tmpOversized,_tmpPrints_search_uri,_tmpPromo,_tmpRarity,_tmpReleased_at,_tmpReprint,_tmpReserved,_tmpRulings_uri,_tmpScryfall_set_uri,_tmpScryfall_uri,_tmpSet,_tmpSet_name,_tmpSet_search_uri,_tmpSet_type,_tmpSet_uri,_tmpStory_spotlight,_tmpTcgplayer_id,_tmpTextless,_tmpType_line,_tmpUri,_tmpVariation,_tmpFavorite,_tmpQtdDeck,_tmpQtdSideboard);
            _result.add(_item);
          }
          // Returns the matching cards to Room, which sets them as the LiveData's value.
          return _result;
        } finally {
          // Closes the cursor for this refresh; the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Releases the bound statement to Room's pool when the garbage collector finalizes this
      // callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
