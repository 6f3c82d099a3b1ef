/*
 * Shows a full-width dialog with a name field and opens the soft keyboard for it. When the save
 * icon is tapped, it hands the typed text to callback. Inflating the layout, building the Dialog
 * and wiring the two icon listeners all happen inside show. The dialog field keeps the instance so
 * either icon can close it.
 */
package com.talnoLix.cardSearch.e.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.talnoLix.cardSearch.R

class ChangeNameDialog(private val activity: Activity) {
    private var dialog: Dialog? = null
    private var contentView: View? = null
    /**
     * Read at tap time, so it can be set before or after show; the default ignores the name.
     */
    var callback: ((String) -> Unit) = { }

    fun show() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_name, null).also {
            val dialog = Dialog(activity, R.style.MaterialDialogSheet)
            dialog.setContentView(it)
            dialog.setCancelable(true)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            this.dialog = dialog
        }
        val editName: EditText? = contentView?.findViewById(R.id.editName)

        contentView?.findViewById<ImageView>(R.id.imgClose)?.setOnClickListener { dismissDialog() }
        contentView?.findViewById<ImageView>(R.id.imgSave)?.setOnClickListener {
            // A missing field yields an empty string rather than null, and the callback runs
            // before the dialog closes.
            callback(editName?.text?.toString() ?: "")
            dismissDialog()
        }
        //Open Keyboard
        val inputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editName, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun dismissDialog() = dialog?.dismiss()

}
