/*
 * Shows the camera preview in a child SurfaceView and sizes its children to the preview's aspect
 * ratio. Starting needs two flags, which can be set in either order: start() records the source
 * and sets startRequested, and the surface callback sets surfaceAvailable. startCameraIfReady runs
 * from start, from surfaceCreated and from every onLayout, and acts only when both flags hold. It
 * then clears startRequested, so the camera starts once per request. The GraphicOverlay found
 * after inflation gets the source's preview size and is cleared each time the camera starts.
 */
package com.talnoLix.cardSearch.core.camera

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.gms.common.images.Size
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.core.scan.OrientationHelper
import java.io.IOException

/**
 * Preview for the camera image.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val surfaceView: SurfaceView
    /**
     * surfaceAvailable follows the surface lifecycle; startRequested is cleared once the camera
     * has started, or by stop().
     */
    private var surfaceAvailable: Boolean = false
    private var startRequested: Boolean = false
    private var cameraSource: CameraSource? = null

    private var overlay: GraphicOverlay? = null
    private var previewSize: Size? = null

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startCameraIfReady()
            } catch (e: IOException) {
                Log.e(TAG, "Could not start camera source.", e)
            }

        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    }

    init {
        surfaceView = SurfaceView(context)
        surfaceView.holder.addCallback(SurfaceCallback())
        addView(surfaceView)

    }

    companion object {
        private const val TAG = "CameraSourcePreview"
    }

    private fun startCameraIfReady() {
        if (startRequested and surfaceAvailable) {
            cameraSource?.let {
                it.start(surfaceView.holder)
            }
            // requestLayout runs onLayout again now that the source's preview size is known, so
            // the children are resized to its ratio.
            requestLayout()
            overlay?. let {
                overlay?.let{
                    overlay ->
                    cameraSource?.let{
                        cameraSource ->
                        overlay.setCameraInfo(cameraSource)
                    }
                    overlay.clearGraphics()
                }
            }
            startRequested = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        overlay = findViewById(R.id.camera_preview_graphic_overlay)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        previewSize = cameraSource?.previewSize ?: previewSize
        // In portrait the camera's size is turned on its side: a 1920x1080 preview gives 1080/1920
        // = 0.5625. With no size yet, the view's own ratio is used, so newHeight equals height and
        // nothing is cropped.
        val previewRatio = previewSize?.let {
            previewSize ->
            val isPortrait = OrientationHelper.isPortraitMode(context)
            if(isPortrait) {
                previewSize.height.toFloat() / previewSize.width.toFloat()
            } else {
                previewSize.width.toFloat() / previewSize.height.toFloat()
            }
        } ?: width.toFloat() / height.toFloat()

        val newHeight = (width / previewRatio).toInt()

        if (newHeight <= height) {
            for (i in 0 until childCount) {
                getChildAt(i).layout(0, 0, width, newHeight)
            }
        } else {
            // Overflow is split evenly. Width 1080 and ratio 0.5625 give newHeight 1920; in a view
            // 1600 tall that makes yOffset -160, so children span -160 to 1760 and 160 pixels are
            // cut at the top and bottom. The static overlay container keeps the full view bounds.
            val yOffset = -(newHeight - height) / 2
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.id != R.id.static_overlay_container) {
                    child.layout(0, yOffset, width, height - yOffset)
                } else {
                    child.layout(0, 0, width, height)
                }
            }
        }

        try {
            startCameraIfReady()
        } catch (e: IOException) {
            Log.e(TAG, "Could not start camera source.", e)
        }

    }

    fun start(cameraSource: CameraSource) {
            this.cameraSource = cameraSource
            startRequested = true
            startCameraIfReady()
    }

    /**
     * Releases the source and drops any pending start; does nothing when no source is set.
     */
    fun stop() {
        cameraSource?.let {
            it.release()
            cameraSource = null
            startRequested = false
        }
    }

}
