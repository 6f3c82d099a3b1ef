/*
 * Shows the details of the card kept in the shared selected-card holder. From this screen the user
 * can mark the card as a favorite, set its deck and sideboard quantities, and open its full image,
 * other cards of its set, or its other prints. When the view is created, a card already in the
 * holder is bound at once. Otherwise the view model is asked to load one, and the cardLiveData
 * observer stores it in the holder and binds it. Every edit changes the held card object in place,
 * passes it to viewModel.updateCard, and refreshes only the label it affects.
 */
package com.talnoLix.cardSearch.e.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.AppState.SelectedCardHolder
import com.talnoLix.cardSearch.AppState.SelectedCardNameHolder
import com.talnoLix.cardSearch.adapter.CardListFragment
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.e.dialog.QuantityDialog
import com.talnoLix.cardSearch.ui.helper.glide.GlideHelper
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

class CardDetailFragment : Fragment() {

    private val viewModel by viewModels<CardSearchViewModel> { getViewModelFactory() }
    private lateinit var manaAdapter: ManaAdapter
    /**
     * Holds only the most recently opened quantity dialog, because each opening replaces the
     * reference.
     */
    private var quantityDialog: QuantityDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel.manaLiveData.observe(viewLifecycleOwner, Observer {
            // Replaces the adapter's items with the mana list the view model emits after
            // loadManaSymbols.
            manaAdapter.setItems(it)
        })

        viewModel.cardLiveData.observe(viewLifecycleOwner, Observer {
            // The card goes into the shared holder before binding, because bindCard and every
            // click handler read the card from the holder rather than from this LiveData value.
            SelectedCardHolder.instance.selectedCard = it
            this.bindCard()
        })

        return inflater.inflate(R.layout.fragment_card_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A card that is already held is shown immediately; otherwise loadCard runs and the
        // cardLiveData observer above binds the result when it arrives.
        if(SelectedCardHolder.instance.selectedCard != null){
            bindCard()
        }else{
            viewModel.loadCard()
        }

        // Listeners are bound even with no card held, since each handler looks up the holder at
        // click time.
        bindListeners()
    }

