/*
 * Sorts a list of cards into creature, planeswalker, artifact and land groups by each card's first
 * type, shows each group's size on the filter bar, and hands back a group when its filter is
 * chosen. displayCards fills the four group lists and the count labels. Each get method first
 * calls resetFilterIconColors, which sets every icon to the primary color, then returns one list
 * and tints that filter's icon with the accent color. A scroll listener, set up in onViewCreated,
 * slides the bottom menu out of sight when the list scrolls down and back in when it scrolls up,
 * and the two animations share bottomMenuAnimating.
 */
package com.talnoLix.cardSearch.browse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.data.util.CardType
import com.talnoLix.cardSearch.data.util.CreatureType
import com.talnoLix.cardSearch.data.util.LandType
import com.talnoLix.cardSearch.data.util.PlaneswalkerType
import com.talnoLix.cardSearch.model.card.Card

open class CardBrowseFragment : Fragment(){

    /**
     * Starts empty so getAllCards works before any cards are shown, and holds the list exactly as
     * last passed to displayCards.
     */
    private var allCards: List<Card> = emptyList()
    /**
     * The four group lists are lateinit and are only assigned in displayCards. Calling getLands,
     * getPlaneswalkers, getCreatures or getArtifacts before displayCards has run with the bottom
     * menu present throws UninitializedPropertyAccessException.
     */
    private lateinit var lands: List<Card>
    private lateinit var planesWalker: List<Card>
    private lateinit var creatures: List<Card>
    private lateinit var artifact: List<Card>
    /**
     * True from the start to the end of either bottom-menu animation; only the hide path reads it.
     */
    private var bottomMenuAnimating: Boolean = false


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The filter bar is made visible once the view exists.
        requireView().findViewById<ConstraintLayout>(ViewIds.constraintFilter)?.visibility = View.VISIBLE
        setupRecyclerScrollListener()
    }

    /**
     * Does nothing when there is no view or the view lacks the bottom menu, so the previous groups
     * and counts stay in place.
     */
    fun displayCards(cards: List<Card>){
        if(view?.findViewById<View>(ViewIds.bottomMenu) != null){
            requireView().findViewById<View>(ViewIds.bottomMenu)?.visibility = View.VISIBLE


            allCards = cards
            // This working copy shrinks as each group takes its cards, so a card counts in the
            // first group it matches, in the order creature, planeswalker, artifact, land. For
            // example, 10 cards whose first types give 4 creatures, 1 planeswalker, 2 CardType
            // matches and 3 lands show 10, 4, 1, 2 and 3; a card that matches no group counts only
            // in the total.
            val listOfAllCards = ArrayList<Card>()
            listOfAllCards.addAll(allCards)

            //All Cards
            requireView().findViewById<TextView>(ViewIds.txtAllCards)!!.text = cards.size.toString()
            //Creature Cards
            val listOfCreateCards = ArrayList<Card>()
            listOfAllCards.forEach {
                // Only the first type is tested, so a card is grouped by the type listed first.
                if (CreatureType.matchesAnyType(it.getFirstType())) {
                    listOfCreateCards.add(it)
                }
            }

            creatures = listOfCreateCards
            // removeAll drops every element equal to one taken here, so later groups cannot count
            // it again.
            listOfAllCards.removeAll(listOfCreateCards)
            requireView().findViewById<TextView>(ViewIds.txtCreature)!!.text = creatures.size.toString()


            //Planeswalker Cards
            val listOfPlaneswalkerCards = ArrayList<Card>()
            listOfAllCards.forEach {
                if (PlaneswalkerType.matches(it.getFirstType())) {
                    listOfPlaneswalkerCards.add(it)
                }
            }
            planesWalker = listOfPlaneswalkerCards
            listOfAllCards.removeAll(listOfPlaneswalkerCards)
            requireView().findViewById<TextView>(ViewIds.txtPlaneswalker)!!.text = planesWalker.size.toString()

            //Artifact Cards
            val listOfArtifactCards = ArrayList<Card>()
            listOfAllCards.forEach {
                if (CardType.matchesAnyType(it.getFirstType())) {
                    listOfArtifactCards.add(it)
                }
            }
            artifact = listOfArtifactCards
            listOfAllCards.removeAll(listOfArtifactCards)
            requireView().findViewById<TextView>(ViewIds.txtArtifact)!!.text = artifact.size.toString()


            //Land Cards
            val listOfLandCards = ArrayList<Card>()
            listOfAllCards.forEach {
                if (LandType.matchesAnyType(it.getFirstType())) {
                    listOfLandCards.add(it)
                }
            }
            lands = listOfLandCards
            listOfAllCards.removeAll(listOfLandCards)
            requireView().findViewById<TextView>(ViewIds.txtLand)!!.text = lands.size.toString()

            // Clears any earlier highlight; the All Cards icon is then marked because a fresh list
            // starts unfiltered.
            resetFilterIconColors()
            requireView().findViewById<ImageView>(ViewIds.imgAllCards)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))

        }
    }

    /**
     * Must run after the view exists, since it finds the recycler through requireView.
     */
    private fun setupRecyclerScrollListener(){
        requireView().findViewById<RecyclerView>(ViewIds.customRecycleView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // A negative dy means scrolling toward the top of the list, which brings the menu
                // back; a positive dy hides it; zero does nothing.
                if (dy < 0) {
                    // isShown is false while the menu is GONE, which is the state the hide
                    // animation leaves it in.
                    if (!requireView().findViewById<View>(ViewIds.bottomMenu)!!.isShown) {

                        if(requireView().findViewById<View>(ViewIds.bottomMenu) != null){
                            //ADD ANIMATION TO SHOW BOTTOM MENU
                            requireView().findViewById<View>(ViewIds.bottomMenu)?.let {
                                // Slides the menu back to its resting offset and fades it in over
                                // 300 ms; its visibility is only changed when the animation ends.
                                it.animate()
                                        .translationY(0f)
                                        .alpha(1f)
                                        .setDuration(300)
                                        .setListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                // Making the menu visible here undoes the GONE set
                                                // by the hide animation.
                                                view?.findViewById<View>(ViewIds.bottomMenu)?.visibility = View.VISIBLE
                                                view?.findViewById<View>(ViewIds.bottomMenu)?.clearAnimation()
                                                bottomMenuAnimating = false
                                            }

                                            override fun onAnimationStart(animator: Animator?) {
                                                super.onAnimationStart(animator)
                                                bottomMenuAnimating = true
                                            }
                                        })
                            }

                        }
                    }
                } else if (dy > 0) {
                    if(requireView().findViewById<View>(ViewIds.bottomMenu) != null){
                        if (requireView().findViewById<View>(ViewIds.bottomMenu)?.isShown == true
                        ) {
                            // Skips hiding while either animation is running, so repeated scroll
                            // events don't start it again.
                            if(bottomMenuAnimating == false){
                                //ADD ANIMATION TO HIDE BOTTOM MENU
                                requireView().findViewById<View>(ViewIds.bottomMenu)?.let {
                                    it.animate()
                                            .translationY(requireView().findViewById<View>(ViewIds.bottomMenu)?.height?.toFloat() ?: 0f)
                                            .alpha(0f)
                                            .setDuration(300)
                                            .setListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    super.onAnimationEnd(animation)
                                                    // GONE rather than INVISIBLE, so the hidden menu
                                                    // takes no layout space and the show path sees
                                                    // isShown as false.
                                                    view?.findViewById<View>(ViewIds.bottomMenu)?.visibility = View.GONE
                                                    view?.findViewById<View>(ViewIds.bottomMenu)?.clearAnimation()
                                                    bottomMenuAnimating = false

                                                }

                                                override fun onAnimationStart(animator: Animator?) {
                                                    super.onAnimationStart(animator)
                                                    // Keeps the menu visible while it slides out,
                                                    // whatever its visibility was before.
                                                    view?.findViewById<View>(ViewIds.bottomMenu)?.visibility = View.VISIBLE
                                                    bottomMenuAnimating = true
                                                }
                                            })
                                }
                            }

                        }
                    }

                }

            }
        })
    }

    /**
     * Each get method returns a stored list without copying it and, as a side effect, makes its
     * own filter icon the only one tinted with the accent color; it needs an attached view and
     * context.
     */
    fun getLands(): List<Card>{
        resetFilterIconColors()
        requireView().findViewById<ImageView>(ViewIds.imgLand)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))
        return lands

    }
    fun getPlaneswalkers(): List<Card>{
        resetFilterIconColors()
        requireView().findViewById<ImageView>(ViewIds.imgPlaneswalker)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))
        return planesWalker

    }
    fun getAllCards(): List<Card>{
        resetFilterIconColors()
        requireView().findViewById<ImageView>(ViewIds.imgAllCards)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))
        return allCards
    }
    fun getArtifacts(): List<Card>{
        resetFilterIconColors()
        requireView().findViewById<ImageView>(ViewIds.imgArtifact)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))
        return artifact
    }
    fun getCreatures(): List<Card>{
        resetFilterIconColors()
        requireView().findViewById<ImageView>(ViewIds.imgCreature)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorAccent))
        return creatures
    }

    /**
     * Tints all five filter icons with the primary color so the caller can then highlight exactly
     * one.
     */
    private fun resetFilterIconColors(){
        requireView().findViewById<ImageView>(ViewIds.imgArtifact)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
        requireView().findViewById<ImageView>(ViewIds.imgLand)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
        requireView().findViewById<ImageView>(ViewIds.imgPlaneswalker)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
        requireView().findViewById<ImageView>(ViewIds.imgAllCards)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
        requireView().findViewById<ImageView>(ViewIds.imgCreature)!!.setColorFilter(ContextCompat.getColor(context!!, R.color.colorPrimary))
    }
    /**
     * Nothing is cleared here, so the card lists and the animation flag stay in the fragment after
     * its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
