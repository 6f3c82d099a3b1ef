/*
 * Shows card names from the view model, filters them locally as the user types, and opens a card
 * list screen for either a tapped name or the typed text. Data flows from model.cards into the
 * kept items copy, then through filterCards into the adapter. The shared
 * AppState.SelectedCardNameHolder is cleared in newInstance and onResume, and set in
 * openSearchResults just before CardListFragment is pushed. The apply icon copies a name into the
 * text field, which triggers the same filter through the TextWatcher.
 */
package com.talnoLix.cardSearch.cardNameSearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.model.card.CardName
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.adapter.CardListFragment
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

class CardNameFragment : Fragment() {

    private val model: CardNameViewModel by viewModels { getViewModelFactory() }
    private lateinit var adapter: CardNameAdapter
    /**
     * Full unfiltered list. filterCards always filters this copy, never the adapter's current
     * list, so removing characters can bring rows back.
     */
    private val items = ArrayList<CardName>()
    /**
     * Looked up on every access through requireView, so it throws if used while the fragment has
     * no view.
     */
    private val cardByName: EditText get() = requireView().findViewById(R.id.cardByName)

    companion object {
        fun newInstance(): CardNameFragment {
            // Reset for fresh start
            AppState.SelectedCardNameHolder.instance.selectedCardName = null
            AppState.SelectedCardNameHolder.instance.selectedCardText = null
            return CardNameFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_custom_list, container, false)

        // Throws if the fragment is not attached to a context.
        adapter = CardNameAdapter(context!!)

        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(R.id.customRecycleView).adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.customRecycleView).layoutManager = layoutManager
        adapter.setProgressView(rootView.findViewById(R.id.customProgressBar))
        adapter.setEmptyView(rootView.findViewById(R.id.customNoItemFound))

        // Observe ViewModel
        model.cards.observe(viewLifecycleOwner, Observer {
            // An emission is taken only when it is non-empty and nothing is typed. An empty list
            // keeps the previous rows, and an update that arrives mid-typing is ignored so the
            // filtered view is not replaced.
            if (it.isNotEmpty() && cardByName.text.isEmpty()) {
                items.clear()
                items.addAll(it)

                adapter.setItems(it)
            }
        })
        // A row tap passes the CardName with empty text, which selects BY_COMPLETE_NAME in
        // openSearchResults.
        adapter.setOnItemClick {
            openSearchResults(it)
        }
        // setText fires the TextWatcher, so the list is filtered to the applied name. The cursor
        // is then moved to the end of the text.
        adapter.onApplyClick =
        {
                item -> cardByName.setText(item)
            cardByName.setSelection(cardByName.text.toString().length)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensure filters are visible
        view.findViewById<View>(R.id.constraintFilter).visibility = View.VISIBLE

        // Setup keyboard and listeners
        showSearchKeyboard()
        setupSearchListeners()
    }

    private fun showSearchKeyboard() {
        // Direct keyboard focus
        cardByName.post {
            // Run through post so that focus and the keyboard request happen after the view is
            // laid out.
            cardByName?.requestFocus()
            (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(cardByName, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun setupSearchListeners() {
        // Search on the keyboard's search action, filter while typing
        cardByName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With empty text the search action is still consumed (true) but nothing opens.
                if (cardByName.text.toString().isNotEmpty()) {
                    openSearchResults(null, cardByName.text.toString())
                }
                true
            } else false
        }

        cardByName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every change, including text set by the apply icon.
                filterCards()
            }
        })
    }

    private fun filterCards() {
        val filteredList = items.filter {
            // Case-insensitive substring match: "bolt" matches "Lightning Bolt", and empty text
            // matches every item.
            it.name.toUpperCase().contains(cardByName.text.toString().toUpperCase())
        }
        adapter.setItems(filteredList)
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the filter to the kept items so the list matches text already in the field.
        if (cardByName.text.isNotEmpty()) {
            filterCards()
        }

        // Reset selection state
        AppState.SelectedCardNameHolder.instance.selectedCardName = null
        AppState.SelectedCardNameHolder.instance.selectedCardText = null
    }

    private fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Use the focused view, or a new view if nothing has focus
        val view = activity.currentFocus ?: View(activity)

        // Hide the keyboard
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openSearchResults(selectedCardName : CardName? = null, selectedCardText : String = "") {
        AppState.SelectedCardNameHolder.instance.selectedCardName = selectedCardName
        // Both values are stored before navigation, so the pushed screen is created after they are
        // set.
        AppState.SelectedCardNameHolder.instance.selectedCardText = selectedCardText

        // Determine search mode
        val searchMode = if (selectedCardText.isNotEmpty())
            // Typed text gives BY_NAME. A tapped row passes "" and gives BY_COMPLETE_NAME.
            SearchMode.BY_NAME
        else
            SearchMode.BY_COMPLETE_NAME

        // Close keyboard and navigate
        hideKeyboard(activity!!)

        (activity as FragmentHostActivity)
            .pushFragment(
                CardListFragment.newInstance(searchMode),
                CardNameFragment::class.java.name
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
