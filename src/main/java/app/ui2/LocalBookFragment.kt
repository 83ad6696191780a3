/*
 * Lists the book files of a chosen import folder and imports the checked ones to the shelf. On
 * creation the activity wires up the list, the select-all bar and the path text, and observes the
 * view model's file list. If no folder is kept yet it opens the folder picker; otherwise it loads
 * that folder. The picker reports back through selectFolderCallback, which reloads only when a
 * folder was picked. The checked rows live in the adapter's selected set; each new file list trims
 * that set, and import passes the checked files in list order to the view model, then clears the
 * set once the count comes back.
 */
package app.ui2

import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.cache.AppConfig
import app.reader.ui.book.import_.BaseImportBookActivity
import app.util.UriUtils
import app.util.gone
import app.util.showToast
import app.util.visible
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityImportBookBinding
import com.talnodex.star.databinding.ItemImportBookBinding
import java.io.File
import java.util.Date

/**
 * Local import (an activity): the TXT and EPUB files of the import folder, picked with
 * [folderPickerLauncher] ([FolderPickerConfig]) the first time and from the menu. Rows are checked
 * (or all from the select bar) and "导入书架" imports them to the shelf with their chapters.
 */
class LocalBookFragment : BaseImportBookActivity<ActivityImportBookBinding>() {

    override val binding: ActivityImportBookBinding by lazy { ActivityImportBookBinding.inflate(layoutInflater) }

    val viewModel: LocalBookViewModel by viewModels()

    val adapter by lazy { ImportBookAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        title = "本地导入"
        binding.stateView.layoutManager = LinearLayoutManager(this)
        binding.stateView.adapter = adapter
        // Toggles the row: remove returns false when the file was not checked, and only then is it
        // added.
        adapter.setOnItemClickListener { _, file ->
            if (!adapter.selected.remove(file)) adapter.selected.add(file)
            adapter.notifyDataSetChanged()
        }
        // Clearing first makes an unchecked box deselect everything; a checked box then selects
        // every row shown.
        binding.searchBar.selectAll.setOnClickListener {
            adapter.selected.clear()
            if (binding.searchBar.selectAll.isChecked) adapter.selected.addAll(adapter.getItems())
            adapter.notifyDataSetChanged()
        }
        binding.pathText.setOnClickListener { LaunchOnIntLambda(this).invoke(null) }
        viewModel.files.observe(this) { files ->
            adapter.selected.retainAll(files.toSet())
            adapter.setItems(files)
            binding.messageText.text = "没有 TXT 或 EPUB 文件"
            if (files.isEmpty()) binding.messageText.visible() else binding.messageText.gone()
        }
        // Fires after the picker closes; a cancelled pick (false) leaves the current list as it
        // is.
        selectFolderCallback = { picked -> if (picked) loadFolder() }
        // With no kept folder the picker opens at once; the list is then loaded by the callback
        // above.
        if (folderPath() == null) LaunchOnIntLambda(this).invoke(null) else loadFolder()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.menu_select_folder, 0, "选择文件夹")
        menu.add(Menu.NONE, R.id.menu_import_bookshelf, 1, "导入书架")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_select_folder -> LaunchOnIntLambda(this).invoke(null)
            R.id.menu_import_bookshelf -> importSelected()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The import folder's path, from the kept uri. */
    private fun folderPath(): String? =
        AppConfig.importBookDir()?.let { UriUtils.getPath(this, Uri.parse(it)) }

    private fun loadFolder() {
        val path = folderPath() ?: return
        binding.pathText.text = path
        viewModel.loadDoc(path)
    }

    private fun importSelected() {
        // Filtering the adapter's items keeps the on-screen order; iterating the set would follow
        // the order in which rows were tapped.
        val books = adapter.getItems().filter { it in adapter.selected }
        if (books.isEmpty()) {
            showToast("请选择书籍")
            return
        }
        binding.loadingView.show()
        // The count covers only the files that imported without error, so 3 checked with 1 failure
        // reports 2.
        viewModel.importFiles(books) { count ->
            binding.loadingView.hide()
            adapter.selected.clear()
            adapter.notifyDataSetChanged()
            showToast(getString(R.string.import_count, count))
        }
    }

    /** Rows of the book files: name, kind, size and date; checked when [selected]. */
    inner class ImportBookAdapter : RecyclerAdapter<File, ItemImportBookBinding>(this@LocalBookFragment) {

        /**
         * Files compare by path, so a reloaded list still matches the files checked before the
         * reload.
         */
        val selected = linkedSetOf<File>()

        override fun createBinding(parent: ViewGroup) = ItemImportBookBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemImportBookBinding, item: File, payloads: MutableList<Any>) {
            binding.tvName.text = item.name
            binding.tagView.text = item.extension.uppercase()
            binding.sizeText.text = Formatter.formatFileSize(context, item.length())
            binding.dateText.text = DateFormat.format("yyyy-MM-dd", Date(item.lastModified()))
            binding.checkBox.isChecked = item in selected
            // The box only shows the state; taps go to the row's click listener, which toggles the
            // selection.
            binding.checkBox.isClickable = false
        }
    }
}
