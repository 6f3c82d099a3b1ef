/*
 * Runs a life counter for up to four players. Totals, names, colour resource ids and a change
 * history live in the shared AppState.ScanSettings.instance, while each total TextView holds its
 * own number as text. onViewCreated resets the names, sets the one-player arrangement and the
 * rotation lock, then restores totals or opens the options dialog, wires the buttons, paints
 * stored colours and hides the circle menus. A life button adds to the shown text, logs the change
 * and updates the stored total, so display and store agree only while the text starts in step.
 * Options-dialog callbacks and circle-menu picks drive every other setting.
 */
package com.talnoLix.cardSearch.e.lifecounter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.browse.CardBrowseFragment
import com.talnoLix.cardSearch.e.dialog.ChangeNameDialog
import com.talnoLix.cardSearch.e.dialog.HistoryDialog
import com.talnoLix.cardSearch.e.dialog.OptionsDialog
import com.talnoLix.cardSearch.ui.util.setMargins
import com.ramotion.circlemenu.CircleMenuView

class LifeCounterFragment : CardBrowseFragment() {

    companion object {

        /**
         * Calls AppState.resetter.reset() before building the fragment, so only instances made
         * through this factory start after that reset; constructing LifeCounterFragment directly
         * does not reset.
         */
        fun newInstance(): LifeCounterFragment {

            AppState.resetter.reset()
            return LifeCounterFragment()
        }
    }

    /**
     * Sets every total's text to "0" without touching the stored totals. Example of why it must
     * come first: text "15" with a stored 20 would show "35" after updateLifeViews, but after this
     * clear it shows "20".
     */
    private fun clearLifeViews() {
        requireView().findViewById<TextView>(ViewIds.txtLivePOne).apply {
            text = "0"
        }

        requireView().findViewById<TextView>(ViewIds.txtLivePTwo).apply {
            text = "0"
        }

        requireView().findViewById<TextView>(ViewIds.txtLivePThree).apply {
            text = "0"
        }

        requireView().findViewById<TextView>(ViewIds.txtLivePFour).apply {
            text = "0"
        }
    }

