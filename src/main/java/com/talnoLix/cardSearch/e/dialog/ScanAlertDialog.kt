/*
 * Shows a centered alert sized to its content, with a close icon and two email triggers. The
 * dialog is built and shown first, and listeners are then attached to its views. The dialog field
 * keeps the instance so the close icon can dismiss it.
 */
package com.talnoLix.cardSearch.e.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ui.util.sendEmail

class ScanAlertDialog(private val activity: Activity) {
    private var dialog: Dialog? = null
    private var contentView: View? = null

    fun show() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_alert_scan, null).also {
            val dialog = Dialog(activity, R.style.MaterialDialogSheet)
            dialog.setContentView(it)
            dialog.setCancelable(true)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.show()
            this.dialog = dialog
        }
        contentView?.findViewById<ImageView>(R.id.imgClose)?.setOnClickListener { dismissDialog() }
        // The email text and the email icon do the same thing: both call the sendEmail extension
        // on the activity and leave the dialog open.
        contentView?.findViewById<TextView>(R.id.txtEmail)?.setOnClickListener { sendEmail() }
        contentView?.findViewById<ImageView>(R.id.imgEmail)?.setOnClickListener { sendEmail() }
    }

    private fun dismissDialog() = dialog?.dismiss()

    private fun sendEmail() {
        activity.sendEmail()
    }
}
