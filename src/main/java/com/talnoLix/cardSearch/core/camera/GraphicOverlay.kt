/*
 * Draws detection graphics over the camera preview and maps their coordinates from the camera
 * frame to this view's pixels. setCameraInfo records the preview size, swapped in portrait so it
 * matches the screen's orientation. onDraw derives the x and y scale factors from that size and
 * then draws each graphic. Graphic subclasses use scaleX, scaleY and translateRect to convert
 * their coordinates.
 */
package com.talnoLix.cardSearch.core.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talnoLix.cardSearch.core.scan.OrientationHelper

/**
 * Draws [Graphic]s scaled from the camera preview size to the view size.
 *
 * [lock] is held both when changing the graphics and when drawing them.
 */

class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val lock = Object()
    private var previewWidth: Int = 0
    private var widthScale = 1.0f
    private var previewHeight: Int = 0
    private var heightScale = 1.0f
    private val graphics = ArrayList<Graphic>()

    /**
     * Draw graphic
     */
    abstract class Graphic protected constructor(protected val overlay: GraphicOverlay) {
        protected val context: Context = overlay.getContext()
        abstract fun draw(canvas: Canvas)
    }

    /**
     * Removes all [Graphic]s
     */
    fun clearGraphics() {
        synchronized(lock) {
            graphics.clear()
        }
        // postInvalidate queues a redraw from any thread, so the cleared graphics disappear from
        // the screen.
        postInvalidate()
    }

    /**
     * Adds [Graphic] to overlay
     */
    fun addGraphic(graphic: Graphic) {
        synchronized(lock) {
            graphics.add(graphic)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until setCameraInfo supplies a size, the scales keep their last values, starting at 1.
        // For example, a 1080x1920 preview in a view 540 wide and 960 tall gives both scales 0.5.
        if(previewWidth > 0 && previewHeight > 0) {
            widthScale = width.toFloat() / previewWidth.toFloat()
            heightScale = height.toFloat() / previewHeight.toFloat()
        }

        synchronized(lock) {
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }

    fun setCameraInfo(cameraSource: CameraSource) {
        cameraSource.previewSize?.let {
            size ->
            val isPortrait = OrientationHelper.isPortraitMode(context)
            when(isPortrait) {
                true -> {
                    previewWidth = size.height
                    previewHeight = size.width
                }
                else -> {
                    previewWidth = size.width
                    previewHeight = size.height
                }
            }
        }
    }

    /**
     * Uses the factors from the most recent onDraw, so values before the first draw come back
     * unscaled.
     */
    fun scaleX(horizontal: Float): Float {
        return horizontal * widthScale
    }

    fun scaleY(vertical: Float): Float {
        return vertical * heightScale
    }

    /**
     * Scales a Rectangle by the current Scale
     * @rect A Rectangle to Scale
     * @return a Scaled RectangleF
     */
    fun translateRect(rect: Rect): RectF {
        return RectF(
            scaleX(rect.left.toFloat()),
            scaleY(rect.top.toFloat()),
            scaleX(rect.right.toFloat()),
            scaleY(rect.bottom.toFloat())
        )
    }
}
