/*
 * Base RecyclerView adapter that holds a mutable item list and sends item clicks to listeners
 * using the holder's current position. setItems replaces the list wholesale and calls
 * notifyDataSetChanged. EmptyViewObserver turns that change into showing or hiding the empty view
 * and hiding the progress view. The observer is registered only by setEmptyView, so the progress
 * view is hidden only after an empty view is set. Subclasses must call super.onBindViewHolder for
 * the click listeners to be attached.
 */
package com.talnoLix.cardSearch.ui.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The base class for adapters that display a list of items.
 *
 * @param <M> The display model (contains data to display).
 * @param <VH> The View Holder to use to display the card.
 */
abstract class BaseListAdapter<M, VH : RecyclerView.ViewHolder>(private val context: Context) : RecyclerView.Adapter<VH>() {

    private var itemClickListener: OnItemClickListener<M>? = null
    private var itemLongClickListener: OnItemLongClickListener<M>? = null
    private var emptyView: View? = null
    private var progressView: View? = null

    /**
     * Public and mutable; editing it directly sends no notification, so the empty view is not
     * updated.
     */
    val items: MutableList<M> = ArrayList(15)

    private val observer= EmptyViewObserver()

    init {
        // Stable ids come from getItemId, which hashes the items, so equal items get the same id.
        setHasStableIds(true)
    }

    fun clear() {
        items.clear()
    }

    protected fun getContext(): Context {
        return context
    }

    protected fun getItemClickListener(): OnItemClickListener<M>? {
        return itemClickListener
    }

    fun getProgressView(): View? {
        return progressView
    }

    /**
     * Set a collection of items to be displayed.
     *
     * @param items A collection.
     */
    fun setItems(items: Collection<M>?) {
        // A null collection leaves the current items in place rather than clearing them.
        if(items != null) {
            clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun setProgressView(progress: View) {
        progressView = progress
        progressView?.visibility = View.VISIBLE
    }

    fun setEmptyView(emptyView: View) {
        if(this.emptyView != null) {
            // Registering the same observer twice makes RecyclerView throw IllegalStateException,
            // so it is removed first when an empty view was already set.
            unregisterAdapterDataObserver(observer)
        }

        this.emptyView = emptyView
        registerAdapterDataObserver(observer)
    }

    interface OnItemClickListener<T> {

        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {

        fun onItemLongClick(view: View, item: T, position: Int): Boolean
    }

    /**
     * Wraps the lambda and drops the view and position. Only binds made after this call attach it,
     * since onBindViewHolder sets the click handlers.
     */
    fun setOnItemClick(listener: (M) -> Unit) {
        this.itemClickListener = object : OnItemClickListener<M> {
            override fun onItemClick(view: View, item: M, position: Int) {
                listener(item)
            }
        }
    }

    inner class EmptyViewObserver : RecyclerView.AdapterDataObserver() {

        /**
         * Only onChanged is overridden, so range notifications such as notifyItemInserted leave
         * the empty and progress views as they are.
         */
        override fun onChanged() {
            updateEmptyView()
            progressView?.visibility = View.INVISIBLE
        }
    }

    private fun updateEmptyView() {
        if (emptyView != null) {
            emptyView!!.visibility = if (itemCount > 0) View.GONE else View.VISIBLE
        }
    }

    override fun getItemId(position: Int): Long {
        return if(position > -1 && position < itemCount) {
            // An item whose hashCode is 42 gets id 42, and a null item falls back to its position.
            // Out-of-range positions give -1, the same value as RecyclerView.NO_ID.
            items[position]?.hashCode()?.toLong() ?: position.toLong()
        } else {
            -1
        }
    }

    /**
     * Sets the item click listeners on the holder's view.
     */
    override fun onBindViewHolder(vh: VH, position: Int) {
        if (getItemClickListener() != null) {
            vh.itemView.setOnClickListener { view: View ->
                val pos = vh.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    getItemClickListener()!!.onItemClick(view, items[pos], pos)
                }
            }
        }
        if (itemLongClickListener != null) {
            vh.itemView.setOnLongClickListener { view: View ->
                val pos = vh.adapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long click unconsumed.
                    return@setOnLongClickListener false
                }
                itemLongClickListener!!.onItemLongClick(view, items[pos], pos)
            }
        }
    }
}
