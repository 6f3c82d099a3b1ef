/*
 * Binds a list of Card items into line_card rows that show each card's image and, in selection
 * mode, deck and sideboard quantity controls plus a favorite checkbox. The adapter does not change
 * quantities itself: each tap hands the card and a deck-or-sideboard flag to onQuantityClick. A
 * favorite tap flips card.favorite in place before calling onFavoriteClick. selectionMode starts
 * from the constructor and flips with toggleSelectionMode, which rebinds every row. Image loads go
 * through GlideHelper and are cleared when a row is recycled.
 */
package com.talnoLix.cardSearch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ui.util.BaseListAdapter
import com.talnoLix.cardSearch.model.card.Card
import com.talnoLix.cardSearch.ui.helper.glide.GlideHelper

class CardAdapter(
    context: Context,
    private var selectionMode: Boolean
) : BaseListAdapter<Card, CardAdapter.CardViewHolder>(context) {

    /**
     * Receives the card after its favorite flag has already been flipped; the default does
     * nothing.
     */
    var onFavoriteClick: (Card) -> Unit = {}
    /**
     * isDeck is true for taps on the deck container and false for the sideboard container.
     */
    var onQuantityClick: (Card, isDeck: Boolean) -> Unit = { _, _ -> }

    // Switches the deck and favorite controls on or off and redraws the list.
    fun toggleSelectionMode() {
        selectionMode = !selectionMode
        notifyDataSetChanged()
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImage: ImageView = view.findViewById(R.id.imgCard)
        val sideboardQuantityText: TextView = view.findViewById(R.id.txtQtdSideboard)
        val deckQuantityText: TextView = view.findViewById(R.id.txtQtdDeck)
        val deckContainer: LinearLayout = view.findViewById(R.id.constraintDeck)
        val sideboardContainer: LinearLayout = view.findViewById(R.id.constraintSideboard)
        val favoriteCheck: CheckBox = view.findViewById(R.id.imgFavorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.line_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = items[position]

        // Visibility is set in both branches because holders are reused, so a row hidden earlier
        // would otherwise keep its old state.
        if (selectionMode) {
            holder.favoriteCheck.visibility = View.VISIBLE
            holder.sideboardContainer.visibility = View.VISIBLE
            holder.deckContainer.visibility = View.VISIBLE

            // Any count of zero or below shows "+", so qtdDeck 0 gives "+" and qtdDeck 3 gives
            // "3".
            if (card.qtdDeck > 0) {
                holder.deckQuantityText.text = card.qtdDeck.toString()
            } else {
                holder.deckQuantityText.text = "+"
            }
            if (card.qtdSideboard > 0) {
                holder.sideboardQuantityText.text = card.qtdSideboard.toString()
            } else {
                holder.sideboardQuantityText.text = "+"
            }

            // favorite is nullable, so both null and false leave the box unchecked.
            holder.favoriteCheck.isChecked = card.favorite == true
        } else {
            holder.favoriteCheck.visibility = View.GONE
            holder.sideboardContainer.visibility = View.GONE
            holder.deckContainer.visibility = View.GONE
        }

        // Listeners are set again on every bind so that they act on this position's card rather
        // than the card the holder showed before.
        holder.favoriteCheck.setOnClickListener {
            // A null favorite stays null, since not() is skipped, but onFavoriteClick still fires.
            card.favorite = card.favorite?.not()
            onFavoriteClick(card)
        }

        holder.sideboardContainer.setOnClickListener {
            onQuantityClick(card, false)
        }

        holder.deckContainer.setOnClickListener {
            onQuantityClick(card, true)
        }

        // The card back shows while the image loads, and also when the load fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.magic_card_back)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)

        GlideHelper.getRequestManager(holder.cardImage.context)
            .loadString(card.image_uris?.normal)
            .error(R.drawable.magic_card_back)
            .fitCenter()
            .apply(requestOptions)
            .into(holder.cardImage)
    }

    override fun onViewRecycled(holder: CardViewHolder) {
        // Clearing cancels any pending load so that a late image cannot land in a view now bound
        // to another card.
        Glide.with(holder.cardImage.context).clear(holder.cardImage)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = items.size

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * The ID follows the position, not the card, so it changes when the list order changes.
     */
    override fun getItemId(position: Int) = position.toLong()
}
