package com.talnoLix.cardSearch.core.scan.detection

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A card seen by the detector: its id stays the same for as long as the card stays in view,
 * boundingBox is in the upright preview's coordinates and bitmap holds that area of the frame.
 */
class DetectedObject(val objectId: Int?, val boundingBox: Rect, val bitmap: Bitmap)
