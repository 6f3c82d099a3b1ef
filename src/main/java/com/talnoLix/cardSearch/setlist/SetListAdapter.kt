/*
 * Binds a list of CardsSet items to rows of the line_set layout, each showing the set name, a
 * release and card-count line, and an icon fetched as an SVG. Item storage and the progress and
 * empty views are handled by BaseListAdapter. This class adds the row layout, the text formatting
 * and the Glide request that renders the icon as a PictureDrawable with a software-layer listener.
 */
package com.talnoLix.cardSearch.setlist

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.ui.helper.glide.GlideHelper
import com.talnoLix.cardSearch.ui.helper.glide.SvgSoftwareLayerSetter
import com.talnoLix.cardSearch.ui.util.BaseListAdapter

class SetListAdapter(context: Context) :
    BaseListAdapter<CardsSet, SetListAdapter.SetViewHolder>(context) {

    override fun onBindViewHolder(holder: SetViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val set = items[position]
        holder.nameView.text = set.name
        // With cardCount 250 the text ends in "Total Cards: 250 ", trailing space included.
        holder.releaseView.text = "Release at ${set.releasedAt}  Total Cards: ${set.cardCount} "
        // Load the set icon as SVG, ignoring any query part of its URI
        GlideHelper.getRequestManager(getContext())
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .addListener(SvgSoftwareLayerSetter())
            .load(Uri.parse(set.iconSvgUri!!.split("?")[0]))
            .into(holder.logoView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.line_set, parent, false)
        return SetViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so a recycled holder is reused only for the same
     * position; onCreateViewHolder ignores the type and always inflates line_set.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class SetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.txtSetName)
        val releaseView: TextView = itemView.findViewById(R.id.txtReleaseAt)
        val logoView: ImageView = itemView.findViewById(R.id.imgSetLogo)
    }
}
