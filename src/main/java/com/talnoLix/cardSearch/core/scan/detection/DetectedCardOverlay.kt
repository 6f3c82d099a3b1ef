/*
 * Pairs a detected object with the cards matched to it, passing its bounding box straight through
 * and giving a corner-rounded copy of its bitmap. The rounded copy is built by BitmapRounder on
 * first read and then reused, and the getter is synchronized so that two first reads at once build
 * it only once.
 */
package com.talnoLix.cardSearch.core.scan.detection

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.BitmapRounder
import com.talnoLix.cardSearch.model.card.Card

class DetectedCardOverlay(resources: Resources, private val detectedObject: DetectedObject, private val productList: List<Card>) {
    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.bounding_box_corner_radius)

    private var cachedBitmap: Bitmap? = null

    val boundingBox: Rect
        get() = detectedObject.boundingBox

    @get:Synchronized
    val bitmap: Bitmap
        get() {
            if (cachedBitmap == null) {
                cachedBitmap = BitmapRounder.roundCorners(detectedObject.bitmap, cornerRadius)
            }
            return cachedBitmap!!
        }

    fun getProducts(): List<Card> {
        return productList
    }
}