    /**
     * Fills every detail view from the held card and rebuilds the horizontal mana list. With no
     * card held, only the empty mana list is set up.
     */
    private fun bindCard() {
        val card = SelectedCardHolder.instance.selectedCard

        card?.let {
            // When image_uris is null, a null string is handed to loadString for the art crop.
            GlideHelper.getRequestManager(context!!).loadString(SelectedCardHolder.instance.selectedCard!!.image_uris?.art_crop)
                .apply(RequestOptions.centerCropTransform())
                .into(requireView().findViewById<ImageView>(ViewIds.imgCardArt))

            // A null favorite shows as unchecked.
            requireView().findViewById<AppCompatCheckBox>(ViewIds.imgFavorite).isChecked = card.favorite ?: false
            requireView().findViewById<TextView>(ViewIds.txtCardName).setText(card.name)
            requireView().findViewById<TextView>(ViewIds.txtTypeDesc).setText(card.type_line)
            requireView().findViewById<TextView>(ViewIds.txtRarityDesc).setText(card.rarity)
            requireView().findViewById<TextView>(ViewIds.txtNumberDesc).setText(card.collector_number)
            requireView().findViewById<TextView>(ViewIds.txtReleasedAtDesc).setText(card.released_at)
            // The other-prints icon is only ever made visible here, never hidden, so for
            // non-reprints its layout visibility stands.
            if(card.reprint == true){
                requireView().findViewById<ImageView>(ViewIds.imgOtherPrints).visibility = View.VISIBLE
            }

            bindDeckCount()
            bindSideboardCount()

            requireView().findViewById<TextView>(ViewIds.txtSetDetail).setText(card.set_name)

            // With no mana cost, no symbol request is made.
            card.mana_cost?.let {
                viewModel.loadManaSymbols(it)
            }
        }

        // A new adapter is created on every bind, so each card arriving through cardLiveData
        // replaces it, and the mana observer always writes into the latest adapter.
        this.manaAdapter = ManaAdapter(context!!)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerMana).adapter = manaAdapter
        requireView().findViewById<RecyclerView>(ViewIds.recyclerMana).layoutManager = layoutManager

    }

    /**
     * Shows the sideboard count only when it is positive. For example, qtdSideboard 3 shows "3",
     * while 0 hides the label with GONE.
     */
    private fun bindSideboardCount() {
        val card = SelectedCardHolder.instance.selectedCard
        card?.let {
            if(card.qtdSideboard > 0){
                requireView().findViewById<TextView>(ViewIds.txtQtdSideBoardCards).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.txtQtdSideBoardCards).text = card.qtdSideboard.toString()
            }else{
                requireView().findViewById<TextView>(ViewIds.txtQtdSideBoardCards).visibility = View.GONE
            }
        }
    }

    private fun showDeckDialog() {
        // No dialog while the random card is still loading (or failed to load)
        val card = SelectedCardHolder.instance.selectedCard ?: return

        // The dialog opens with the current deck count, 0 for the sideboard, and true; the
        // sideboard dialog passes 0, the current sideboard count, and false.
        quantityDialog =
            QuantityDialog(activity!!, card.qtdDeck, 0, true).apply {
                show()
            }

        quantityDialog!!.apply {
            // The callback is attached after show() and looks up the holder again, so the quantity
            // applies to whichever card is held when the dialog confirms.
            callback = { qtd ->
                val card = SelectedCardHolder.instance.selectedCard
                card?.let {
                    it.qtdDeck = qtd
                    viewModel.updateCard(it)
                    bindDeckCount()
                }
            }
        }
    }

    private fun showSideboardDialog() {
        val card = SelectedCardHolder.instance.selectedCard ?: return

        quantityDialog = QuantityDialog(activity!!, 0, card.qtdSideboard, false).apply {
            show()
        }

        quantityDialog!!.apply {
            callback = { qtd ->
                val card = SelectedCardHolder.instance.selectedCard
                card?.let {
                    it.qtdSideboard = qtd
                    viewModel.updateCard(it)
                    bindSideboardCount()
                }
            }
        }
    }

    private fun bindListeners() {
        // The click has already toggled the checkbox, so its checked state is stored as the new
        // favorite value.
        requireView().findViewById<AppCompatCheckBox>(ViewIds.imgFavorite).setOnClickListener {
            val card = SelectedCardHolder.instance.selectedCard
            card?.let { card ->
                card.favorite = requireView().findViewById<AppCompatCheckBox>(ViewIds.imgFavorite).isChecked
                viewModel.updateCard(card)
            }
        }
        // Tapping the label does not toggle the checkbox; it only re-sends the checkbox's current
        // state.
        requireView().findViewById<TextView>(ViewIds.txtFavorites).setOnClickListener {
            val card = SelectedCardHolder.instance.selectedCard
            card?.let { card ->
                card.favorite = requireView().findViewById<AppCompatCheckBox>(ViewIds.imgFavorite).isChecked
                viewModel.updateCard(card)
            }
        }

        // The icon and its text open the same dialog.
        requireView().findViewById<ImageView>(ViewIds.imgDeck).setOnClickListener { showDeckDialog() }
        requireView().findViewById<TextView>(ViewIds.txtDeck).setOnClickListener { showDeckDialog() }

        requireView().findViewById<ImageView>(ViewIds.imgSideboard).setOnClickListener { showSideboardDialog() }
        requireView().findViewById<TextView>(ViewIds.txtSideBoard).setOnClickListener { showSideboardDialog() }

        // The host activity must be a FragmentHostActivity; each pushed fragment is tagged with
        // its class name.
        requireView().findViewById<ImageView>(ViewIds.imgCardArt).setOnClickListener {
            (activity as FragmentHostActivity)
                .pushFragment(
                    CardImageFragment.create(),
                    CardImageFragment::class.java.name
                )
        }

        requireView().findViewById<TextView>(ViewIds.txtMoreCards).setOnClickListener {
            (activity as FragmentHostActivity)
                .pushFragment(
                    (CardListFragment.newInstance(SearchMode.BY_SET_OTHER_CARDS)),
                    CardListFragment::class.java.name
                )
        }

        requireView().findViewById<ImageView>(ViewIds.imgOtherPrints).setOnClickListener {
            val card = SelectedCardHolder.instance.selectedCard
            // The card name is placed in the shared name holder before the BY_NAME list is pushed,
            // and a held card is required here.
            SelectedCardNameHolder.instance.selectedCardText = card!!.name
            (activity as FragmentHostActivity)
                .pushFragment(
                    (CardListFragment.newInstance(SearchMode.BY_NAME)),
                    CardListFragment::class.java.name
                )
        }
    }

    /**
     * Shows the deck count only when it is positive. For example, qtdDeck 2 shows "2", while 0
     * hides the label with GONE.
     */
    private fun bindDeckCount() {
        val card = SelectedCardHolder.instance.selectedCard
        card?.let {
            if(it.qtdDeck > 0){
                requireView().findViewById<TextView>(ViewIds.txtQtdDeck).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.txtQtdDeck).text = card.qtdDeck.toString()
            }else{
                requireView().findViewById<TextView>(ViewIds.txtQtdDeck).visibility = View.GONE
            }
        }
    }

    /**
     * Takes no arguments, because the fragment reads all of its state from the shared holders.
     */
    companion object Factory {
        fun create() : CardDetailFragment
            = CardDetailFragment()
    }
}
