package com.talnoLix.cardSearch.core.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.common.images.Size
import com.talnoLix.cardSearch.data.util.SearchPreferences
import java.io.IOException

/**
 * Runs the rear camera's preview and hands each frame to the [FrameProcessor] on the thread that
 * started the camera.
 */
class CameraSource(private val context: Context, frameProcessor: FrameProcessor) {

    interface FrameProcessor {
        /**
         * Gets an NV21 frame of the camera's preview size; the buffer is reused once this returns.
         */
        fun setNextFrame(data: ByteArray, camera: Camera)
    }

    private val nextFrameSetter = NextFrameSetter(frameProcessor)
    private var camera: Camera? = null

    /**
     * Known once the camera has started.
     */
    var previewSize: Size? = null
        private set

    @Throws(IOException::class)
    fun start(surfaceHolder: SurfaceHolder) {
        val camera = createCamera()
        camera.setPreviewDisplay(surfaceHolder)
        camera.startPreview()
        this.camera = camera
    }

    fun release() {
        camera?.let {
            it.stopPreview()
            it.setPreviewCallbackWithBuffer(null)
            it.release()
        }
        camera = null
    }

    @Throws(IOException::class)
    private fun createCamera(): Camera {
        val cameraInfo = Camera.CameraInfo()
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, cameraInfo)
            cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: throw IOException("Could not find a rear camera.")
        val camera = Camera.open(cameraId)

        val parameters = camera.parameters
        // The stored sizes win; otherwise the camera keeps its own.
        val sizes = SearchPreferences.getCameraSizePreference(context)
                ?: CameraSizes(parameters.previewSize, parameters.pictureSize)
        parameters.setPreviewSize(sizes.previewSize.width, sizes.previewSize.height)
        sizes.pictureSize?.let { parameters.setPictureSize(it.width, it.height) }
        parameters.previewFormat = ImageFormat.NV21
        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        // The clockwise turn that makes a frame upright on this display; frame processors read it
        // back from the parameters.
        val rotation = getRotation(cameraInfo)
        parameters.setRotation(rotation)
        camera.setDisplayOrientation(rotation)
        camera.parameters = parameters
        previewSize = sizes.previewSize

        val bufferSize = sizes.previewSize.width * sizes.previewSize.height *
                ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8
        // Two buffers, so the camera fills one while the other is processed.
        camera.addCallbackBuffer(ByteArray(bufferSize))
        camera.addCallbackBuffer(ByteArray(bufferSize))
        camera.setPreviewCallbackWithBuffer { data, previewCamera ->
            nextFrameSetter(data, previewCamera)
            previewCamera.addCallbackBuffer(data)
        }
        return camera
    }

    private fun getRotation(cameraInfo: Camera.CameraInfo): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (cameraInfo.orientation - degrees + 360) % 360
    }
}
