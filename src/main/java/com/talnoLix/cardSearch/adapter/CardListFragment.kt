/*
 * Shows a grid of cards for whichever search mode was most recently added to the shared
 * AppState.ResultListHolder loadTypes list. newInstance records that mode, and onViewCreated reads
 * it back, sets up the grid and asks the view model to load the matching cards. Seven LiveData
 * streams of the model all feed showCards, which hands the list to displayCards and then reapplies
 * the type filter and the name text filter. currentFilter is the state shared between taps on
 * filter buttons, edits of the name field and newly arrived data, so each of them narrows the same
 * inherited lists the same way.
 */
package com.talnoLix.cardSearch.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.browse.CardBrowseFragment
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.data.util.AnalyticsLogger
import com.talnoLix.cardSearch.data.util.MainCardType
import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.e.dialog.QuantityDialog
import com.talnoLix.cardSearch.e.viewmodel.CardDetailFragment
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.ui.util.ScreenUtils
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

class CardListFragment : CardBrowseFragment() {

    /**
     * Assigned only in setupRecyclerView, so setupListeners and applyFilter must run after it or
     * they throw an uninitialised-property error.
     */
    private lateinit var adapter: CardAdapter
    private val model: CardSearchViewModel by viewModels { getViewModelFactory() }
    /**
     * Starts as NONE, so the first showCards lists every card until a filter button is tapped.
     */
    private var currentFilter = MainCardType.NONE

    /**
     * Does nothing when no card name is held; otherwise logs the search under the name's own name
     * field before asking the model to load it.
     */
    private fun loadCompleteNameSearch() {
        AppState.SelectedCardNameHolder.instance.selectedCardName?.also {
            context?.also { ctx -> AnalyticsLogger.logCardSearch(ctx, it.name) }
            model.selectCardName(it)
        }
    }

    /**
     * The search text is also written into the name field, so applyFilter later keeps only cards
     * whose names contain that text.
     */
    private fun loadNameSearch() {
        AppState.SelectedCardNameHolder.instance.selectedCardText?.also {
            view?.findViewById<EditText>(ViewIds.cardByName)?.setText(it)
            context?.also { ctx -> AnalyticsLogger.logCardSearch(ctx, it) }
            model.loadCardPrints(it)
        }
    }

    private fun loadSetSearch() {
        // Throws if no set was stored in SelectedSetHolder before this mode was chosen.
        model.selectSet(AppState.SelectedSetHolder.instance.selectedSet!!)
    }

    /**
     * Each card type has an icon and a label, and both are bound to the same filter so either can
     * be tapped.
     */
    private fun bindFilterButtons() {
        view!!.findViewById<ImageView>(ViewIds.imgAllCards).also {
            bindFilterClick(MainCardType.NONE, it)
        }
        view!!.findViewById<TextView>(ViewIds.txtAllCards).also {
            bindFilterClick(MainCardType.NONE, it)
        }
        view!!.findViewById<ImageView>(ViewIds.imgCreature).also {
            bindFilterClick(MainCardType.CREATURE, it)
        }
        view!!.findViewById<TextView>(ViewIds.txtCreature).also {
            bindFilterClick(MainCardType.CREATURE, it)
        }
        view!!.findViewById<ImageView>(ViewIds.imgPlaneswalker).also {
            bindFilterClick(MainCardType.PLANESWALKER, it)
        }
        view!!.findViewById<TextView>(ViewIds.txtPlaneswalker).also {
            bindFilterClick(MainCardType.PLANESWALKER, it)
        }
        view!!.findViewById<ImageView>(ViewIds.imgLand).also {
            bindFilterClick(MainCardType.LAND, it)
        }
        view!!.findViewById<TextView>(ViewIds.txtLand).also {
            bindFilterClick(MainCardType.LAND, it)
        }
        view!!.findViewById<ImageView>(ViewIds.imgArtifact).also {
            bindFilterClick(MainCardType.ARTIFACT, it)
        }
        view!!.findViewById<TextView>(ViewIds.txtArtifact).also {
            bindFilterClick(MainCardType.ARTIFACT, it)
        }
        // openSettings and the action_option button both toggle the adapter's selection mode.
        view!!.findViewById<ConstraintLayout>(ViewIds.openSettings).setOnClickListener {
            adapter.toggleSelectionMode()
        }
        view!!.findViewById<FloatingActionButton>(ViewIds.action_option).setOnClickListener {
            adapter.toggleSelectionMode()
        }
        view!!.findViewById<FloatingActionButton>(ViewIds.action_pdf).setOnClickListener {
            checkPermissionAndExport()
        }
    }

    /**
     * INVISIBLE hides openSettings but keeps its space in the layout, while the floating menu
     * takes over its actions.
     */
    private fun showActionMenu() {
        view!!.findViewById<FloatingActionsMenu>(ViewIds.multiple_actions).also {
            it.visibility = View.VISIBLE
        }
        view!!.findViewById<ConstraintLayout>(ViewIds.openSettings).also {
            it.visibility = View.INVISIBLE
        }
    }

