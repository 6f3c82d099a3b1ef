package com.talnoLix.cardSearch.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.Camera
import android.os.SystemClock
import com.talnoLix.cardSearch.core.camera.CameraSource
import com.talnoLix.cardSearch.core.scan.detection.DetectedObject
import com.talnoLix.cardSearch.data.util.SearchPreferences
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Watches the card area, the centred card-shaped part of the upright frame. A card is taken as
 * there while the area shows enough contrast, and it is confirmed once it has stayed for
 * SearchPreferences.getConfirmationTimeMs. Each frame read is reported to [listener]
 * with the card area, the card (null while none is there) and its confirmation progress from 0 to 1.
 */
class CardDetector(private val context: Context,
                   private val listener: (State, Rect, DetectedObject?, Float) -> Unit) : CameraSource.FrameProcessor {

    enum class State {
        DETECTING,
        DETECTED,
        CONFIRMING,
        CONFIRMED,
        SEARCHING,
        SEARCHED
    }

    /**
     * Setting DETECTING starts over with the next card; from CONFIRMED on, frames are not read.
     */
    var state = State.DETECTING
        set(value) {
            if (value == State.DETECTING) {
                detectedObject = null
            }
            field = value
        }
    private var detectedObject: DetectedObject? = null
    private var detectedAt = 0L
    private var lastObjectId = 0

    override fun setNextFrame(data: ByteArray, camera: Camera) {
        when (DetectionStateSwitchMap.SWITCH_MAP_COPY[state.ordinal]) {
            4, 5, 6 -> return
        }
        val parameters = camera.parameters
        val frame = Frame(data, parameters.previewSize.width, parameters.previewSize.height,
                parameters.getInt(KEY_ROTATION))
        val cardArea = frame.cardArea()

        if (frame.contrast(cardArea) < MIN_CONTRAST) {
            state = State.DETECTING
            listener(state, cardArea, null, 0f)
            return
        }

        val now = SystemClock.elapsedRealtime()
        val current = detectedObject
        if (current == null) {
            lastObjectId++
            detectedObject = DetectedObject(lastObjectId, cardArea, frame.crop(cardArea))
            detectedAt = now
            state = State.DETECTED
            listener(state, cardArea, detectedObject, 0f)
            return
        }

        val progress = ((now - detectedAt).toFloat() / SearchPreferences.getConfirmationTimeMs(context))
                .coerceAtMost(1f)
        if (progress < 1f) {
            state = State.CONFIRMING
            listener(state, cardArea, current, progress)
        } else {
            // The card is read from this latest frame, held still for the whole confirmation.
            detectedObject = DetectedObject(current.objectId, cardArea, frame.crop(cardArea))
            state = State.CONFIRMED
            listener(state, cardArea, detectedObject, progress)
        }
    }

    /**
     * An NV21 frame that is turned clockwise by rotation degrees to be upright; x and y are upright
     * coordinates.
     */
    private class Frame(private val data: ByteArray, private val width: Int, private val height: Int,
                        private val rotation: Int) {
        private val uprightWidth = if (rotation % 180 == 0) width else height
        private val uprightHeight = if (rotation % 180 == 0) height else width

        fun cardArea(): Rect {
            val cardHeight = min(uprightHeight * CARD_AREA_SHARE,
                    uprightWidth * CARD_AREA_SHARE * CARD_HEIGHT / CARD_WIDTH).toInt()
            val cardWidth = cardHeight * CARD_WIDTH / CARD_HEIGHT
            val left = (uprightWidth - cardWidth) / 2
            val top = (uprightHeight - cardHeight) / 2
            return Rect(left, top, left + cardWidth, top + cardHeight)
        }

        /**
         * The standard deviation of the luminance over a grid of the area's pixels.
         */
        fun contrast(area: Rect): Double {
            var count = 0
            var sum = 0.0
            var sumOfSquares = 0.0
            for (y in area.top until area.bottom step SAMPLE_STEP) {
                for (x in area.left until area.right step SAMPLE_STEP) {
                    val luminance = luminance(x, y).toDouble()
                    sum += luminance
                    sumOfSquares += luminance * luminance
                    count++
                }
            }
            val mean = sum / count
            return sqrt(sumOfSquares / count - mean * mean)
        }

        fun crop(area: Rect): Bitmap {
            val pixels = IntArray(area.width() * area.height())
            for (y in area.top until area.bottom) {
                for (x in area.left until area.right) {
                    pixels[(y - area.top) * area.width() + x - area.left] = argb(x, y)
                }
            }
            return Bitmap.createBitmap(pixels, area.width(), area.height(), Bitmap.Config.ARGB_8888)
        }

        private fun frameX(x: Int, y: Int) = when (rotation) {
            90 -> y
            180 -> width - 1 - x
            270 -> width - 1 - y
            else -> x
        }

        private fun frameY(x: Int, y: Int) = when (rotation) {
            90 -> height - 1 - x
            180 -> height - 1 - y
            270 -> x
            else -> y
        }

        private fun luminance(x: Int, y: Int) = data[frameY(x, y) * width + frameX(x, y)].toInt() and 0xFF

        private fun argb(x: Int, y: Int): Int {
            val frameX = frameX(x, y)
            val frameY = frameY(x, y)
            val luminance = data[frameY * width + frameX].toInt() and 0xFF
            // NV21: a V and U pair after the luminance plane for each 2x2 block.
            val chroma = width * height + frameY / 2 * width + (frameX and 1.inv())
            val v = (data[chroma].toInt() and 0xFF) - 128
            val u = (data[chroma + 1].toInt() and 0xFF) - 128
            val red = (luminance + 1.402f * v).toInt().coerceIn(0, 255)
            val green = (luminance - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
            val blue = (luminance + 1.772f * u).toInt().coerceIn(0, 255)
            return (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
        }
    }

    companion object {
        private const val KEY_ROTATION = "rotation"
        // A card's sides, 63 by 88 mm.
        private const val CARD_WIDTH = 63
        private const val CARD_HEIGHT = 88
        // The card area's share of the frame's width or height, whichever limits it.
        private const val CARD_AREA_SHARE = 0.8f
        private const val SAMPLE_STEP = 8
        // Below this luminance deviation the area is taken as empty (a plain surface or a covered lens).
        private const val MIN_CONTRAST = 24.0
    }
}
