/*
 * Shows a bottom sheet of scan options and keeps each control in step with the shared
 * ScanSettings.instance object. show() inflates the layout, displays the dialog and then wires
 * every listener. A player-count tap or a toggle tap writes the new value into ScanSettings, fires
 * the matching callback with that value, then redraws that control's highlight or tint. Colour,
 * history and start taps fire their callback and then close the sheet.
 */
package com.talnoLix.cardSearch.e.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.AppState.ScanSettings

class OptionsDialog(private val activity: Activity) {
    /**
     * Set by show(); dismiss() does nothing while this is null.
     */
    private var dialog: Dialog? = null
    private var dialogView: View? = null

    /**
     * Callbacks are read when a tap happens, so they can be assigned before or after show(); each
     * one does nothing by default.
     */
    var onColorClick: () -> Unit = {}
    var onRotationLockChanged: (Boolean) -> Unit = {}
    var onPlayerCountChanged: (Int) -> Unit = {}
    var onScreenOnChanged: (Boolean) -> Unit = {}
    var onHistoryClick: () -> Unit = {}
    var onStartAction: () -> Unit = {}

    fun show() {
        val inflater = LayoutInflater.from(activity)
        dialogView = inflater.inflate(R.layout.dialog_options, null)
        
        val dialog = Dialog(activity, R.style.MaterialDialogSheet)
        dialog.setContentView(dialogView!!)
        dialog.setCancelable(true)
        // Full width with content height, anchored at the bottom, so the dialog sits as a sheet
        // along the screen's lower edge.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
        this.dialog = dialog

        dialogView?.findViewById<ImageView>(R.id.imgDelete)?.setOnClickListener {
            dismiss()
        }

        // The start callback runs before the sheet is dismissed, so it still sees the dialog open.
        dialogView?.findViewById<ConstraintLayout>(R.id.constraintStart)?.setOnClickListener {
            onStartAction()
            dismiss()
        }

        val cFourPlayers = dialogView?.findViewById<ConstraintLayout>(R.id.constraintFourPlayers)
        val cTwoPlayers = dialogView?.findViewById<ConstraintLayout>(R.id.constraintTwoPlayers)
        val cOnePlayer = dialogView?.findViewById<ConstraintLayout>(R.id.constraintOnePlayer)

        // Only counts 1, 2 and 4 get an initial highlight; any other stored count leaves all three
        // cards with the layout's own backgrounds.
        when (ScanSettings.instance.playerCount) {
            1 -> highlightSelection(cOnePlayer!!, listOf(cTwoPlayers!!, cFourPlayers!!))
            2 -> highlightSelection(cTwoPlayers!!, listOf(cOnePlayer!!, cFourPlayers!!))
            4 -> highlightSelection(cFourPlayers!!, listOf(cOnePlayer!!, cTwoPlayers!!))
        }

        cOnePlayer?.setOnClickListener {
            // The setting is written before the callback, so a listener that reads ScanSettings
            // gets the value just chosen.
            ScanSettings.instance.playerCount = 1
            onPlayerCountChanged(1)
            highlightSelection(cOnePlayer!!, listOf(cTwoPlayers!!, cFourPlayers!!))
        }
        cTwoPlayers?.setOnClickListener {
            ScanSettings.instance.playerCount = 2
            onPlayerCountChanged(2)
            highlightSelection(cTwoPlayers!!, listOf(cOnePlayer!!, cFourPlayers!!))
        }
        cFourPlayers?.setOnClickListener {
            ScanSettings.instance.playerCount = 4
            onPlayerCountChanged(4)
            highlightSelection(cFourPlayers!!, listOf(cOnePlayer!!, cTwoPlayers!!))
        }

        dialogView?.findViewById<ImageView>(R.id.imgColor)?.setOnClickListener {
            onColorClick()
            dismiss()
        }

        val imgLockRotation = dialogView?.findViewById<ImageView>(R.id.imgLockRotation)!!
        tintIcon(imgLockRotation, ScanSettings.instance.isRotationLocked)
        imgLockRotation.setOnClickListener {
            // Flips the stored flag and then passes the new value on, so false becomes true and
            // the callback receives true before the icon is retinted.
            ScanSettings.instance.isRotationLocked = !ScanSettings.instance.isRotationLocked
            onRotationLockChanged(ScanSettings.instance.isRotationLocked)
            tintIcon(imgLockRotation, ScanSettings.instance.isRotationLocked)
        }

        val imgScreenOn = dialogView?.findViewById<ImageView>(R.id.imgScreenOn)!!
        tintIcon(imgScreenOn, ScanSettings.instance.isKeepScreenOn)
        imgScreenOn.setOnClickListener {
            ScanSettings.instance.isKeepScreenOn = !ScanSettings.instance.isKeepScreenOn
            onScreenOnChanged(ScanSettings.instance.isKeepScreenOn)
            tintIcon(imgScreenOn, ScanSettings.instance.isKeepScreenOn)
        }

        dialogView?.findViewById<ImageView>(R.id.imgHistory)?.setOnClickListener {
            onHistoryClick()
            dismiss()
        }
    }

    private fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Gives the chosen card the red border and every card in others the plain border, fetching a
     * separate drawable for each view.
     */
    private fun highlightSelection(selected: View, others: List<View>) {
        selected.background = ContextCompat.getDrawable(activity, R.drawable.round_border_red)
        for (other in others) {
            other.background = ContextCompat.getDrawable(activity, R.drawable.round_border)
        }
    }

    /**
     * SRC_IN keeps the icon's shape but fills it with the accent colour when active and primary
     * dark otherwise.
     */
    private fun tintIcon(imageView: ImageView, active: Boolean) {
        if (active) {
            imageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            imageView.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.SRC_IN)
        }
    }
}
