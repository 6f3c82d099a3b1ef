/*
 * Shows a row of mana symbol images, one per URL in items. Each image is loaded by Glide as a
 * PictureDrawable with a cross-fade. The items list and getContext come from BaseListAdapter.
 */
package com.talnoLix.cardSearch.e.viewmodel

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ui.helper.glide.GlideApp
import com.talnoLix.cardSearch.ui.helper.glide.SvgSoftwareLayerSetter
import com.talnoLix.cardSearch.ui.util.BaseListAdapter

class ManaAdapter(context: Context) : BaseListAdapter<String, ManaAdapter.ManaViewHolder>(context) {

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so an item keeps its id only while the list order does not change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.line_mana, parent, false)
        return ManaViewHolder(view)
    }

    override fun onBindViewHolder(holder: ManaViewHolder, position: Int) {
        // Kept so BaseListAdapter's own binding runs before the image load.
        super.onBindViewHolder(holder, position)
        val url = items[position]
        // The request is typed to PictureDrawable rather than a bitmap, cross-fades in, and is
        // drawn into the holder's imgMana view.
        GlideApp.with(getContext())
                .`as`(PictureDrawable::class.java)
                .transition(withCrossFade())
                .addListener(SvgSoftwareLayerSetter())
                .load(url).into(holder.imageView)
    }

    inner class ManaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.imgMana)
    }

}
