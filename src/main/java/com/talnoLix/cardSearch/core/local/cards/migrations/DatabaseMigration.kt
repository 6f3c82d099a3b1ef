/*
 * Holds the one Migration object for the step to schema version 2; Room calls migrate on the open
 * database when the stored version is 1 and version 2 is requested.
 */
package com.talnoLix.cardSearch.core.local.cards.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades a version 1 database to schema version 2. The statements are the version 2 tables and
 * indices of MagicDatabase_Impl.createAllTables: IF NOT EXISTS adds what version 1 lacks and keeps
 * the tables it has, with their rows; Room's schema check runs after the migration.
 */
object DatabaseMigration {
    /**
     * The constructor's two numbers tie this migration to the step from version 1 to version 2 and
     * no other.
     */
    val MIGRATION = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // idDb is the AUTOINCREMENT row key that CardSetDao.update finds rows by; local is NOT
            // NULL with no default, so every inserted row must give it a value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CardsSet` (`idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arenaCode` TEXT, `block` TEXT, `blockCode` TEXT, `cardCount` INTEGER, `code` TEXT, `digital` INTEGER, `foilOnly` INTEGER, `iconSvgUri` TEXT, `id` TEXT, `mtgoCode` TEXT, `name` TEXT, `objectType` TEXT, `releasedAt` TEXT, `scryfallUri` TEXT, `searchUri` TEXT, `setType` TEXT, `tcgplayerId` INTEGER, `uri` TEXT, `local` INTEGER NOT NULL)")
            // No two sets may share an id, though several rows may still have a null id, since
            // SQLite treats nulls as distinct in a unique index.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardsSet_id` ON `CardsSet` (`id`)")
            // A plain index, so several sets may share a name.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_CardsSet_name` ON `CardsSet` (`name`)")
            // idSet is the NOT NULL link to a set's row; the list-like columns such as colors and
            // games are TEXT and NOT NULL, as are full_art and the qtdDeck and qtdSideboard
            // quantities.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`idDb` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idSet` INTEGER NOT NULL, `arena_id` INTEGER, `artist` TEXT, `artist_ids` TEXT NOT NULL, `booster` INTEGER, `border_color` TEXT, `card_back_id` TEXT, `cmc` REAL, `collector_number` TEXT, `color_identity` TEXT NOT NULL, `colors` TEXT NOT NULL, `digital` INTEGER, `edhrec_rank` INTEGER, `foil` INTEGER, `frame` TEXT, `full_art` INTEGER NOT NULL, `games` TEXT NOT NULL, `highres_image` INTEGER, `id` TEXT, `illustration_id` TEXT, `image_uris` TEXT, `lang` TEXT, `layout` TEXT, `mana_cost` TEXT, `mtgo_foil_id` INTEGER, `mtgo_id` INTEGER, `multiverse_ids` TEXT NOT NULL, `name` TEXT, `nonfoil` INTEGER, `object` TEXT, `oracle_id` TEXT, `oracle_text` TEXT, `oversized` INTEGER, `prints_search_uri` TEXT, `promo` INTEGER, `rarity` TEXT, `released_at` TEXT, `reprint` INTEGER, `reserved` INTEGER, `rulings_uri` TEXT, `scryfall_set_uri` TEXT, `scryfall_uri` TEXT, `set` TEXT, `set_name` TEXT, `set_search_uri` TEXT, `set_type` TEXT, `set_uri` TEXT, `story_spotlight` INTEGER, `tcgplayer_id` INTEGER, `textless` INTEGER, `type_line` TEXT, `uri` TEXT, `variation` INTEGER, `favorite` INTEGER, `qtdDeck` INTEGER NOT NULL, `qtdSideboard` INTEGER NOT NULL)")
            // As with sets, the card's text id is unique while the AUTOINCREMENT idDb stays the
            // row key.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Card_id` ON `Card` (`id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_name` ON `Card` (`name`)")
            // Indexes the idSet column, which links each card to its set.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Card_idSet` ON `Card` (`idSet`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `CardName` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `local` INTEGER NOT NULL)")
            // Each name may appear once in the catalog, so inserting a name that is already stored
            // runs into this index.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CardName_name` ON `CardName` (`name`)")
            // Symbol gets no index, and no column here but id is NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Symbol` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appearsInManaCosts` INTEGER, `cmc` REAL, `colors` TEXT, `english` TEXT, `funny` INTEGER, `gathererAlternates` TEXT, `looseVariant` TEXT, `type` TEXT, `representsMana` INTEGER, `svg_uri` TEXT, `symbol` TEXT, `transposable` INTEGER)")
            // type has no unique index, so several Control rows may share one type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Control` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL)")
        }
    }
}
