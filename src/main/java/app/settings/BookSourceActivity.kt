/*
 * Manages the book sources stored in appDb: lists them, reorders them by drag, switches them on
 * and off, edits, deletes, imports and checks them. Every change of sort, search key or group goes
 * through upSourceFlow, which cancels the previous collection and starts a new DAO flow, sorted on
 * the IO dispatcher and collected by a SettingsListCollector into the adapter. Writes from the
 * rows and from a drop go to the database on the IO dispatcher rather than into the adapter.
 * Imports from a URL or a file both end in showImport, which hands the text to SourcesDialog.
 */
package app.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.readaloud.BookSourceTask
import app.source.SourceEditActivity
import app.state.LoadingState
import app.ui2.ViewModelFactory
import app.ui3.SourcesDialog
import com.talnodex.star.R
import app.util.onSearchTextChange
import com.talnodex.star.databinding.ActivityBookSourceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource
import java.text.Collator

/**
 * The book-source manager (the mine tab's "book sources"): lists the sources of the database,
 * sorted by [menuAction] (in their own order rows are dragged to reorder them, see
 * [dragCallback]), filtered by the search text or a group; a row's switch enables or
 * disables its source, its icons edit ([SourceEditActivity]) or delete it; the selected sources
 * (all listed when none is) are checked by [BookSourceTask]. Sources are imported from a URL or a
 * file through [SourcesDialog].
 */
class BookSourceActivity : AppCompatActivity(), BookSourceAdapter.Callback {

    lateinit var binding: ActivityBookSourceBinding

    val adapter by lazy(ViewModelFactory(this))

    /** Read by [SettingsListCollector] after each list. */
    @JvmField
    val loadingState: Lazy<LoadingState> = lazy { LoadingState() }

    /** The sort order of the list. */
    @JvmField
    var menuAction = MenuAction.Default

    /**
     * Only the search box sets this, through search; it stays in effect after a group is chosen
     * but is ignored while groupName is not null.
     */
    var searchKey: String? = null
        private set

    /** The group shown, or null for all sources. */
    var groupName: String? = null
        private set

    /**
     * The collection of the current list; kept so the next upSourceFlow can cancel it before
     * starting another.
     */
    private var sourceFlowJob: Job? = null

    /** Drags rows up or down while [loadingState] allows it; a drop saves the new order. */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Set by onMove and cleared in clearView, so only a gesture that actually moved a row is
        // saved.
        private var moved = false

