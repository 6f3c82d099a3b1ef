package com.talnoLix.cardSearch.core.camera

import android.hardware.Camera

/**
 * Adapts a (data, camera) callback to FrameProcessor.setNextFrame, forwarding each frame
 * unchanged.
 */
internal class NextFrameSetter(private val receiver: CameraSource.FrameProcessor) : (ByteArray, Camera) -> Unit {

    /**
     * Callback used when a frame from the camera is available.
     */
    override fun invoke(data: ByteArray, camera: Camera) {
        receiver.setNextFrame(data, camera)
    }

}
