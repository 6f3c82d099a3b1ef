/*
 * Drives a camera card-scan workflow. Confirmation progress moves workflowState to CONFIRMING, and
 * then to CONFIRMED, or to SEARCHING when auto-search is on; the confirmed object is kept in
 * pendingObject. Auto-search publishes that object on detectedObjects once per objectId, tracked
 * in searchingIds. searchCards runs only for the same pending object: it reads card names from
 * text blocks, gets the cards remotely or locally, sets SEARCHED and posts a DetectedCardOverlay
 * on searchResults.
 */
package com.talnoLix.cardSearch.scan

import android.app.Application
import android.content.Context
import android.util.SparseArray

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import com.google.android.gms.vision.text.TextBlock
import com.talnoLix.cardSearch.core.scan.detection.DetectedCardOverlay
import com.talnoLix.cardSearch.core.scan.detection.DetectedObject
import com.talnoLix.cardSearch.data.util.AdInfoSetting
import com.talnoLix.cardSearch.data.util.RxHelper
import com.talnoLix.cardSearch.data.util.SearchPreferences
import com.talnoLix.cardSearch.model.Control
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.repository.CardNameRepository
import com.talnoLix.cardSearch.repository.CardRepository
import com.talnoLix.cardSearch.repository.ControlRepository

import java.util.concurrent.Callable

class ScanViewModel(application: Application,
                    private val cardRepository: CardRepository,
                    private val cardNameRepository: CardNameRepository,
                    private val controlRepository: ControlRepository) : AndroidViewModel(application) {

    /**
     * Steps of one scan; requestSearch treats the last three as keeping the pending object.
     */
    enum class WorkflowState {
        NOT_STARTED,
        DETECTING,
        DETECTED,
        CONFIRMING,
        CONFIRMED,
        SEARCHING,
        SEARCHED
    }

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedObjects = MutableLiveData<DetectedObject>()
    val searchResults = MutableLiveData<DetectedCardOverlay>()
    val showInfo: LiveData<Control> = controlRepository.observeControl(AdInfoSetting.SHOW_INFO)
    // Ids of objects whose search is still running
    private val searchingIds = hashSetOf<Int>()
    /**
     * Set only when confirmation reaches 1f; searchCards returns early while it is null.
     */
    private var pendingObject: DetectedObject? = null
    var paused = false
        private set
    private val appContext: Context
        get() = getApplication<Application>().applicationContext

    fun resume() {
        paused = false
    }

    fun pause() {
        paused = true
        // Clearing the ids lets an object whose search was in flight be queued again after resume.
        searchingIds.clear()
    }

    fun dismissInfo() {
        RxHelper.subscribeDatabase(
                Observable.create<Unit>(ObservableOnSubscribe {
                    // The save runs inside an Observable so it goes through
                    // RxHelper.subscribeDatabase; the Observable completes without emitting.
                    controlRepository.saveControl(AdInfoSetting.SHOW_INFO)
                    it.onComplete()
                }))
    }

    /**
     * Any state outside CONFIRMED, SEARCHING and SEARCHED clears pendingObject. For example, a new
     * CONFIRMING step means the earlier confirmed object can no longer be searched. Uses setValue,
     * so callers must be on the main thread.
     */
    fun requestSearch(workflowState: WorkflowState) {
        if (workflowState != WorkflowState.CONFIRMED
                && workflowState != WorkflowState.SEARCHING
                && workflowState != WorkflowState.SEARCHED) {
            pendingObject = null
        }
        this.workflowState.setValue(workflowState)
    }

    fun onConfirmProgress(confirmingObject: DetectedObject, progress: Float) {
        // Exact equality: only a full 1f keeps the object, while 0.99f still reports CONFIRMING.
        if (progress == 1f) {
            pendingObject = confirmingObject
            if (SearchPreferences.isAutoSearchEnabled(appContext)) {
                requestSearch(WorkflowState.SEARCHING)
                queueSearch(confirmingObject)
            } else {
                requestSearch(WorkflowState.CONFIRMED)
            }
        } else {
            requestSearch(WorkflowState.CONFIRMING)
        }
    }

    private fun queueSearch(detectedObject: DetectedObject) {
        val objectId = detectedObject.objectId!!
        // Repeated confirmations of the same objectId publish nothing until its search ends or
        // pause clears the set.
        if (searchingIds.contains(objectId)) {
            return
        }

        searchingIds.add(objectId)
        detectedObjects.setValue(detectedObject)
    }

    fun searchCards(detectedObject: DetectedObject,
                    textBlocks: SparseArray<TextBlock>?) {
        if (textBlocks == null) {
            return
        }
        val confirmedObject = pendingObject ?: return
        // Compared with equals, so results are built only for the object confirmed last.
        if (detectedObject != confirmedObject) {
            return
        }

        RxHelper.subscribeDatabase(
                Observable.create<List<CardName>>(ObservableOnSubscribe {
                    // Names found in the text, keeping the first entry for each name.
                    val filtered = cardNameRepository.findCardNames(textBlocks)
                            .distinctBy { it.name }

                    it.onNext(filtered)
                    it.onComplete()
                })
                        .flatMap {
                            cardNames: List<CardName> ->
                            cardNames.firstOrNull()?.takeIf { !it.local }?.let {
                                cardRepository.fetchMatchingCards(cardNames, textBlocks)
                                        .map {
                                            // A non-empty remote result marks the first name local
                                            // and saves it, so the next scan of that name takes
                                            // the local path.
                                            if (it.isNotEmpty()) {
                                                val cardName = cardNames.first()
                                                cardName.local = true
                                                cardNameRepository.saveCardName(cardName)
                                            }
                                            it
                                        }
                                        .flatMap { cards ->
                                            if (cards.first().reprint == true) {
                                                // For a reprint, the result is replaced by a search
                                                // on the first card's prints_search_uri, with an
                                                // empty name.
                                                cardRepository.searchByName("", cards.first().prints_search_uri!!)
                                            } else {
                                                Observable.fromCallable(Callable { cards })
                                            }
                                        }
                            } ?: cardRepository.getLocalByName(cardNames.first())
                        },
                { cards: List<Card>? ->
                    searchingIds.remove(detectedObject.objectId)
                    // Both callbacks do the same work: free the id, set SEARCHED and post the
                    // overlay, with an empty list when cards is null.
                    requestSearch(WorkflowState.SEARCHED)
                    searchResults.setValue(DetectedCardOverlay(
                            appContext.resources,
                            confirmedObject,
                            cards ?: emptyList()))
                },
                { cards: List<Card>? ->
                    searchingIds.remove(detectedObject.objectId)
                    requestSearch(WorkflowState.SEARCHED)
                    searchResults.setValue(DetectedCardOverlay(
                            appContext.resources,
                            confirmedObject,
                            cards ?: emptyList()))
                })
    }
}
