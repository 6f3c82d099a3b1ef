package com.talnoLix.cardSearch

import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName

/**
 * Global in app State
 */
open class AppState {

    /**
     * Process-wide singletons: values outlive activities and are held only in memory, so they are
     * lost when the process dies. Callers reach each one as X.instance.
     */
    object ResultListHolder {
        val instance get() = this
        val results = ArrayList<SearchMode>()
    }

    object SelectedSetHolder {
        val instance get() = this
        var selectedSet: CardsSet? = null

        fun setSelectedSetName(setName: String?) {

        }
    }

    object SelectedCardHolder {
        val instance get() = this
        var selectedCard: Card? = null
    }

    object SelectedCardNameHolder {
        val instance get() = this
        var selectedCardName: CardName? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }

        var selectedCardText: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }

    }

    /**
     * scanCount starts at 1, matching the value resetScanSettings restores.
     */
    object ScanSettings {
        val instance get() = this
        var scanOffsetX: Int = 0
        var scanOffsetY: Int = 0
        var scanWidth: Int = 0
        var scanHeight: Int = 0
        var scanCount: Int = 1
        val scanMaps = ArrayList<HashMap<Int, Int>>()
        var scanFlagA: Boolean = false
        var scanFlagB: Boolean = false
        val scanTexts = ArrayList<String>()
        /**
         * The tints hold color resource ids, not color values; all of them default to
         * colorPrimary.
         */
        var defaultTint: Int = R.color.colorPrimary
        var accentTint: Int = R.color.colorPrimary
        var primaryTint: Int = R.color.colorPrimary
        var secondaryTint: Int = R.color.colorPrimary
    }

    companion object StateResetter {
        val resetter get() = this

        /**
         * Clears the selections and restores the scan settings.
         */
        fun reset() {
            clearSelections()
            resetScanSettings()
        }

        /**
         * Clears the card, set and card-name selections together so no holder keeps a stale
         * selection.
         */
        fun clearSelections() {
            // clear list selections
            SelectedCardHolder.selectedCard = null
            SelectedSetHolder.selectedSet = null
            SelectedSetHolder.setSelectedSetName(null)
            SelectedCardNameHolder.selectedCardText = null
            SelectedCardNameHolder.selectedCardName = null
        }

        /**
         * Restores the defaults below; scanFlagB and scanTexts keep their current values.
         */
        fun resetScanSettings() {
            // clear scan settings
            ScanSettings.scanOffsetX = 0
            ScanSettings.scanOffsetY = 0
            ScanSettings.scanWidth = 0
            ScanSettings.scanHeight = 0
            ScanSettings.scanCount = 1
            ScanSettings.scanFlagA = false
            ScanSettings.defaultTint = R.color.colorPrimary
            ScanSettings.accentTint = R.color.colorPrimary
            ScanSettings.primaryTint = R.color.colorPrimary
            ScanSettings.secondaryTint = R.color.colorPrimary
            ScanSettings.scanMaps.clear()
        }
    }
}
