/*
 * Drives the camera scan workflow under Robolectric. A granted camera permission and a registered
 * back camera let the scan screen start. The test fires the surface callback and feeds preview
 * frames by hand, and it advances the paused main looper's clock between frames to move
 * ScanViewModel from DETECTED through CONFIRMING to SEARCHING. Because the recognizer reads no
 * text here, the test then passes its own text blocks to searchCards to get results and the bottom
 * sheet. Private fields are read by reflection to reach the shadow camera.
 */
package com.talnoLix.cardSearch

import android.Manifest
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.core.camera.CameraSource
import com.talnoLix.cardSearch.core.camera.CameraSourcePreview
import com.talnoLix.cardSearch.scan.ScanViewModel
import com.talnoLix.cardSearch.scan.ScanViewModel.WorkflowState
import com.talnoLix.cardSearch.ui.scan.CardScanFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardScanTest {
    /**
     * Runs before the driver field is initialised, since initialisers and init blocks run in
     * declaration order, so the permission and the camera exist when the activity starts.
     */
    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Registers camera 0 as back-facing with a 90-degree sensor orientation.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    private val driver = AppDriver()

    @After
    fun close() = driver.close()

    /**
     * Reads a private field by reflection; the !! fails the test if the field is still null.
     */
    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    @Test
    fun heldCardIsConfirmedAndItsReadNameListsItsCards() {
        driver.tap("constraintScanCard")
        val fragment = driver.activity.supportFragmentManager.findFragmentById(R.id.main_container) as CardScanFragment
        val model = ViewModelProvider(fragment).get(ScanViewModel::class.java)

        // The surface appears, the camera starts and delivers frames of a card-like striped image
        val preview = driver.view("camera_preview") as CameraSourcePreview
        // Firing surfaceCreated on the fake holder simulates the surface appearing; iterating a
        // copy of the callback list keeps the loop unaffected if a callback registers or removes
        // callbacks.
        val holder = (Shadow.extract(preview.getChildAt(0) as SurfaceView) as ShadowSurfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        driver.settle()
        val camera = Shadow.extract<ShadowCamera>(field(field(preview, "cameraSource") as CameraSource, "camera"))
        // A 640 by 480 frame in 4:2:0 layout, 460800 bytes: the first 307200 luma bytes form
        // 10-pixel-wide vertical stripes (columns 0 to 9 are 20, columns 10 to 19 are 230, and so
        // on), and the remaining 153600 bytes are all 128.
        val frame = ByteArray(640 * 480 * 3 / 2) { i -> if (i >= 640 * 480) 128.toByte() else if (i % 640 / 10 % 2 == 0) 20 else 230.toByte() }
        val prompt = { (driver.view("bottom_prompt_chip") as TextView).text.toString() }

        // The same frame is sent three times, and the looper clock is moved on 500 ms and then
        // 1200 ms between sends; that elapsed time is what moves the state from DETECTED to
        // CONFIRMING to SEARCHING.
        camera.invokePreviewCallback(frame)
        assertEquals(WorkflowState.DETECTED, model.workflowState.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        camera.invokePreviewCallback(frame)
        assertEquals(WorkflowState.CONFIRMING, model.workflowState.value)
        assertEquals("Hold the card still", prompt())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        camera.invokePreviewCallback(frame)
        assertEquals(WorkflowState.SEARCHING, model.workflowState.value)
        // The confirmed object is kept so the search can be run again with chosen text.
        val card = model.detectedObjects.value!!

        // The recognizer reads nothing under Robolectric: the search ends with no card
        driver.settle()
        assertEquals(WorkflowState.SEARCHED, model.workflowState.value)
        assertTrue(model.searchResults.value!!.getProducts().isEmpty())

        // Text read from the card: its name and a second block
        model.searchCards(card, textBlocks("Emberfall Bolt", "Instant"))
        // Settling lets the search's background work post its results before they are read.
        driver.settle()
        val products = model.searchResults.value!!.getProducts()
        // Both printings of the read name come back, ewv before tcr; the second block, "Instant",
        // adds no card.
        assertEquals(listOf("Emberfall Bolt/ewv", "Emberfall Bolt/tcr"), products.map { "${it.name}/${it.set}" })
        assertEquals(View.VISIBLE, driver.view("bottom_sheet").visibility)
        assertEquals(products.size, (driver.view("product_recycler_view") as RecyclerView).adapter!!.itemCount)
        // Once results are shown, the prompt changes from holding the card to scanning again.
        assertEquals("Press Back to scan again", prompt())
    }
}
