package com.talnoLix.cardSearch.ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.talnoLix.cardSearch.data.util.tryTo

/**
 * Retrieve the apps version name.
 * @return The version name of app.
 */
fun getAppVersionName(context: Context): String {
    // Returns an empty string when the package lookup fails.
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * For user feedback.
 */
fun Context.sendEmail() {
    val email = Intent()
    // ACTION_SEND with text/plain lets any text-sharing app handle it, not only mail clients.
    email.action = Intent.ACTION_SEND
    val message = ""
// Recipient
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
// Subject
    email.putExtra(Intent.EXTRA_SUBJECT, "Support")
// Mail body
    email.putExtra(Intent.EXTRA_TEXT, message)
// Email type
    email.type = "text/plain"
    // Throws ActivityNotFoundException when no app handles the intent.
    startActivity(email)
}

/**
 * Set the margins of the view.
 *
 * @param l The left margin.
 * @param t The top margin.
 * @param r The right margin.
 * @param b The bottom margin.
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    tryTo({
        // Views whose layout params carry no margins are left unchanged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            requestLayout()
        }
    })
}
