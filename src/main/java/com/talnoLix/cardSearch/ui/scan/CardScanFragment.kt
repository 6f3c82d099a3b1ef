/*
 * Ties the camera, CardDetector and ScanViewModel together. onResume starts a CameraSource that
 * feeds the lazily built detector, and the detector's onDetection callback draws the card area and
 * passes states and progress to the model. For each card that the model delivers on
 * detectedObjects, the fragment runs text recognition on the card's bitmap and hands the result to
 * searchCards, then lists searchResults in a bottom sheet. The fragment also sets the detector's
 * state: SEARCHING when the model reports it and SEARCHED when results arrive, so no frames are
 * read until Back sets DETECTING.
 */
package com.talnoLix.cardSearch.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.adapter.CardAdapter
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.core.camera.CameraSource
import com.talnoLix.cardSearch.core.camera.CameraSourcePreview
import com.talnoLix.cardSearch.core.camera.GraphicOverlay
import com.talnoLix.cardSearch.core.scan.detection.DetectedObject
import com.talnoLix.cardSearch.e.dialog.ScanAlertDialog
import com.talnoLix.cardSearch.e.viewmodel.CardDetailFragment
import com.talnoLix.cardSearch.scan.BackHandlingFragment
import com.talnoLix.cardSearch.scan.CardDetector
import com.talnoLix.cardSearch.scan.DetectionStateSwitchMap
import com.talnoLix.cardSearch.scan.ScanViewModel
import com.talnoLix.cardSearch.scan.ScanViewModel.WorkflowState
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

/**
 * Scans a card held in front of the rear camera: CardDetector confirms the card, its text is read
 * and the cards of that name are listed. Back closes the list and scans again.
 */
class CardScanFragment : Fragment(), BackHandlingFragment {

    /**
     * viewModels scopes the model to this fragment and builds it with the factory from
     * getViewModelFactory.
     */
    private val model by viewModels<ScanViewModel> { getViewModelFactory() }
    /**
     * Lazy, so requireContext runs only once the fragment is attached; the same detector goes into
     * every new CameraSource and keeps its state across pause and resume.
     */
    private val detector by lazy { CardDetector(requireContext(), ::onDetection) }
    /**
     * Built in onCreateView and released in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private lateinit var textRecognizer: TextRecognizer
    private lateinit var adapter: CardAdapter
    /**
     * Keeps onResume from asking for the permission more than once per fragment instance.
     */
    private var permissionRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        textRecognizer = TextRecognizer.Builder(requireContext()).build()

        // The observers are bound to viewLifecycleOwner, so they end with the view and are added
        // again for each new view.
        model.workflowState.observe(viewLifecycleOwner, Observer { showWorkflowState(it) })
        // Each queued card is read here and handed back for the search.
        model.detectedObjects.observe(viewLifecycleOwner, Observer {
            // detect runs synchronously on the observer's thread and returns the recognised text
            // blocks, which searchCards takes together with the card.
            model.searchCards(it, textRecognizer.detect(Frame.Builder().setBitmap(it.bitmap).build()))
        })
        model.searchResults.observe(viewLifecycleOwner, Observer { overlay ->
            detector.state = CardDetector.State.SEARCHED
            requireView().findViewById<ImageView>(R.id.product_image).setImageBitmap(overlay.bitmap)
            // For example, three products give "Cards found: 3", and an empty list gives "No card
            // found".
            requireView().findViewById<TextView>(R.id.bottom_sheet_title).text =
                    if (overlay.getProducts().isEmpty()) "No card found" else "Cards found: ${overlay.getProducts().size}"
            adapter.setItems(overlay.getProducts())
            // handleBack checks this visibility to decide whether Back closes the sheet or leaves
            // the screen.
            requireView().findViewById<View>(R.id.bottom_sheet).visibility = View.VISIBLE
        })
        // The notice shows until it has been dismissed once.
        model.showInfo.observe(viewLifecycleOwner, Observer { control ->
            if (control == null) {
                ScanAlertDialog(requireActivity()).show()
                model.dismissInfo()
            }
        })

        return inflater.inflate(R.layout.fragment_card_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CardAdapter(requireContext(), false)
        // The tapped card is handed over through AppState.SelectedCardHolder, then the detail
        // screen is pushed with its class name as the tag; the cast throws under any host other
        // than FragmentHostActivity.
        adapter.setOnItemClick { card ->
            AppState.SelectedCardHolder.selectedCard = card
            (activity as FragmentHostActivity).pushFragment(CardDetailFragment.create(),
                    CardDetailFragment::class.java.name)
        }
        view.findViewById<RecyclerView>(R.id.product_recycler_view).also {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The model is resumed before the camera starts and paused in onPause before the camera
        // stops; onDetection drops frames while model.paused is true.
        model.resume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // Each resume builds a new CameraSource around the same detector.
            requireView().findViewById<CameraSourcePreview>(R.id.camera_preview)
                    .start(CameraSource(requireContext(), detector))
        } else if (!permissionRequested) {
            // Asked once; the camera starts when the screen resumes with the permission granted.
            permissionRequested = true
            // Requested through the activity, so the result goes to the activity's callback rather
            // than to this fragment.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST)
        } else {
            // Reached on each later resume while the permission is still missing, whatever the
            // user answered.
            requireView().findViewById<TextView>(R.id.bottom_prompt_chip).text =
                    "Scanning needs the camera permission"
        }
    }

