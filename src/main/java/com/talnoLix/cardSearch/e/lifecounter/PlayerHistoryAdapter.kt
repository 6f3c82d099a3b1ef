/*
 * Binds a list of single-entry maps to rows, where each map pairs a player number with a score.
 * Each row shows that player's name, taken from the playerNames list passed in, and the score.
 */
package com.talnoLix.cardSearch.e.lifecounter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ui.util.BaseListAdapter

class PlayerHistoryAdapter(context: Context, private val playerNames: ArrayList<String>) : BaseListAdapter<HashMap<Int, Int>, PlayerHistoryAdapter.PlayerViewHolder>(context) {
	override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val item = items[position]
		// Each entry maps a 1-based player number to that player's score
		holder.playerName.text = playerNames[item.keys.first() - 1]
		holder.score.text = item.values.first().toString()
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder
		= PlayerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_player_history, parent, false))
	
	override fun getItemCount(): Int = items.size
	
	override fun getItemId(position: Int): Long = position.toLong()
	
	/**
	 * Each position gets its own view type, so a row view is only recycled into the same position.
	 */
	override fun getItemViewType(position: Int): Int = position
	
	inner class PlayerViewHolder(view: View): RecyclerView.ViewHolder(view) {
		val playerName: TextView = view.findViewById(R.id.txtPlayerName)
		val score: TextView = view.findViewById(R.id.txtScore)
	}
}