    private fun setupListeners() {
        bindFilterButtons()
        // Favourite changes are saved through the model straight away.
        adapter.onFavoriteClick = {
            model.updateCard(it)
        }
        // The dialog starts from both current counts; the deck flag decides whether the chosen
        // number is written to qtdDeck or qtdSideboard before the mutated card is saved.
        adapter.onQuantityClick = { card, deck ->
            val quantityDialog = QuantityDialog(activity!!, card.qtdDeck, card.qtdSideboard, deck)
            quantityDialog.show()
            quantityDialog.callback = {
                if (deck) {
                    card.qtdDeck = it
                } else {
                    card.qtdSideboard = it
                }
                model.updateCard(card)
            }
        }
        view!!.findViewById<EditText>(ViewIds.cardByName).also {
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // Every keystroke reruns the filter with the type already chosen, so typing never
                // resets the type.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    applyFilter(currentFilter)
                }
            })
        }
    }

    private fun setupRecyclerView() {
        adapter = CardAdapter(context!!, false)
        // Four columns on screens the 7-inch tablet check accepts, three otherwise.
        val layout = GridLayoutManager(
                context,
                if (ScreenUtils.isTablet(resources, ScreenUtils.ScreenSize.TABLET_7IN)) 4 else 3
        )
        view!!.findViewById<RecyclerView>(ViewIds.customRecycleView).also {
            it.adapter = adapter
        }
        view!!.findViewById<RecyclerView>(ViewIds.customRecycleView).also {
            it.layoutManager = layout
        }
        view!!.findViewById<ProgressBar>(ViewIds.customProgressBar).also {
            adapter.setProgressView(it)
        }
        view!!.findViewById<TextView>(ViewIds.customNoItemFound).also {
            adapter.setEmptyView(it)
        }
        // The detail fragment is created without arguments, so the tapped card is passed through
        // the shared SelectedCardHolder; the cast throws if the host is not a
        // FragmentHostActivity.
        adapter.setOnItemClick { card ->
            AppState.SelectedCardHolder.instance.selectedCard = card
            (activity as FragmentHostActivity).pushFragment(
                    CardDetailFragment.create(), CardDetailFragment::class.java.name)
        }
    }

    /**
     * Exports straight away when write access is already granted; otherwise it only asks for the
     * permission, with request code 202 identifying the request in the result callback.
     */
    fun checkPermissionAndExport() {
        if (ContextCompat.checkSelfPermission(
                        activity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        ) { // Permission is granted
            model.exportDeck()

        } else {
            ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    202
            )
        }
    }

    private fun showCards(list: List<Card>) {
        displayCards(list)
        applyFilter(currentFilter)
    }

    private fun bindFilterClick(filter: MainCardType, view: View) {
        view.setOnClickListener { applyFilter(filter) }
    }

    /**
     * Example: filter CREATURE and field text "gob" uppercase to "GOB", so "Goblin Guide" is kept
     * and "Llanowar Elves" is dropped. An empty field matches every card, since contains("") is
     * true. A card with a null name throws.
     */
    private fun applyFilter(filter: MainCardType) {
        currentFilter = filter
        val loadedCards = when (filter) {
            MainCardType.CREATURE -> getCreatures()
            MainCardType.PLANESWALKER -> getPlaneswalkers()
            MainCardType.LAND -> getLands()
            MainCardType.ARTIFACT -> getArtifacts()
            else -> getAllCards()
        }.filter { it.name!!.toUpperCase().contains(view!!.findViewById<EditText>(ViewIds.cardByName).text.toString().toUpperCase()) }

        adapter.setItems(loadedCards)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // Every stream replaces the shown list with its latest value. LiveData delivers only once
        // the view lifecycle is started, so the adapter exists by the time showCards runs.
        model.cardsOfSet.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.cardsByName.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.cardsBySearch.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.deckCards.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.sideboardCards.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.favoriteCards.observe(viewLifecycleOwner, Observer { showCards(it) })
        model.setCards.observe(viewLifecycleOwner, Observer { showCards(it) })

        return inflater.inflate(R.layout.fragment_custom_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        // last() throws if the list is empty, which happens when the fragment was not made through
        // newInstance. Modes not listed return early and skip setupListeners, leaving the filter
        // buttons and name field unbound.
        when (AppState.ResultListHolder.instance.loadTypes.last()) {
            SearchMode.BY_NAME -> loadNameSearch()
            SearchMode.BY_SET -> loadSetSearch()
            SearchMode.BY_COMPLETE_NAME -> loadCompleteNameSearch()
            SearchMode.BY_SET_OTHER_CARDS ->
                model.loadSetByCode(AppState.SelectedCardHolder.instance.selectedCard!!.set!!)
            SearchMode.DECK -> {
                model.loadDeck()
                showActionMenu()
            }
            SearchMode.SIDEBOARD -> {
                model.loadSideboard()
                showActionMenu()
            }
            SearchMode.FAVORITES -> model.loadFavorites()
            else -> return
        }

        // Listeners are attached after the load, so the setText in loadNameSearch does not fire
        // the text watcher.
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Appends the mode to the shared list before creating the fragment; the fragment reads the
         * last entry, so the most recently created instance's mode is the one used. Nothing in
         * this file removes entries.
         */
        fun newInstance(loadType: SearchMode): CardListFragment {
            AppState.ResultListHolder.instance.loadTypes.add(loadType)

            return CardListFragment()
        }
    }
}
