/*
 * Lists the replace rules stored in appDb and lets the user toggle, edit, delete, add or import
 * them. search collects a DAO flow into a ResultCollector tied to this activity, and a new search
 * cancels the previous collection, so only one flow drives the list at a time. Row clicks in the
 * inner adapter go to update and delete, which write to the database on the IO dispatcher and do
 * not touch the adapter's data. importRules takes JSON text, fetching it first when it is an
 * http(s) URL, and inserts the rules that have a pattern.
 */
package app.result

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.help.http.HttpClientHolder
import app.util.GSON
import app.util.ToastUtils
import com.talnodex.star.R
import app.util.onSearchTextChange
import com.talnodex.star.databinding.ActivityReplaceRuleBinding
import com.talnodex.star.databinding.ItemReplaceRuleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import reader.book.app.data.appDb
import rules.RuleEditActivity
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule

/**
 * The replace rules (the mine tab's "replace rules"): lists the rules of the database (filtered by
 * the search text), a row's switch enables or disables its rule, its icons edit
 * ([RuleEditActivity]) or delete it; rules are added, or imported from a URL or their JSON text.
 * Once the list changed after it was first shown the screen's result is OK.
 */
class ReplaceRuleActivity : AppCompatActivity() {

    lateinit var binding: ActivityReplaceRuleBinding

    val adapter by lazy { ReplaceRuleAdapter() }

    /** Set by [ResultCollector] after the first list. */
    @JvmField
    var emitted = false

    private var ruleFlowJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.setting_replace)
        binding.stateView.layoutManager = LinearLayoutManager(this)
        binding.stateView.adapter = adapter
        // The first list is requested here, before the options menu and its search box exist; a
        // null key lists every rule.
        search(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.replace_rule, menu)
        menu.onSearchTextChange(::search)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add_replace_rule -> startActivity(Intent(this, RuleEditActivity::class.java))
            R.id.menu_import_onLine -> showImport()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Shows the rules whose name or pattern contains [key] (all for an empty one). */
    fun search(key: String?) {
        // Cancelling the running collection keeps the results of an older query from overwriting
        // those of the new one.
        ruleFlowJob?.cancel()
        val dao = appDb.replaceRuleDao
        // Null and empty keys both take flowAll, so clearing the search box shows every rule
        // again.
        val flow = if (key.isNullOrEmpty()) dao.flowAll() else dao.flowSearch(key)
        ruleFlowJob = lifecycleScope.launch {
            // conflate lets a slow collector skip to the newest list instead of applying each
            // intermediate one.
            flow.conflate().collect(ResultCollector(this@ReplaceRuleActivity))
        }
    }

    /**
     * The entered text is trimmed but not checked, so an empty entry reaches importRules and ends
     * in the wrong-format toast.
     */
    private fun showImport() {
        val edit = EditText(this).apply { setHint(R.string.import_url_hint) }
        AlertDialog.Builder(this)
            .setTitle(R.string.import_on_line)
            .setView(edit)
            .setPositiveButton(R.string.ok) { _, _ -> importRules(edit.text.toString().trim()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Imports the rules of [text]: a JSON rule or list of rules, or an http(s) URL that answers one. */
    fun importRules(text: String) {
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                // Network, parsing and database errors are all caught here and turned into a count
                // of 0, so any failure shows the same toast as unusable text.
                runCatching {
                    // The scheme test ignores case, so a URL starting with HTTPS is fetched too;
                    // any other text is parsed as JSON directly.
                    val json = if (text.startsWith("http://", true) || text.startsWith("https://", true)) {
                        // An unsuccessful response or a missing body yields an empty string, which
                        // starts with neither bracket and imports nothing.
                        HttpClientHolder.client().newCall(Request.Builder().url(text).build()).execute()
                            .use { it.body?.string()?.takeIf { _ -> it.isSuccessful } }.orEmpty().trim()
                    } else text
                    // Example: an array holding one rule with pattern a and one with an empty
                    // pattern parses as two rules; the filter drops the second, so one rule is
                    // inserted and the toast reports 1.
                    val rules = when {
                        json.startsWith("[") -> GSON.fromJson(json, Array<ReplaceRule>::class.java).filterNotNull()
                        json.startsWith("{") -> listOfNotNull(GSON.fromJson(json, ReplaceRule::class.java))
                        else -> emptyList()
                    }.filter { !(it.pattern as String?).isNullOrEmpty() }
                    appDb.replaceRuleDao.insert(*rules.toTypedArray())
                    // The count shown is the number of rules passed to insert, after the filter.
                    rules.size
                }.getOrDefault(0)
            }
            if (count > 0) {
                ToastUtils.showToast(this@ReplaceRuleActivity, getString(R.string.import_count, count))
            } else {
                ToastUtils.showToast(this@ReplaceRuleActivity, R.string.wrong_format)
            }
        }
    }

    private fun update(rule: ReplaceRule) {
        // The write runs on the IO dispatcher; the adapter's data is not changed here.
        lifecycleScope.launch(Dispatchers.IO) { appDb.replaceRuleDao.update(rule) }
    }

    private fun delete(rule: ReplaceRule) {
        // Deletion waits for the user's confirmation; cancelling leaves the rule in the database.
        AlertDialog.Builder(this)
            .setTitle(rule.name)
            .setMessage(R.string.sure_del)
            .setPositiveButton(R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) { appDb.replaceRuleDao.delete(rule) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** A rule: its name (or pattern), its enable switch, edit and delete icons. */
    inner class ReplaceRuleAdapter : RecyclerAdapter<ReplaceRule, ItemReplaceRuleBinding>(this@ReplaceRuleActivity) {

        /** How [ResultCollector]'s lists are diffed (rows keyed by the rule id). */
        @JvmField
        val currentPage = object : DiffUtil.ItemCallback<ReplaceRule>() {
            // Rows are matched by id, so an edited rule updates its existing row instead of being
            // removed and inserted again.
            override fun areItemsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule) = oldItem == newItem
        }

        override fun createBinding(parent: ViewGroup): ItemReplaceRuleBinding =
            ItemReplaceRuleBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemReplaceRuleBinding, item: ReplaceRule, payloads: MutableList<Any>) {
            // A rule with an empty name is labelled by its pattern.
            binding.checkBox.text = item.name.ifEmpty { item.pattern }
            binding.ruleView.isChecked = item.isEnabled
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemReplaceRuleBinding) {
            binding.ruleView.setOnClickListener {
                // The switch has already toggled when the click arrives, so isChecked is the new
                // state; the rule is saved as a copy with it. A null item, as for a stale
                // position, does nothing.
                getItem(holder.layoutPosition)?.let { update(it.copy(isEnabled = binding.ruleView.isChecked)) }
            }
            binding.editIcon.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    // The editor receives the rule's id under the key id; the add menu item starts
                    // it without one.
                    startActivity(Intent(this@ReplaceRuleActivity, RuleEditActivity::class.java).putExtra("id", it.id))
                }
            }
            binding.deleteIcon.setOnClickListener { getItem(holder.layoutPosition)?.let(::delete) }
        }
    }
}
