/*
 * Displays a list of history entries in a dialog anchored to the bottom of the screen. show
 * inflates the layout and hooks a PlayerHistoryAdapter, built with the player names from
 * AppState.ScanSettings, to the RecyclerView. It then loads the history passed to the constructor
 * and creates and shows the dialog; the close icon dismisses it.
 */
package com.talnoLix.cardSearch.e.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.e.lifecounter.PlayerHistoryAdapter

/**
 * Each map in history is one entry, handed unchanged to the adapter; both keys and values are Int.
 */
class HistoryDialog(private val activity: Activity, private val history: List<HashMap<Int, Int>>) {

    private var dialog: Dialog? = null
    private var contentView: View? = null
    private var adapter: PlayerHistoryAdapter? = null

    fun show() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_history, null)
        adapter = PlayerHistoryAdapter(activity.baseContext!!, AppState.ScanSettings.playerNames)
        val llm = LinearLayoutManager(activity.baseContext!!)
        val reHistory: RecyclerView? = contentView?.findViewById(R.id.recycleHistory)
        val imgClose: ImageView? = contentView?.findViewById(R.id.imgClose)

        reHistory?.adapter = adapter
        reHistory?.layoutManager = llm

        // Items are set after the adapter is attached, so the list is filled before the dialog
        // appears.
        adapter?.setItems(history)
        Dialog(activity, R.style.MaterialDialogSheet).also {
            it.setContentView(contentView!!)
            it.setCancelable(true)
            it.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.window!!.setGravity(Gravity.BOTTOM)
            it.show()
            // Stored so the close listener, attached afterwards, can reach this instance.
            dialog = it
        }

        imgClose?.setOnClickListener { dialog?.dismiss() }

    }
}
