/*
 * Returns a copy of a bitmap, the same size and in ARGB_8888, with its corners rounded to the
 * given pixel radius.
 */
package com.talnoLix.cardSearch.data.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

object BitmapRounder{
    fun roundCorners(srcBitmap: Bitmap, cornerRadius: Int): Bitmap {
        val rounded = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(rounded)

        val paint = Paint()
        paint.isAntiAlias = true

        val rect = RectF(0f, 0f, srcBitmap.width.toFloat(), srcBitmap.height.toFloat())

        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        // SRC_IN keeps source pixels only where the rounded rectangle was drawn, so the corners
        // stay transparent; this works only because the mask is drawn first.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(srcBitmap, 0f, 0f, paint)
        return rounded
    }
}