    override fun onPause() {
        super.onPause()
        model.pause()
        // Stops the preview that onResume started, so the camera runs only while the fragment is
        // resumed.
        requireView().findViewById<CameraSourcePreview>(R.id.camera_preview).stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textRecognizer.release()
    }

    /**
     * Returns true when no results are showing, so the activity goes back; otherwise it hides the
     * sheet, returns the detector and the model to detecting and keeps the screen.
     */
    override fun handleBack(): Boolean {
        val bottomSheet = requireView().findViewById<View>(R.id.bottom_sheet)
        if (bottomSheet.visibility != View.VISIBLE) {
            return true
        }
        bottomSheet.visibility = View.GONE
        // The setter also clears the detector's held card, so the next card gets a new id and a
        // new confirmation start time.
        detector.state = CardDetector.State.DETECTING
        model.requestSearch(WorkflowState.DETECTING)
        return false
    }

    /**
     * Called by the detector for each frame it reads, on the camera's thread (the main thread).
     */
    private fun onDetection(state: CardDetector.State, cardArea: Rect, detectedObject: DetectedObject?,
                            progress: Float) {
        if (model.paused) {
            return
        }
        // view is null once the view is destroyed, and the frame is then ignored.
        val overlay = view?.findViewById<GraphicOverlay>(R.id.camera_preview_graphic_overlay) ?: return
        overlay.clearGraphics()
        // detectedObject is non-null only while a card is held, and that switches the outline to
        // the accent colour.
        overlay.addGraphic(CardAreaGraphic(overlay, cardArea, detectedObject != null, progress))
        // The case numbers come from DetectionStateSwitchMap.SWITCH_MAP indexed by the state's
        // ordinal; any other number does nothing.
        when (DetectionStateSwitchMap.SWITCH_MAP[state.ordinal]) {
            1 -> model.requestSearch(WorkflowState.DETECTING)
            2 -> model.requestSearch(WorkflowState.DETECTED)
            // The !! requires the detector to pass a card for every state that maps to these
            // cases, or it throws.
            3, 4 -> model.onConfirmProgress(detectedObject!!, progress)
        }
    }

    private fun showWorkflowState(state: WorkflowState) {
        // This is the only workflow state pushed back into the detector, and from then on it stops
        // reading frames.
        if (state == WorkflowState.SEARCHING) {
            detector.state = CardDetector.State.SEARCHING
        }
        // As an expression, the when must cover every WorkflowState, so a new state needs its own
        // prompt here.
        requireView().findViewById<TextView>(R.id.bottom_prompt_chip).text = when (state) {
            WorkflowState.NOT_STARTED, WorkflowState.DETECTING -> "Point the camera at a card"
            WorkflowState.DETECTED, WorkflowState.CONFIRMING -> "Hold the card still"
            WorkflowState.CONFIRMED -> "Card confirmed"
            WorkflowState.SEARCHING -> "Searching..."
            WorkflowState.SEARCHED -> "Press Back to scan again"
        }
    }

    /**
     * Outlines the card area, in the accent colour while a card is there, and fills a bar under it
     * as the confirmation advances.
     */
    private class CardAreaGraphic(overlay: GraphicOverlay, private val cardArea: Rect, detected: Boolean,
                                  private val progress: Float) : GraphicOverlay.Graphic(overlay) {
        /**
         * The colour is fixed when the graphic is built; a new graphic is made for each frame, so
         * it follows the latest detection.
         */
        private val paint = Paint().apply {
            color = if (detected) ContextCompat.getColor(context, R.color.colorAccent) else Color.WHITE
            strokeWidth = 8f
        }

        override fun draw(canvas: Canvas) {
            val box = overlay.translateRect(cardArea)
            paint.style = Paint.Style.STROKE
            canvas.drawRect(box, paint)
            paint.style = Paint.Style.FILL
            // The bar is 16 pixels tall under the box and as wide as the box times progress: at
            // 0.5 on a 400-pixel-wide box it reaches 200 pixels.
            canvas.drawRect(box.left, box.bottom, box.left + box.width() * progress, box.bottom + 16f, paint)
        }
    }

    companion object {
        /**
         * Identifies the camera permission request in the activity's result callback.
         */
        private const val CAMERA_PERMISSION_REQUEST = 203

        fun newInstance(): CardScanFragment = CardScanFragment()
    }
}