    /**
     * Wires sixteen life buttons, four per player with steps of -1, -5, +1 and +5. Each pairs a
     * button with that player's total view and a player number from 1 to 4, and that number picks
     * both the history key and the stored total. It then wires the four name-edit icons and the
     * menu area. Each total view is looked up again per button, but the same id finds the same
     * view, so all four buttons of a player change one TextView.
     */
    private fun bindListeners() {
        val lifeOneLessOne = requireView().findViewById<TextView>(ViewIds.txtOneLessOne)
        val lifeOneNumber = requireView().findViewById<TextView>(ViewIds.txtLivePOne)
        bindLifeAdjustButton(lifeOneLessOne, lifeOneNumber, -1, 1)

        val lifeOneLessFive = requireView().findViewById<TextView>(ViewIds.txtOneLessFive)
        val lifeOneNumberTwo = requireView().findViewById<TextView>(ViewIds.txtLivePOne)
        bindLifeAdjustButton(lifeOneLessFive, lifeOneNumberTwo, -5, 1)

        val lifeOneMoreOne = requireView().findViewById<TextView>(ViewIds.txtOneMoreOne)
        val lifeOneNumberOne = requireView().findViewById<TextView>(ViewIds.txtLivePOne)
        bindLifeAdjustButton(lifeOneMoreOne, lifeOneNumberOne, 1, 1)

        val lifeOneMoreFive = requireView().findViewById<TextView>(ViewIds.txtOneMoreFive)
        val lifeOneNumberThree = requireView().findViewById<TextView>(ViewIds.txtLivePOne)
        bindLifeAdjustButton(lifeOneMoreFive, lifeOneNumberThree, 5, 1)

        val lifeTwoLessOne = requireView().findViewById<TextView>(ViewIds.txtTwoLessOne)
        val lifeTwoNumber = requireView().findViewById<TextView>(ViewIds.txtLivePTwo)
        bindLifeAdjustButton(lifeTwoLessOne, lifeTwoNumber, -1, 2)

        val lifeTwoLessFive = requireView().findViewById<TextView>(ViewIds.txtTwoLessFive)
        val lifeTwoNumberTwo = requireView().findViewById<TextView>(ViewIds.txtLivePTwo)
        bindLifeAdjustButton(lifeTwoLessFive, lifeTwoNumberTwo, -5, 2)

        val lifeTwoMoreOne = requireView().findViewById<TextView>(ViewIds.txtTwoMoreOne)
        val lifeTwoNumberOne = requireView().findViewById<TextView>(ViewIds.txtLivePTwo)
        bindLifeAdjustButton(lifeTwoMoreOne, lifeTwoNumberOne, 1, 2)

        val lifeTwoMoreFive = requireView().findViewById<TextView>(ViewIds.txtTwoMoreFive)
        val lifeTwoNumberThree = requireView().findViewById<TextView>(ViewIds.txtLivePTwo)
        bindLifeAdjustButton(lifeTwoMoreFive, lifeTwoNumberThree, 5, 2)

        val lifeThreeLessOne = requireView().findViewById<TextView>(ViewIds.txtThreeLessOne)
        val lifeThreeNumber = requireView().findViewById<TextView>(ViewIds.txtLivePThree)
        bindLifeAdjustButton(lifeThreeLessOne, lifeThreeNumber, -1, 3)

        val lifeThreeLessFive = requireView().findViewById<TextView>(ViewIds.txtThreeLessFive)
        val lifeThreeNumberTwo = requireView().findViewById<TextView>(ViewIds.txtLivePThree)
        bindLifeAdjustButton(lifeThreeLessFive, lifeThreeNumberTwo, -5, 3)

        val lifeThreeMoreOne = requireView().findViewById<TextView>(ViewIds.txtThreeMoreOne)
        val lifeThreeNumberOne = requireView().findViewById<TextView>(ViewIds.txtLivePThree)
        bindLifeAdjustButton(lifeThreeMoreOne, lifeThreeNumberOne, 1, 3)

        val lifeThreeMoreFive = requireView().findViewById<TextView>(ViewIds.txtThreeMoreFive)
        val lifeThreeNumberThree = requireView().findViewById<TextView>(ViewIds.txtLivePThree)
        bindLifeAdjustButton(lifeThreeMoreFive, lifeThreeNumberThree, 5, 3)

        val lifeFourLessOne = requireView().findViewById<TextView>(ViewIds.txtFourLessOne)
        val lifeFourNumber = requireView().findViewById<TextView>(ViewIds.txtLivePFour)
        bindLifeAdjustButton(lifeFourLessOne, lifeFourNumber, -1, 4)

        val lifeFourLessFive = requireView().findViewById<TextView>(ViewIds.txtFourLessFive)
        val lifeFourNumberTwo = requireView().findViewById<TextView>(ViewIds.txtLivePFour)
        bindLifeAdjustButton(lifeFourLessFive, lifeFourNumberTwo, -5, 4)

        val lifeFourMoreOne = requireView().findViewById<TextView>(ViewIds.txtFourMoreOne)
        val lifeFourNumberOne = requireView().findViewById<TextView>(ViewIds.txtLivePFour)
        bindLifeAdjustButton(lifeFourMoreOne, lifeFourNumberOne, 1, 4)

        val lifeFourMoreFive = requireView().findViewById<TextView>(ViewIds.txtFourMoreFive)
        val lifeFourNumberThree = requireView().findViewById<TextView>(ViewIds.txtLivePFour)
        bindLifeAdjustButton(lifeFourMoreFive, lifeFourNumberThree, 5, 4)

        val imgEditPlayer1 = requireView().findViewById<ImageView>(ViewIds.imgEditPlayer1)
        val txtP1 = requireView().findViewById<TextView>(ViewIds.txtPlayer1)
        bindPlayerNameEdit(imgEditPlayer1, txtP1)

        val imgEditPlayerTwo = requireView().findViewById<ImageView>(ViewIds.imgEditPlayer2)
        val txtP2 = requireView().findViewById<TextView>(ViewIds.txtPlayer2)
        bindPlayerNameEdit(imgEditPlayerTwo, txtP2)

        val imgEditPlayer3 = requireView().findViewById<ImageView>(ViewIds.imgEditPlayer3)
        val txtP3 = requireView().findViewById<TextView>(ViewIds.txtPlayer3)
        bindPlayerNameEdit(imgEditPlayer3, txtP3)

        val imgEditPlayer4 = requireView().findViewById<ImageView>(ViewIds.imgEditPlayer4)
        val txtP4 = requireView().findViewById<TextView>(ViewIds.txtPlayer4)
        bindPlayerNameEdit(imgEditPlayer4, txtP4)

        val settingsLayout = requireView().findViewById<ConstraintLayout>(ViewIds.constraintMenu)
        // Clicking the menu area reopens the options dialog and leaves colour-picking mode. The
        // null colour leaves the backgrounds as they are, the totals are shown again and the
        // circle menus are hidden. It is the reverse of onColorClick.
        settingsLayout.setOnClickListener {
            showSettingsDialog()
            applyPlayerTheme(null, View.VISIBLE)
            setCircleMenuVisibility(View.GONE)
        }
    }

