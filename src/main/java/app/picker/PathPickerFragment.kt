/*
 * Lets the user browse external storage and pick a file or folder, then hands the path to the
 * hosting ReaderActivity. onViewCreated copies the arguments into FileSelectViewModel, which lists
 * a folder in the background and posts it to its files LiveData. The observer passes that list to
 * FileListConsumer and rebuilds the path row from the folder just loaded. Folder taps in either
 * adapter call loadFiles again, and file taps set FileAdapter.selectedPath. OK returns the shown
 * folder or the selected file, and dismissing the dialog by any route finishes the host activity.
 */
package app.picker

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.showToast
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogFileChooserBinding
import com.talnodex.star.databinding.ItemFilePickerBinding
import com.talnodex.star.databinding.ItemPathPickerBinding
import java.io.File

/**
 * The file chooser (arguments `mode`, `title`, `isShowHideDir`, `initPath`, `allowExtensions`):
 * the path from the storage root to the folder shown, and that folder's entries. A folder row
 * opens it; in mode 2 (pick a folder) only folders are listed and OK picks the folder shown, in
 * other modes a file row is selected and OK picks it. The pick goes to the hosting [ReaderActivity].
 */
class PathPickerFragment : DialogFragment() {

    val viewModel: FileSelectViewModel by viewModels()

    lateinit var binding: DialogFileChooserBinding

    /**
     * Lazy because FileAdapter's constructor calls requireContext(), which throws before the
     * fragment is attached; a plain field initializer would run too early.
     */
    val fileAdapter by lazy { FileAdapter() }

    private val pathAdapter by lazy { PathAdapter() }

    private var mode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFileChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the empty bundle gives mode 0 (pick a file), no extension filter and
        // hidden entries left out.
        val args = arguments ?: Bundle()
        mode = args.getInt("mode")
        // The filters must be set before the first loadFiles below, because the background listing
        // reads them.
        viewModel.dirsOnly = mode == 2
        viewModel.showHidden = args.getBoolean("isShowHideDir")
        viewModel.allowExtensions = args.getStringArray("allowExtensions")
        binding.toolbar.title = args.getString("title") ?: if (mode == 2) "选择文件夹" else "选择文件"
        binding.toolbar.menu.add(0, R.id.menu_ok, 0, R.string.ok)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener {
            onOk()
            true
        }
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())
        binding.fileList.adapter = fileAdapter
        binding.pathList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.pathList.adapter = pathAdapter
        fileAdapter.setOnItemClickListener { _, file ->
            if (file.isDirectory) {
                viewModel.loadFiles(file.absolutePath)
            } else {
                fileAdapter.selectedPath = file.absolutePath
                fileAdapter.notifyDataSetChanged()
            }
        }
        // loadFiles sets the path synchronously before the list is posted, so currentPath() here
        // names the folder that produced this list.
        viewModel.files.observe(viewLifecycleOwner) { list ->
            FileListConsumer(this).invoke(list)
            pathAdapter.showPath(viewModel.currentPath())
            binding.tagPanel.text = if (list.isEmpty()) "空文件夹" else ""
        }
        // Before any load, currentPath() falls back to the storage root.
        viewModel.loadFiles(args.getString("initPath") ?: viewModel.currentPath())
    }

    private fun onOk() {
        if (mode == 2) {
            // Folder mode ignores selectedPath and returns whichever folder is open.
            returnPath(viewModel.currentPath())
            return
        }
        val selected = fileAdapter.selectedPath
        if (selected == null) {
            showToast("请选择文件")
        } else {
            returnPath(selected)
        }
    }

    /** Hands [path] to the hosting picker activity and closes. */
    fun returnPath(path: String) {
        (activity as? ReaderActivity)?.onPathPicked(path)
        // onPathPicked has already called finish(), so the isFinishing check in onDismiss keeps
        // the activity from being finished twice.
        dismissAllowingStateLoss()
    }

    /** Leaving the chooser without a pick ends the pick. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing without a pick finishes with no result set, so PickerContract's parseResult sees
        // a non-OK code and yields a null uri.
        activity?.takeIf { it is ReaderActivity && !it.isFinishing }?.finish()
    }

    /** The entries of the folder shown; [selectedPath] is the file picked in file modes. */
    inner class FileAdapter : RecyclerAdapter<File, ItemFilePickerBinding>(requireContext()) {

        var selectedPath: String? = null

        override fun createBinding(parent: ViewGroup) = ItemFilePickerBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemFilePickerBinding, item: File, payloads: MutableList<Any>) {
            binding.textView.text = item.name
            // Folders share the path adapter's single icon drawable; files show none.
            binding.imageView.setImageDrawable(if (item.isDirectory) pathAdapter.folderIcon else null)
            binding.root.isSelected = item.absolutePath == selectedPath
            // Both the selection flag and the background are set on every bind, so a recycled row
            // never keeps a stale highlight.
            binding.root.setBackgroundColor(if (binding.root.isSelected) Color.LTGRAY else Color.TRANSPARENT)
        }
    }

    /** The path shown: the "root" row (opens the storage root), then one row per folder below it. */
    inner class PathAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        val layoutInflater: LayoutInflater get() = this@PathPickerFragment.layoutInflater

        val folderIcon: Drawable = ColorDrawable(Color.parseColor("#FFB300"))

        private val paths = mutableListOf<String>()

        fun showPath(path: String) {
            val root = viewModel.rootPath()
            paths.clear()
            var file: File? = File(path)
            // Walks up from the folder and stops at the root itself, prepending each level. For
            // root /storage/emulated/0 and path /storage/emulated/0/Books/Novels this gives
            // [.../Books, .../Books/Novels]. A path outside the root gives an empty list.
            while (file != null && file.absolutePath.startsWith(root) && file.absolutePath != root) {
                paths.add(0, file.absolutePath)
                file = file.parentFile
            }
            notifyDataSetChanged()
        }

        /**
         * The extra item is the fixed root row at position 0, so paths index i shows at position i
         * + 1.
         */
        override fun getItemCount() = paths.size + 1

        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The root row's view comes from PathItemBinderFactory; onBindViewHolder leaves it
            // unbound.
            if (viewType == 0) return ItemViewHolder(PathItemBinderFactory(this, this@PathPickerFragment).invoke(parent))
            val binding = ItemPathPickerBinding.inflate(layoutInflater, parent)
            val holder = ItemViewHolder(binding)
            binding.root.setOnClickListener {
                // The position is read at click time and shifted past the root row. getOrNull
                // ignores NO_POSITION (-1, giving -2) and positions left stale by a newer
                // showPath.
                paths.getOrNull(holder.bindingAdapterPosition - 1)?.let { viewModel.loadFiles(it) }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            if (position == 0) return
            val binding = holder.binding as ItemPathPickerBinding
            binding.textView.text = File(paths[position - 1]).name
            binding.imageView.setImageDrawable(folderIcon)
        }
    }
}
