/*
 * Lets the user pick a card count from 0 to 60 in a bottom sheet and reports it through callback.
 * show sets up the NumberPicker, wires three buttons, then builds and shows the dialog. The dialog
 * is stored so each button can dismiss it.
 */
package com.talnoLix.cardSearch.e.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import com.talnoLix.cardSearch.R

/**
 * usarQtdInicial decides which of the two counts seeds the picker.
 */
class QuantityDialog(private val activity: Activity,
                     private val qtdInicial: Int,
                     private val qtdSelecionada: Int,
                     private val usarQtdInicial: Boolean) {
    private var dialog: Dialog? = null
    private var contentView: View? = null
    /**
     * Read when a button is tapped, so it may be assigned after show; the default ignores the
     * count.
     */
    var callback: ((Int) -> Unit) = { }


    fun show() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_card_quantity, null)

        val npQuantity: NumberPicker? = contentView?.findViewById(R.id.npQtdCards)
        npQuantity?.apply {
            minValue = 0
            maxValue = 60
            // For example, qtdInicial 4, qtdSelecionada 2 and usarQtdInicial false start the
            // picker at 2.
            value = if (usarQtdInicial) qtdInicial else qtdSelecionada
        }

        // The delete icon closes without calling callback, so the caller's count stays as it was.
        contentView?.findViewById<ImageView>(R.id.imgDelete)?.setOnClickListener { dismissDialog() }
        contentView?.findViewById<Button>(R.id.btnApply)?.setOnClickListener {
            callback(npQuantity?.value ?: 0)
            dismissDialog()
        }
        contentView?.findViewById<Button>(R.id.btnRemove)?.setOnClickListener {
            // Remove reports 0 directly, the same value as applying with the picker at its
            // minimum.
            callback(0)
            dismissDialog()
        }

        Dialog(activity, R.style.MaterialDialogSheet).also {
            it.setContentView(contentView!!)
            it.setCancelable(true)
            it.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
            it.window!!.setGravity(Gravity.BOTTOM)
            it.show()
            dialog = it
        }
    }

    private fun dismissDialog() = dialog?.dismiss()

}