    /**
     * Player to tint: 1 is playerOneColor, 2 is playerTwoColor, 3 is playerThreeColor and 4 is
     * playerFourColor. These are the same fields bindCircleMenu writes.
     */
    private fun applyPlayerColors() {
        // The stored values are colour resource ids rather than ARGB values, so each one is
        // resolved through ContextCompat.getColor before it is painted.
        val playerOneLayout = requireView().findViewById<ConstraintLayout>(ViewIds.playerOne)
        playerOneLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppState.ScanSettings.instance.playerOneColor,
            ),
        )

        val playerTwoLayout = requireView().findViewById<ConstraintLayout>(ViewIds.playerTwo)
        playerTwoLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppState.ScanSettings.instance.playerTwoColor,
            ),
        )

        val playerThreeLayout = requireView().findViewById<ConstraintLayout>(ViewIds.playerThree)
        playerThreeLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppState.ScanSettings.instance.playerThreeColor,
            ),
        )

        val playerFourLayout = requireView().findViewById<ConstraintLayout>(ViewIds.playerFour)
        playerFourLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppState.ScanSettings.instance.playerFourColor,
            ),
        )
    }

    private fun initLifeCounters() {
        // With no stored life totals the options dialog is shown, otherwise the totals are restored
        with(AppState.ScanSettings.instance) {
            // The dialog opens only when all four totals are zero or below. A single positive
            // total, even with the others at zero or below, takes the restore path.
            if (playerOneLife <= 0 &&
                playerTwoLife <= 0 &&
                playerThreeLife <= 0 &&
                playerFourLife <= 0
            ) {
                showSettingsDialog()
            } else {
                // Unlike onStartAction, no clearLifeViews runs first. The shown totals therefore
                // equal the stored ones only if the layout text starts at "0".
                updateLifeViews()
            }
        }
    }

    /**
     * Opens an OptionsDialog on the host activity, which activity!! requires to be attached, and
     * then assigns its callbacks. The callbacks reach this fragment's view through requireView, so
     * they need that view to still exist when they run.
     */
    private fun showSettingsDialog() {
        OptionsDialog(activity!!).apply {
            show()

            onStartAction = {
                with(AppState.ScanSettings.instance) {
                    // Start resets all four stored totals to 20, then clears the text to "0" and
                    // adds 20 on top, so every total view reads "20" whatever it showed before.
                    // The life history is left as it is.
                    playerOneLife = 20
                    playerTwoLife = 20
                    playerThreeLife = 20
                    playerFourLife = 20

                    clearLifeViews()
                    updateLifeViews()
                }
            }

            // The count is passed on unchanged, and setPlayerVisibility acts only on 1, 2 or 4.
            onPlayerCountChanged = {
                setPlayerVisibility(it)
            }

            // keepScreenOn is set on the root life counter layout, so the display stays awake only
            // while that view is on screen.
            onScreenOnChanged = {
                val layout = requireView().findViewById<ConstraintLayout>(ViewIds.constraintLifeCounter)
                layout.keepScreenOn = it
            }

            onRotationLockChanged = {
                setOrientationLocked(it)
            }

            // Enters colour-picking mode: all four layouts turn colorPrimaryDark, the totals are
            // hidden and the circle menus appear, each bound to its own player layout.
            onColorClick = {
                applyPlayerTheme(R.color.colorPrimaryDark, View.GONE)
                setCircleMenuVisibility(View.VISIBLE)
            }

            // Shows the shared lifeHistory, whose newest entry comes first because addHistoryEntry
            // inserts at index 0.
            onHistoryClick = {
                HistoryDialog(
                    activity!!,
                    AppState.ScanSettings.instance.lifeHistory,
                ).show()
            }
        }
    }

    /**
     * The stored totals are added to the displayed numbers, so each total view must read "0" first
     * for the total to show as is. onStartAction calls clearLifeViews just before this.
     */
    private fun updateLifeViews() {
        // Each call adds one stored total onto the current text with a fade-in. For example, text
        // "0" and a playerThreeLife of 20 gives "20".
        with(AppState.ScanSettings.instance) {
            animateLifeChange(
                requireView().findViewById(ViewIds.txtLivePOne),
                playerOneLife,
            )
            animateLifeChange(
                requireView().findViewById(ViewIds.txtLivePTwo),
                playerTwoLife,
            )
            animateLifeChange(
                requireView().findViewById(ViewIds.txtLivePThree),
                playerThreeLife,
            )
            animateLifeChange(
                requireView().findViewById(ViewIds.txtLivePFour),
                playerFourLife,
            )
        }
    }

    /**
     * Only playerOne, playerThree and playerFour are toggled; playerTwo is never touched here, so
     * it keeps the visibility it already had. 1 hides those three and sets a top margin of 400 on
     * the menu, 2 shows playerOne, and 4 shows all. Any other count, such as 3, matches no branch
     * and leaves every layout as it was.
     */
    private fun setPlayerVisibility(playerCount: Int) {
        when (playerCount) {
            1 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.playerOne).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerThree).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerFour).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(ViewIds.constraintMenu)?.apply {
                    setMargins(0, 400, 0, 0)
                }
            }
            2 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.playerOne).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerThree).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerFour).visibility =
                    View.GONE
                // The top margin of 400 set for one player is undone here and in the four-player
                // branch, which both set every margin to 0.
                requireView().findViewById<ConstraintLayout>(ViewIds.constraintMenu)?.apply {
                    setMargins(0, 0, 0, 0)
                }
            }
            4 -> {
                requireView().findViewById<ConstraintLayout>(ViewIds.playerOne).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerThree).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(ViewIds.playerFour).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(ViewIds.constraintMenu)?.apply {
                    setMargins(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Besides showing or hiding the four circle menus, this sets each menu's event listener again
     * on every call. A pick on a given menu therefore repaints and stores the colour of its one
     * paired layout.
     */
    private fun setCircleMenuVisibility(visibility: Int) {
        requireView().findViewById<CircleMenuView>(ViewIds.circle_menu_player_one).visibility =
            visibility
        requireView().findViewById<CircleMenuView>(ViewIds.circle_menu_player_two).visibility =
            visibility
        requireView().findViewById<CircleMenuView>(ViewIds.circle_menu_player_three).visibility =
            visibility
        requireView().findViewById<CircleMenuView>(ViewIds.circle_menu_player_four).visibility =
            visibility

        bindCircleMenu(
            requireView().findViewById(ViewIds.circle_menu_player_one),
            requireView().findViewById(ViewIds.playerOne),
        )
        bindCircleMenu(
            requireView().findViewById(ViewIds.circle_menu_player_two),
            requireView().findViewById(ViewIds.playerTwo),
        )
        bindCircleMenu(
            requireView().findViewById(ViewIds.circle_menu_player_three),
            requireView().findViewById(ViewIds.playerThree),
        )
        bindCircleMenu(
            requireView().findViewById(ViewIds.circle_menu_player_four),
            requireView().findViewById(ViewIds.playerFour),
        )
    }

    /**
     * Locking keeps whichever orientation is current while still letting the sensor turn it 180
     * degrees; any orientation other than landscape counts as portrait. Unlocking clears
     * FLAG_NOT_TOUCHABLE on the window and asks for FULL_USER on API 18 and up, falling back to
     * FULL_SENSOR below that.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun setOrientationLocked(locked: Boolean) {
        if (locked) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            } else {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_life_counter, container, false)

    /**
     * The four names are overwritten each time the view is created, so edited names do not carry
     * over to a new view. The screen always starts in the one-player arrangement whatever count
     * was chosen before. Colours are painted from the store before the circle menus are bound and
     * hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(AppState.ScanSettings.instance) {
            playerNames.clear()
            playerNames.add("player 1")
            playerNames.add("player 2")
            playerNames.add("player 3")
            playerNames.add("player 4")
        }

        setPlayerVisibility(1)
        setOrientationLocked(AppState.ScanSettings.instance.isRotationLocked)

        initLifeCounters()
        bindListeners()
        applyPlayerColors()

        setCircleMenuVisibility(View.GONE)
    }

    private fun bindCircleMenu(menu: CircleMenuView, paintView: View) {
        menu.setEventListener(object : CircleMenuView.EventListener() {
            override fun onButtonClickAnimationEnd(menu: CircleMenuView, buttonIndex: Int) {

                // The cast needs the layout background to be a plain ColorDrawable, which
                // setBackgroundColor produces. colorFrom is the ARGB value on screen, so the
                // animation starts from what the user sees.
                val colorDrawable = paintView.background as ColorDrawable
                val colorFrom = colorDrawable.color
                // The button index picks a colour resource in the menu's button order from 0 to 4;
                // any other index yields 0.
                val colorTo: Int = when (buttonIndex) {
                    0 -> R.color.type_red
                    1 -> R.color.type_blue
                    2 -> R.color.type_white
                    3 -> R.color.type_black
                    4 -> R.color.type_green
                    else -> 0
                }

                // The chosen colour is stored for the player whose layout is painted
                paintView.context.resources.getResourceEntryName(paintView.id).also {
                    // The match uses the layout's resource entry name, so the player layouts must
                    // keep the ids playerOne to playerFour. A view with any other id is still
                    // repainted, but no colour is stored.
                    when (it) {
                        "playerOne" -> {
                            AppState.ScanSettings.instance
                                .playerOneColor = colorTo
                        }
                        "playerTwo" -> {
                            AppState.ScanSettings.instance
                                .playerTwoColor = colorTo
                        }
                        "playerThree" -> {
                            AppState.ScanSettings.instance
                                .playerThreeColor = colorTo
                        }
                        "playerFour" -> {
                            AppState.ScanSettings.instance
                                .playerFourColor = colorTo
                        }
                    }
                }

                // Animates from the on-screen ARGB value to the resolved target, for example from
                // colorPrimaryDark to type_red over 350 ms, and writes each step as the
                // background. Those writes leave a ColorDrawable in place, which keeps the cast
                // valid for the next pick.
                val colorAnimation: ValueAnimator =
                    ValueAnimator.ofObject(
                        ArgbEvaluator(),
                        colorFrom,
                        ContextCompat.getColor(requireContext(), colorTo),
                    )
                colorAnimation.duration = 350
                colorAnimation.addUpdateListener { animator ->
                    paintView.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation.start()
            }

            override fun onMenuOpenAnimationStart(menu: CircleMenuView) {
                // nothing
            }

            override fun onMenuCloseAnimationStart(menu: CircleMenuView) {
                // nothing
            }

            override fun onMenuCloseAnimationEnd(menu: CircleMenuView) {
                // nothing
            }

            override fun onMenuOpenAnimationEnd(menu: CircleMenuView) {
                // nothing
            }

            override fun onButtonClickAnimationStart(menu: CircleMenuView, buttonIndex: Int) {
                // nothing
            }
        })
    }

    /**
     * A null colorId skips the painting and only sets the visibility of the four total views; a
     * non-null id paints all four layouts the same colour. Callers pair entering colour-picking
     * (colorPrimaryDark, GONE) with leaving it (null, VISIBLE), so leaving keeps whatever colours
     * the menus last applied.
     */
    private fun applyPlayerTheme(colorId: Int?, visibility: Int) {
        colorId?.let { id ->
            requireView().findViewById<ConstraintLayout>(ViewIds.playerOne)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        id,
                    ),
                )

            requireView().findViewById<ConstraintLayout>(ViewIds.playerTwo)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        id,
                    ),
                )

            requireView().findViewById<ConstraintLayout>(ViewIds.playerThree)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        id,
                    ),
                )

            requireView().findViewById<ConstraintLayout>(ViewIds.playerFour)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        id,
                    ),
                )
        }

        requireView().findViewById<TextView>(ViewIds.txtLivePOne).visibility =
            visibility

        requireView().findViewById<TextView>(ViewIds.txtLivePTwo).visibility =
            visibility

        requireView().findViewById<TextView>(ViewIds.txtLivePThree).visibility =
            visibility

        requireView().findViewById<TextView>(ViewIds.txtLivePFour).visibility =
            visibility
    }

    private fun bindLifeAdjustButton(
        button: View,
        scoreView: View,
        adjustBy: Int,
        playerNumber: Int,
    ) {
        // Each click changes the shown text, then logs a history entry, then updates the stored
        // total. Example: playerTwo at 20 and a -5 button gives text "15", history entry {2=-5} at
        // index 0, and a playerTwoLife of 15.
        button.setOnClickListener {
            animateLifeChange(scoreView, adjustBy)
            addHistoryEntry(playerNumber, adjustBy)

            // Player to stored total: 1 is playerOneLife, 2 is playerTwoLife, 3 is playerThreeLife
            // and 4 is playerFourLife. updateLifeViews and initLifeCounters read the same fields.
            // Any other playerNumber changes the text and history but no total.
            when (playerNumber) {
                1 -> {
                    AppState.ScanSettings.instance.playerOneLife += adjustBy
                }
                2 -> {
                    AppState.ScanSettings.instance.playerTwoLife += adjustBy
                }
                3 -> {
                    AppState.ScanSettings.instance.playerThreeLife += adjustBy
                }
                4 -> {
                    AppState.ScanSettings.instance.playerFourLife += adjustBy
                }
            }
        }
    }

    private fun bindPlayerNameEdit(imageEdit: View, textView: TextView) {
        imageEdit.setOnClickListener {
            // Each click opens a new ChangeNameDialog. Its callback writes the result into the
            // name slot chosen by the text view's id and then shows it; a text view with none of
            // the four ids stores no name but still shows the result.
            ChangeNameDialog(activity!!).apply {
                show()

                callback = { result ->
                    when (textView.id) {

                        // Indexes 0 to 3 exist only because onViewCreated fills playerNames with
                        // four names. An index past the end throws.
                        R.id.txtPlayer1 -> AppState.ScanSettings.instance.playerNames[0] = result

                        R.id.txtPlayer2 -> AppState.ScanSettings.instance.playerNames[1] = result

                        R.id.txtPlayer3 -> AppState.ScanSettings.instance.playerNames[2] = result

                        R.id.txtPlayer4 -> AppState.ScanSettings.instance.playerNames[3] = result
                    }

                    textView.text = result
                }
            }
        }
    }

    /**
     * Treats the view's own text as the current total: it parses the text as an Int, adds
     * lifeChange and writes the result back, so "20" with -5 becomes "15". Text that is not a
     * whole number makes toInt throw, and a view that is not a TextView fails the cast. Stored
     * totals are not read here, so callers keep them in step themselves.
     */
    private fun animateLifeChange(view: View, lifeChange: Int) {
        val countView = view as TextView
        var tempLife = countView.text.toString().toInt()
        tempLife += lifeChange
        countView.text = tempLife.toString()
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 1000
        fadeIn.startOffset = 20
        fadeIn.repeatMode = Animation.REVERSE

        countView.startAnimation(fadeIn)
    }

    private fun addHistoryEntry(playerNumber: Int, life: Int) {
        // Each entry is a one-pair map from player number to the signed change, not to the new
        // total. A +1 for player 3 adds {3=1} at the front, so the list runs newest first.
        val entry = hashMapOf(playerNumber to life)
        AppState.ScanSettings.instance.lifeHistory.add(0, entry)
    }
}
