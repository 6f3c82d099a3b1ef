/*
 * Binds each CardName from the base adapter's items list into a row inflated from line_card_name,
 * showing its name and wiring a per-row apply icon.
 */
package com.talnoLix.cardSearch.cardNameSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.ui.util.BaseListAdapter

/**
 * Adapter for card-name rows; a row tap goes to the base adapter's item listener, while the apply
 * icon reports only the name through onApplyClick.
 */
class CardNameAdapter(context: Context) : BaseListAdapter<CardName, CardNameAdapter.CardNameViewHolder>(context) {
    var onApplyClick: ((String) -> Unit) = {}

    override fun onBindViewHolder(holder: CardNameViewHolder, position: Int) {
        // The base call runs first so the row tap goes through the base adapter before this row's
        // own views are filled.
        super.onBindViewHolder(holder, position)

        val item = items[position]
        holder.nameText.text = item.name

        // The listener is set again on every bind and captures this bind's item, so a reused
        // holder reports its current name.
        holder.applyImage.setOnClickListener {
            onApplyClick(item.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardNameViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.line_card_name, parent, false)
        return CardNameViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder built for one position is reused only for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class CardNameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.txtCardName)
        val applyImage: ImageView = view.findViewById(R.id.imgApply)
    }
}
