/*
 * Edits a book source as plain string fields. upView turns a loaded or blank BookSource into one
 * EditEntity list per tab: fixed source fields first, then the non-static fields of each rule
 * class, read from a Gson JSON tree. EditAdapter binds the selected tab's list and writes typed
 * text back into those entities. getSource builds a BookSource again by copying the old one and
 * reading each rule tab back through Gson. The entities lists are the only state shared by these
 * steps, and save reads them only through getSource.
 */
package app.source

import OOGO.AutoSuggestWatcher
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.GSON
import app.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityBookSourceEditBinding
import com.talnodex.star.databinding.ItemSourceEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.rule.BookInfoRule
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule
import torvomex.Ooc0o.cco0.data.entities.rule.ExploreRule
import torvomex.Ooc0o.cco0.data.entities.rule.SearchRule
import torvomex.Ooc0o.cco0.data.entities.rule.TocRule
import java.lang.reflect.Modifier

/**
 * The book-source editor (the source url in extra `key`, with `type` "bookSource", as the login
 * menus open it, or in `sourceUrl`, as the reader's edit menu does; none for a new source): the
 * source's fields (url, name, group, login url, search and explore urls, sort keys) and, tab by
 * tab, the fields of its rules, each in a code field; menu "save" writes it to the database (a
 * changed url replaces the old source).
 */
class SourceEditActivity : AppCompatActivity() {

    /** One edited field: [key] is the name of the source's or the rule's member. */
    class EditEntity(val key: String, var value: String?)

    lateinit var binding: ActivityBookSourceEditBinding

    /**
     * One adapter serves every tab; showTab only swaps its items.
     */
    private val adapter by lazy { EditAdapter() }

    /** The rule classes of the tabs after the first (the source's own fields). */
    private val ruleClasses = listOf(
        SearchRule::class.java, ExploreRule::class.java, BookInfoRule::class.java, TocRule::class.java, ContentRule::class.java
    )

    /** The source as loaded, null for a new one. */
    var oldSource: BookSource? = null
        private set

