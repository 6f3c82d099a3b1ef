/*
 * Shows the held card's image full screen and offers a share button. The border-crop image loads
 * with the large image as its thumbnail and the card back as placeholder and error image. If no
 * card is held, no image request is made. Sharing passes the card's name and its normal image URL
 * to ShareImageTask.
 */
package com.talnoLix.cardSearch.e.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.AppState.SelectedCardHolder
import com.talnoLix.cardSearch.ui.helper.glide.GlideHelper
import com.talnoLix.cardSearch.ui.util.ShareImageTask

class CardImageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(R.layout.fragment_detail_full_screen, container, false)

        // Caches all variants on disk and loads at high priority, starting from the card-back
        // placeholder.
        val options =
            RequestOptions()
                .placeholder(R.drawable.magic_card_back)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)

        if(SelectedCardHolder.instance.selectedCard != null){
            // the large image is shown as a thumbnail while the border crop loads
            val thumbnailRequest = GlideHelper.getRequestManager(context!!)
                .loadString(SelectedCardHolder.instance.selectedCard!!.image_uris?.large)

            // The card back replaces a failed border-crop load, and the final image cross-fades in
            // over the thumbnail or placeholder.
            GlideHelper.getRequestManager(context!!)
                .loadString(SelectedCardHolder.instance.selectedCard!!.image_uris?.border_crop)
                .error(R.drawable.magic_card_back)
                .apply(options)
                .thumbnail(thumbnailRequest)
                .setTransition(DrawableTransitionOptions.withCrossFade())
                .into(view.findViewById<ImageView>(R.id.imgCard))
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindShareButton()
    }

    private fun bindShareButton() {
        // The click needs a held card with a non-null name. The task runs with the normal image
        // URL, which is null when image_uris is null.
        requireView().findViewById<ImageView>(ViewIds.imgShare).setOnClickListener {
            val task =
                ShareImageTask(
                    context!!,
                    SelectedCardHolder.instance.selectedCard!!.name!!
                )
            task.execute(SelectedCardHolder.instance.selectedCard!!.image_uris?.normal)
        }
    }

    /**
     * Takes no arguments, because the image comes from the shared holder.
     */
    companion object Factory {
        fun create(): CardImageFragment
                = CardImageFragment()
    }
}