        override fun isLongPressDragEnabled(): Boolean = loadingState.value.loading

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // The adapter's order changes at once during the drag; the database is written only on
            // the drop.
            adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            moved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (!moved) return
            moved = false
            // Only sources whose customOrder differs from their new index are written. Example:
            // rows A, B, C with customOrder 0, 1, 2; dragging C to the top gives C, A, B, and all
            // three are saved as 0, 1, 2.
            val reordered = adapter.getItems().mapIndexedNotNull { i, source ->
                source.takeIf { it.customOrder != i }?.copy(customOrder = i)
            }
            lifecycleScope.launch(Dispatchers.IO) { appDb.bookSourceDao.update(*reordered.toTypedArray()) }
        }
    }

    /**
     * GetContent returns a null uri when the picker is cancelled, and nothing happens then.
     */
    private val importFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        lifecycleScope.launch {
            val text = withContext(Dispatchers.IO) {
                // The file is read and decoded as UTF-8 off the main thread; a null stream skips
                // the import dialog.
                contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            } ?: return@launch
            showImport(text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookSourceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.setting_book_source)
        binding.stateView.layoutManager = LinearLayoutManager(this)
        binding.stateView.adapter = adapter
        // Attaching the helper connects dragCallback to the list; without it rows cannot be
        // dragged.
        ItemTouchHelper(dragCallback).attachToRecyclerView(binding.stateView)
        // The select-all box reads its own checked state after the click, so checking it selects
        // every listed source and unchecking it clears the selection.
        binding.searchBar.selectAll.setOnClickListener { adapter.selectAll(binding.searchBar.selectAll.isChecked) }
        upSourceFlow()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_source, menu)
        menu.onSearchTextChange(::search)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The number the table gives for menuAction's ordinal chooses which sort item is checked;
        // any other number checks the manual order item.
        val checked = when (MenuActionOrdinalsB.`$SwitchMap$app$settings$MenuAction`[menuAction.ordinal]) {
            1 -> R.id.menu_sort_auto
            2 -> R.id.menu_sort_name
            3 -> R.id.menu_sort_url
            4 -> R.id.menu_sort_time
            5 -> R.id.menu_sort_respondTime
            6 -> R.id.menu_sort_enable
            else -> R.id.menu_sort_manual
        }
        menu.findItem(checked)?.isChecked = true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_sort_manual -> sortBy(MenuAction.Default)
            R.id.menu_sort_auto -> sortBy(MenuAction.Weight)
            R.id.menu_sort_name -> sortBy(MenuAction.Name)
            R.id.menu_sort_url -> sortBy(MenuAction.Url)
            R.id.menu_sort_time -> sortBy(MenuAction.Update)
            R.id.menu_sort_respondTime -> sortBy(MenuAction.Respond)
            R.id.menu_sort_enable -> sortBy(MenuAction.Enable)
            R.id.menu_group -> showGroups()
            R.id.menu_import_onLine -> showImportUrl()
            R.id.menu_import_local -> importFile.launch("*/*")
            R.id.menu_check_source -> checkSources()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun sortBy(action: MenuAction) {
        menuAction = action
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the checked item follows
        // the new order.
        invalidateOptionsMenu()
        upSourceFlow()
    }

    /** Shows the sources whose name, url or groups contain [key] (all for an empty one). */
    fun search(key: String?) {
        searchKey = key
        // A new search clears the group, since upSourceFlow lets a group take precedence over the
        // key.
        groupName = null
        upSourceFlow()
    }

    /** Shows the sources of [group] (all for null). */
    fun selectGroup(group: String?) {
        groupName = group
        upSourceFlow()
    }

    private fun showGroups() {
        lifecycleScope.launch {
            val groups = withContext(Dispatchers.IO) {
                // Groups are stored as comma-separated text. Example: sources with groups "A, B"
                // and "B" give A and B once each after splitting, trimming, dropping empties and
                // removing duplicates.
                appDb.bookSourceDao.allGroupsUnProcessed()
                    .flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            }
            val items = listOf(getString(R.string.all)) + groups
            AlertDialog.Builder(this@BookSourceActivity)
                .setTitle(R.string.group)
                .setItems(items.toTypedArray()) { _, which -> selectGroup(if (which == 0) null else items[which]) }
                .show()
        }
    }

    /**
     * Blank text is ignored here, so no import dialog opens for an empty entry.
     */
    private fun showImportUrl() {
        val edit = EditText(this).apply { setHint(R.string.import_url_hint) }
        AlertDialog.Builder(this)
            .setTitle(R.string.import_on_line)
            .setView(edit)
            .setPositiveButton(R.string.ok) { _, _ ->
                edit.text.toString().trim().takeIf { it.isNotEmpty() }?.let { showImport(it) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Starts [BookSourceTask] on the selected sources, or on all listed when none is selected. */
    private fun checkSources() {
        // The selection holds source urls; with none selected, the urls of every source in the
        // current list are used.
        val urls = adapter.selection.takeIf { it.isNotEmpty() }?.toList() ?: adapter.getItems().map { it.bookSourceUrl }
        // With nothing selected and an empty list, no service is started.
        if (urls.isEmpty()) return
        startService(Intent(this, BookSourceTask::class.java).putStringArrayListExtra("ids", ArrayList(urls)))
    }

    private fun showImport(source: String) {
        SourcesDialog(source).show(supportFragmentManager, "importSources")
    }

    private fun upSourceFlow() {
        sourceFlowJob?.cancel()
        val key = searchKey
        val group = groupName
        val dao = appDb.bookSourceDao
        // A chosen group takes precedence over the search key; with neither, every source is
        // listed.
        val flow = when {
            group != null -> dao.flowGroupSearch(group)
            key.isNullOrEmpty() -> dao.flowAll()
            else -> dao.flowSearch(key)
        }
        sourceFlowJob = lifecycleScope.launch {
            // Sorting runs in map before flowOn, so it happens on the IO dispatcher; conflate then
            // hands the collector only the newest sorted list.
            flow.map { sortList(it) }.flowOn(Dispatchers.IO).conflate()
                .collect(SettingsListCollector(this@BookSourceActivity))
        }
    }

    private fun sortList(list: List<BookSource>): List<BookSource> {
        // Collator.getInstance uses the default locale, so names are ordered by that locale's
        // rules rather than by character codes.
        val collator = Collator.getInstance()
        return when (MenuActionOrdinalsA.`$SwitchMap$app$settings$MenuAction`[menuAction.ordinal]) {
            1 -> list.sortedByDescending { it.weight }
            2 -> list.sortedWith { a, b -> collator.compare(a.bookSourceName, b.bookSourceName) }
            3 -> list.sortedBy { it.bookSourceUrl }
            4 -> list.sortedByDescending { it.lastUpdateTime }
            5 -> list.sortedBy { it.respondTime }
            // false sorts before true, so enabled sources come first, each part ordered by name;
            // other table numbers keep the DAO's order.
            6 -> list.sortedWith(compareBy<BookSource> { !it.enabled }
                .thenComparator { a, b -> collator.compare(a.bookSourceName, b.bookSourceName) })
            else -> list
        }
    }

    override fun enable(source: BookSource, enabled: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The switch's new state is saved as a copy of the source, on the IO dispatcher.
            appDb.bookSourceDao.update(source.copy(enabled = enabled))
        }
    }

    override fun edit(source: BookSource) {
        // The editor finds the source by its url, passed under key together with the type
        // bookSource.
        startActivity(
            Intent(this, SourceEditActivity::class.java)
                .putExtra("type", "bookSource")
                .putExtra("key", source.bookSourceUrl)
        )
    }

    override fun delete(source: BookSource) {
        // Deletion waits for the user's confirmation; cancelling leaves the source in the
        // database.
        AlertDialog.Builder(this)
            .setTitle(source.bookSourceName)
            .setMessage(R.string.sure_del)
            .setPositiveButton(R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) { appDb.bookSourceDao.delete(source) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