    /** The fields of each tab. */
    val entities: List<MutableList<EditEntity>> = List(ruleClasses.size + 1) { mutableListOf() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookSourceEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.source_edit)
        // These two views serve as the enabled and explore-enabled switches, and upView and
        // getSource read them through isChecked.
        binding.nameField.setText(R.string.sort_enable_short)
        binding.groupField.setText(R.string.enable_explore)
        binding.urlField.visibility = View.GONE
        binding.typeSpinner.visibility = View.GONE
        // The tab order matches entities: tab 0 holds the source's own fields, and tabs 1 to 5
        // follow ruleClasses.
        listOf("Source", "Search", "Explore", "Info", "Toc", "Content").forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Switching tabs only changes the list shown, and edits stay in entities, so they
            // survive tab changes.
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.optionRecycler.layoutManager = LinearLayoutManager(this)
        binding.optionRecycler.adapter = adapter
        // The extra `key` is used when present; with neither extra, key is null and no database
        // read happens.
        val key = intent.getStringExtra("key") ?: intent.getStringExtra("sourceUrl")
        lifecycleScope.launch {
            // When no source is stored under the url, the result is also null, so the screen
            // starts blank, oldSource stays null and a save inserts a new source.
            val source = key?.let { withContext(Dispatchers.IO) { appDb.bookSourceDao.getBookSource(it) } }
            oldSource = source
            upView(source ?: BookSource())
        }
    }

    private fun upView(source: BookSource) {
        binding.nameField.isChecked = source.enabled
        binding.groupField.isChecked = source.enabledExplore
        // The keys must match the names getSource looks up in base.
        entities[0].apply {
            clear()
            add(EditEntity("bookSourceUrl", source.bookSourceUrl))
            add(EditEntity("bookSourceName", source.bookSourceName))
            add(EditEntity("bookSourceGroup", source.bookSourceGroup))
            add(EditEntity("loginUrl", source.loginUrl))
            add(EditEntity("searchUrl", source.searchUrl))
            add(EditEntity("exploreUrl", source.exploreUrl))
            // Numbers are shown as text, and getSource parses them back.
            add(EditEntity("customOrder", source.customOrder.toString()))
            add(EditEntity("weight", source.weight.toString()))
        }
        // The rules are listed in the order of ruleClasses, so rules[i] pairs with cls.
        val rules = listOf(source.ruleSearch, source.ruleExplore, source.ruleBookInfo, source.ruleToc, source.ruleContent)
        // Every declared (not inherited), non-static field of the rule class becomes a row, so a
        // null rule still lists all its fields, with null values. Only JSON primitives are shown,
        // as strings; objects, arrays and missing members give null.
        ruleClasses.forEachIndexed { i, cls ->
            val json = rules[i]?.let { GSON.toJsonTree(it).asJsonObject } ?: JsonObject()
            entities[i + 1].apply {
                clear()
                cls.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
                    add(EditEntity(field.name, json.get(field.name)?.takeIf { it.isJsonPrimitive }?.asString))
                }
            }
        }
        // Coerced to 0 in case no tab is selected (-1).
        showTab(binding.tabLayout.selectedTabPosition.coerceAtLeast(0))
    }

    private fun showTab(position: Int) {
        adapter.setItems(entities[position])
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.source_edit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The source as edited. */
    fun getSource(): BookSource {
        // Blank values become null here, so a blank optional field clears that member and a blank
        // url or name fails the check in save.
        val base = entities[0].associate { it.key to it.value?.takeIf { v -> v.isNotBlank() } }
        // Copying oldSource keeps the members this screen does not edit; a new source starts from
        // the BookSource() defaults. The numbers fall back to 0, so " 12 " gives 12 while "x" or a
        // blank gives 0.
        val source = (oldSource ?: BookSource()).copy(
            bookSourceUrl = base["bookSourceUrl"].orEmpty().trim(),
            bookSourceName = base["bookSourceName"].orEmpty().trim(),
            bookSourceGroup = base["bookSourceGroup"],
            loginUrl = base["loginUrl"],
            searchUrl = base["searchUrl"],
            exploreUrl = base["exploreUrl"],
            customOrder = base["customOrder"]?.trim()?.toIntOrNull() ?: 0,
            weight = base["weight"]?.trim()?.toIntOrNull() ?: 0,
            enabled = binding.nameField.isChecked,
            enabledExplore = binding.groupField.isChecked,
        )
        // A rule tab with every field blank gives a null rule, not an empty one. Otherwise only
        // the non-blank fields go into the JSON, each as a string, and Gson builds the rule class
        // from it; with one field filled, only that member is set from the JSON.
        val rules = ruleClasses.mapIndexed { i, cls ->
            val json = JsonObject()
            entities[i + 1].forEach { e -> e.value?.takeIf { it.isNotBlank() }?.let { json.addProperty(e.key, it) } }
            if (json.size() == 0) null else GSON.fromJson(json, cls)
        }
        // The indexes follow the order of ruleClasses, so reordering that list without these lines
        // would make the casts fail.
        source.ruleSearch = rules[0] as SearchRule?
        source.ruleExplore = rules[1] as ExploreRule?
        source.ruleBookInfo = rules[2] as BookInfoRule?
        source.ruleToc = rules[3] as TocRule?
        source.ruleContent = rules[4] as ContentRule?
        return source
    }

    private fun save() {
        val source = getSource()
        // getSource has already trimmed url and name, so input made only of whitespace is rejected
        // as well.
        if (source.bookSourceUrl.isBlank() || source.bookSourceName.isBlank()) {
            ToastUtils.showToast(this, R.string.source_edit_empty)
            return
        }
        source.lastUpdateTime = System.currentTimeMillis()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The url identifies the source: when the edit changed it, the old row is deleted
                // so the source is not stored under both urls.
                oldSource?.takeIf { it.bookSourceUrl != source.bookSourceUrl }?.let { appDb.bookSourceDao.delete(it) }
                appDb.bookSourceDao.insert(source)
            }
            // Set only after the IO block has finished, so the caller gets RESULT_OK once the
            // write is done.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A linked map, so the patterns reach each code field in this order.
     */
    companion object {
        /** Colours of a rule's parts in the code fields: `{{…}}` templates, `@text`/`@href` takes, CSS classes and ids. */
        val highlightRules = linkedMapOf(
            Regex("\\{\\{.*?\\}\\}") to 0xFF1976D2.toInt(),
            Regex("@\\w+") to 0xFFD32F2F.toInt(),
            Regex("[.#][\\w-]+") to 0xFF388E3C.toInt(),
        )
    }

    /** One row a field: its name over its value in the code field (coloured, with completions). */
    inner class EditAdapter : RecyclerAdapter<EditEntity, ItemSourceEditBinding>(this@SourceEditActivity) {

        /**
         * Each code field gets the colour patterns once, when its row view is created.
         */
        override fun createBinding(parent: ViewGroup): ItemSourceEditBinding =
            ItemSourceEditBinding.inflate(inflater, parent).also { it.editText.highlightRules.putAll(highlightRules) }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemSourceEditBinding) {
            // Added once per view holder rather than on each bind, so recycled rows do not pile up
            // suggestion watchers.
            binding.editText.addTextChangedListener(AutoSuggestWatcher(binding.editText))
        }

        /**
         * A recycled row still holds the previous item's watcher in its tag. It is removed first
         * so typing cannot write into an old item, and the new watcher is stored in the tag at the
         * end.
         */
        override fun bindItem(holder: ItemViewHolder, binding: ItemSourceEditBinding, item: EditEntity, payloads: MutableList<Any>) {
            (binding.editText.tag as? TextWatcher)?.let { binding.editText.removeTextChangedListener(it) }
            binding.root.hint = item.key
            binding.editText.trackChanges = false
            // No value watcher is attached at this point, so loading the text does not write into
            // any item.
            binding.editText.setText(item.value)
            binding.editText.trackChanges = true
            binding.editText.cache.clear()
            binding.editText.highlightTask.run()
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An emptied field stores an empty string, which getSource treats like null.
                    item.value = s?.toString()
                }
            }
            binding.editText.addTextChangedListener(watcher)
            binding.editText.tag = watcher
        }
    }
}
