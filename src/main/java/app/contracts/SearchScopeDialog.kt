/*
 * Search scope picker: two toggles that are kept opposite choose whether the list shows groups or
 * sources. LoadListsJob, launched in the dialog's scope, fills groups and sources. The adapter
 * reads the group toggle on every count and bind, so a switch only needs refreshList. The choices
 * stay in selectGroups (in tick order) and selectSource, for DialogClickListener kinds 0, 1 and 2
 * (cancel, all sources, OK).
 */
package app.contracts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogSearchScopeBinding
import kotlinx.coroutines.launch
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * The search scope picker of [SearchActivity] (its [callback]): groups (several may be ticked) or
 * one source; "all sources", cancel and OK as DialogClickListener does them.
 */
class SearchScopeDialog : DialogFragment(R.layout.dialog_search_scope) {

    /**
     * requireView throws before the view exists, so the binding is first read in onViewCreated or
     * later.
     */
    val binding by lazy { DialogSearchScopeBinding.bind(requireView()) }

    /**
     * This is the hosting activity, not typed as SearchActivity.
     */
    val callback get() = activity

    var groups: List<String> = emptyList()
    var sources: List<BookSource> = emptyList()

    val adapter = RecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rbGroups.setText(R.string.group)
        binding.styleItemSecond.setText(R.string.book_source)
        binding.textViewScope.setText(R.string.all_source)
        binding.actionTextViewFirst.setText(R.string.cancel)
        binding.actionTextViewSecond.setText(android.R.string.ok)
        // The dialog opens on the group list.
        binding.rbGroups.isChecked = true
        // Ticking sources sets rbGroups to false, which runs this listener. The listener sets
        // styleItemSecond again (no change) and refreshes, so both ways of switching reach
        // refreshList.
        binding.rbGroups.setOnCheckedChangeListener { _, checked ->
            binding.styleItemSecond.isChecked = !checked
            refreshList()
        }
        binding.styleItemSecond.setOnCheckedChangeListener { _, checked -> binding.rbGroups.isChecked = !checked }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.actionTextViewFirst.setOnClickListener(DialogClickListener(this, 0))
        binding.textViewScope.setOnClickListener(DialogClickListener(this, 1))
        binding.actionTextViewSecond.setOnClickListener(DialogClickListener(this, 2))
        lifecycleScope.launch { LoadListsJob(this@SearchScopeDialog).run() }
    }

    fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    /** The groups or the sources, as the radio buttons pick; the choice is kept here. */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val selectGroups = LinkedHashSet<String>()
        var selectSource: BookSource? = null

        override fun getItemCount() = if (binding.rbGroups.isChecked) groups.size else sources.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val box = holder.itemView as CheckBox
            // The recycled box's old listener is removed first; otherwise setting isChecked below
            // would add or remove another row's group or source.
            box.setOnCheckedChangeListener(null)
            if (binding.rbGroups.isChecked) {
                val group = groups[position]
                box.text = group
                box.isChecked = group in selectGroups
                box.setOnCheckedChangeListener { _, checked -> if (checked) selectGroups.add(group) else selectGroups.remove(group) }
            } else {
                val source = sources[position]
                box.text = source.bookSourceName
                // Only one source can be ticked. Ticking one replaces selectSource, and the posted
                // refresh after the current event unticks the box that was ticked before.
                // Unticking clears the choice to null.
                box.isChecked = source == selectSource
                box.setOnCheckedChangeListener { _, checked ->
                    selectSource = if (checked) source else null
                    binding.recyclerView.post(AdapterRefreshRunnable(this, 0))
                }
            }
        }
    }
}
