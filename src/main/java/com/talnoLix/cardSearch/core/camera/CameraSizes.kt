/*
 * Pairs a required preview size with an optional picture size, both held as play-services Size
 * values. The second constructor copies width and height out of Camera.Size objects and keeps a
 * null picture size null.
 */
package com.talnoLix.cardSearch.core.camera

import android.hardware.Camera
import com.google.android.gms.common.images.Size

class CameraSizes {
    val previewSize:Size
    val pictureSize: Size?

    constructor(previewSize: Size, pictureSize: Size?) {
        this.previewSize = previewSize
        this.pictureSize = pictureSize
    }

    constructor(previewSize: Camera.Size, pictureSize: Camera.Size?) {
        this.previewSize = Size(previewSize.width, previewSize.height)
        this.pictureSize = if (pictureSize != null) Size(pictureSize.width, pictureSize.height) else null
    }
}
