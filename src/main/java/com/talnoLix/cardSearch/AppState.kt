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
        val loadTypes = ArrayList<SearchMode>()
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
     * playerCount starts at 1, matching the value resetScanSettings restores.
     */
    object ScanSettings {
        val instance get() = this
        var playerOneLife: Int = 0
        var playerFourLife: Int = 0
        var playerThreeLife: Int = 0
        var playerTwoLife: Int = 0
        var playerCount: Int = 1
        val lifeHistory = ArrayList<HashMap<Int, Int>>()
        var isKeepScreenOn: Boolean = false
        var isRotationLocked: Boolean = false
        val playerNames = ArrayList<String>()
        /**
         * The player colors hold color resource ids, not color values; all of them default to
         * colorPrimary.
         */
        var playerOneColor: Int = R.color.colorPrimary
        var playerTwoColor: Int = R.color.colorPrimary
        var playerThreeColor: Int = R.color.colorPrimary
        var playerFourColor: Int = R.color.colorPrimary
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
         * Restores the defaults below; isRotationLocked and playerNames keep their current values.
         */
        fun resetScanSettings() {
            // clear scan settings
            ScanSettings.playerOneLife = 0
            ScanSettings.playerFourLife = 0
            ScanSettings.playerThreeLife = 0
            ScanSettings.playerTwoLife = 0
            ScanSettings.playerCount = 1
            ScanSettings.isKeepScreenOn = false
            ScanSettings.playerOneColor = R.color.colorPrimary
            ScanSettings.playerTwoColor = R.color.colorPrimary
            ScanSettings.playerThreeColor = R.color.colorPrimary
            ScanSettings.playerFourColor = R.color.colorPrimary
            ScanSettings.lifeHistory.clear()
        }
    }
}
