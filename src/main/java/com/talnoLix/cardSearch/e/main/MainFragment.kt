/*
 * Builds the home screen: tiles that each push another screen onto the FragmentHostActivity, deck
 * and sideboard badges, and the banner ad. SearchViewModel drives it: its card lists set the badge
 * counts, and its show-ads control decides whether the banner is destroyed. Its name, symbol and
 * set loads start once the view exists. Every resume also calls AppState.resetter.reset().
 */
package com.talnoLix.cardSearch.e.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.data.util.DateUtils
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.adapter.CardListFragment
import com.talnoLix.cardSearch.e.viewmodel.CardDetailFragment
import com.talnoLix.cardSearch.cardNameSearch.CardNameFragment
import com.talnoLix.cardSearch.e.info.InfoFragment
import com.talnoLix.cardSearch.e.lifecounter.LifeCounterFragment
import com.talnoLix.cardSearch.ui.scan.CardScanFragment
import com.talnoLix.cardSearch.setlist.SetListFragment
import com.talnoLix.cardSearch.ui.util.AdManager
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

class MainFragment : Fragment() {
	private val model by viewModels<SearchViewModel> { getViewModelFactory() }
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Observers are tied to the view lifecycle, so values arrive only once that lifecycle is
		// started and requireView() already returns the inflated layout inside these callbacks.
		model.deckCards.observe(viewLifecycleOwner, { cards ->
			(requireView().findViewById(R.id.txtDeckNumber) as TextView).visibility = if (cards.isEmpty()) View.INVISIBLE else View.VISIBLE
			// An empty list hides the badge but keeps its old text: 3 cards shows "3", then 0
			// cards makes it invisible with "3" still set.
			if (cards.isNotEmpty()) {
				(requireView().findViewById(R.id.txtDeckNumber) as TextView).text = "${cards.size}"
			}
		})
		
		model.sideboardCards.observe(viewLifecycleOwner, { cards ->
			(requireView().findViewById(R.id.txtSideboardNumber) as TextView).visibility = if (cards.isEmpty()) View.INVISIBLE else View.VISIBLE
			if (cards.isNotEmpty()) {
				(requireView().findViewById(R.id.txtSideboardNumber) as TextView).text = "${cards.size}"
			}
		})
		
		model.showAds.observe(viewLifecycleOwner, { show ->
			// Remove the banner while the stored ad control has not expired
			if (show != null && !DateUtils.hasExpired(show.content, 24)) {
				// Only the banner is destroyed here, and a null or expired control leaves it in
				// place.
				AdManager.destroyBannerAd(activity!!)
			}
		})
		
		return inflater.inflate(R.layout.fragment_main, container, false)
	}
	
	override fun onResume() {
		super.onResume()
		
		// Runs on every resume of this screen, not only the first.
		AppState.resetter.reset()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The three loads are started each time the view is created.
		model.loadCardNames()
		model.loadSymbols()
		model.loadSets()
		// With the safe cast, this tap does nothing if the host is not a FragmentHostActivity. The
		// other handlers cast directly and throw.
		view.findViewById<ConstraintLayout>(R.id.constraintSet)
		.setOnClickListener {
			(activity as? FragmentHostActivity)?.pushFragment(SetListFragment.newInstance(),
					SetListFragment::class.java.name)
		}
		// The favorites, deck and sideboard tiles push the same fragment class under one tag and
		// differ only by the SearchMode argument. A host other than FragmentHostActivity throws
		// ClassCastException here.
		view.findViewById<ConstraintLayout>(R.id.constraintFavorite)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardListFragment.newInstance(SearchMode.FAVORITES),
					CardListFragment::class.java.name)
		}
		view.findViewById<ConstraintLayout>(R.id.constraintDeck)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardListFragment.newInstance(SearchMode.DECK),
					CardListFragment::class.java.name)
		}
		view.findViewById<ConstraintLayout>(R.id.constraintName)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardNameFragment.newInstance(),
					CardNameFragment::class.java.name)
		}
		view.findViewById<ConstraintLayout>(R.id.constraintSideboard)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardListFragment.newInstance(SearchMode.SIDEBOARD),
					CardListFragment::class.java.name)
		}
		// The random tile builds its detail screen with create() and no card argument.
		view.findViewById<ConstraintLayout>(R.id.constraintRandom)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardDetailFragment.create(),
					CardDetailFragment::class.java.name)
		}
		// The about icon is an ImageView rather than a tile, but pushes its screen the same way.
		view.findViewById<ImageView>(R.id.imgAbout).setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(InfoFragment.newInstance(),
					InfoFragment::class.java.name)
		}
		view.findViewById<ConstraintLayout>(R.id.constraintLive)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(LifeCounterFragment.newInstance(),
					LifeCounterFragment::class.java.name)
		}
		view.findViewById<ConstraintLayout>(R.id.constraintScanCard)
		.setOnClickListener {
			(activity as FragmentHostActivity).pushFragment(CardScanFragment.newInstance(),
					CardScanFragment::class.java.name)
		}
	}
	
	/**
	 * Takes no arguments, so each call gives a fresh default fragment.
	 */
	companion object {
		fun newInstance(): MainFragment = MainFragment()
	}
	
}
