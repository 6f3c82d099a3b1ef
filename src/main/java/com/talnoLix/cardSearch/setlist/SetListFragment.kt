/*
 * Shows all card sets newest first and lets the user narrow them by typing into the name field.
 * Tapping a set stores it in AppState and opens CardListFragment in BY_SET mode. The view model's
 * LiveData fills allSets, which keeps the unfiltered list, and filterSets rebuilds the adapter
 * contents from it on every text change and on resume. The adapter is created in onCreateView,
 * which runs before onViewCreated binds the listeners that use it.
 */
package com.talnoLix.cardSearch.setlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talnoLix.cardSearch.AppState
import com.talnoLix.cardSearch.R
import com.talnoLix.cardSearch.ViewIds
import com.talnoLix.cardSearch.data.util.SearchMode
import com.talnoLix.cardSearch.model.CardsSet
import com.talnoLix.cardSearch.adapter.CardListFragment
import com.talnoLix.cardSearch.browse.FragmentHostActivity
import com.talnoLix.cardSearch.ui.util.getViewModelFactory

class SetListFragment : Fragment() {

    private lateinit var adapter: SetListAdapter
    private val model: SetListViewModel by viewModels {
        getViewModelFactory()
    }
    /**
     * Unfiltered copy of the last accepted emission; filterSets reads only this, so before data
     * arrives any query yields an empty list.
     */
    private val allSets = arrayListOf<CardsSet>()

    companion object SetListFragmentFactory {
        fun newInstance(): SetListFragment {
            AppState.SelectedSetHolder.instance.selectedSet = null
            return SetListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(ViewIds.constraintFilter).visibility =
            View.VISIBLE
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_custom_list, container, false)
        val context = requireContext()

        adapter = SetListAdapter(context)
        val mLayoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.customRecycleView).adapter = adapter
        view.findViewById<RecyclerView>(R.id.customRecycleView).layoutManager = mLayoutManager

        val progressBar: View = view.findViewById(R.id.customProgressBar)
        adapter.setProgressView(progressBar)
        val emptyView: View = view.findViewById(R.id.customNoItemFound)
        adapter.setEmptyView(emptyView)

        adapter.setOnItemClick {
            AppState.SelectedSetHolder.instance.selectedSet = it
            (activity as FragmentHostActivity).pushFragment(
                CardListFragment.newInstance(SearchMode.BY_SET),
                CardListFragment::class.java.name
            )
        }

        model.getFilteredSets().observe(viewLifecycleOwner) {
            // Updates are taken only while the search field is empty, so an emission arriving
            // mid-search neither replaces allSets nor overwrites the filtered list; empty
            // emissions are ignored as well.
            if (it.isNotEmpty() && requireView().findViewById<EditText>(ViewIds.cardByName).text.isEmpty()) {
                allSets.clear()
                allSets.addAll(it)
                adapter.setItems(it.sortedWith(ReleaseDateComparator))
            }
        }

        return view
    }

    private object ReleaseDateComparator : java.util.Comparator<CardsSet> {
        override fun compare(oldSet: CardsSet, newSet: CardsSet): Int {
           // The arguments are swapped, which gives descending order: if oldSet was released
           // earlier, the result is positive and newSet sorts first; a null releasedAt counts as
           // smallest and so lands at the end.
           return compareValues(newSet.releasedAt, oldSet.releasedAt)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the filter when returning with text still in the field, because the observer
        // skips updates while the field has text.
        if (requireView().findViewById<EditText>(ViewIds.cardByName).text.isNotEmpty()) {
            filterSets()
        }
    }

    private fun bindListeners() {
        // A search key press is consumed without further action; any other action returns false
        // and keeps its default handling.
        requireView().findViewById<EditText>(ViewIds.cardByName).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                true
            } else {
                false
            }
        }

        requireView().findViewById<EditText>(ViewIds.cardByName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(txtSearch: Editable) {
            }

            override fun beforeTextChanged(txtSearch: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(txtSearch: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the list tracks the field text character by
                // character.
                filterSets()
            }
        })
    }

    private fun filterSets() {
        val tmpSets = arrayListOf<CardsSet>()

        allSets.forEach {
            // Case-insensitive substring match on the current field text: for example, the query
            // "core" matches "Core Set". An empty query matches every set, and a null name throws.
            if (it.name!!.toUpperCase().contains(requireView().findViewById<EditText>(ViewIds.cardByName).text.toString().toUpperCase())) {
                tmpSets.add(it)
            }
        }

        adapter.setItems(tmpSets.sortedWith(ReleaseDateComparator))
    }
}
