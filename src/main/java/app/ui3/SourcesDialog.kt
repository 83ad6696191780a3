package app.ui3

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogRecyclerViewBinding
import com.talnodex.star.databinding.ItemSourceImportBinding
import torvomex.Ooc0o.cco0.data.entities.BookSource

/**
 * Import of book sources: parses `source` (a URL to fetch, or the JSON text of one source or a
 * list) in [ErrorViewModel], lists the sources found, each marked new or an update of one in the
 * database, and imports the selected ones. A text that holds no source shows "wrong format".
 */
class SourcesDialog() : DialogFragment(R.layout.dialog_recycler_view) {

    constructor(source: String) : this() {
        arguments = bundleOf("source" to source)
    }

    private val bindingProperty = AppHelpers.fragmentViewBinding(this, RecyclerBindingFactory())

    val binding: DialogRecyclerViewBinding
        get() = bindingProperty.getValue(this, ::binding) as DialogRecyclerViewBinding

    val viewModel: ErrorViewModel by viewModels()

    val adapter by lazy(SourcesAdapterFactory(this))

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setTitle(R.string.import_source)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(DialogClickListener(this, 0))
        binding.tvOk.setOnClickListener(DialogClickListener(this, 1))
        binding.tvFooterLeft.setOnClickListener(DialogClickListener(this, 2))
        viewModel.errorLiveData.observe(viewLifecycleOwner, TextViewUpdater(this))
        viewModel.successLiveData.observe(viewLifecycleOwner, SourceCountCallback(this))
        if (viewModel.sources.isEmpty()) {
            viewModel.importSource(requireArguments().getString("source").orEmpty())
        }
    }

    /** Shows how many of the listed sources are selected. */
    fun updateSelectedCount() {
        binding.tvFooterLeft.text = getString(
            R.string.select_all_count, viewModel.selectStatus.count { it }, viewModel.selectStatus.size
        )
    }

    /** A found source: its name with its check box, and whether it is new or an update. */
    inner class SourcesAdapter(context: Context) : RecyclerAdapter<BookSource, ItemSourceImportBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: BookSource, payloads: MutableList<Any>) {
            val position = holder.layoutPosition
            binding.checkBox.text = item.bookSourceName
            binding.checkBox.isChecked = viewModel.selectStatus.getOrElse(position) { false }
            binding.sourceStateText.setText(
                if (viewModel.checkSources.getOrNull(position) == null) R.string.new_source else R.string.update_source
            )
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnClickListener {
                val position = holder.layoutPosition
                if (position in viewModel.selectStatus.indices) {
                    viewModel.selectStatus[position] = binding.checkBox.isChecked
                    updateSelectedCount()
                }
            }
        }
    }
}
