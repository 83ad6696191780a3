/*
 * Edits one replace rule. onCreate loads the rule for the `id` extra from the database on the IO
 * dispatcher, or builds a new one from the `pattern` and `isRegex` extras, then keeps it in rule
 * and fills the four fields. The save menu item copies the fields onto that rule and refuses an
 * empty pattern with a toast. It then inserts the rule, replacing a row with the same key, sets
 * RESULT_OK and finishes. Save works only after the load has set rule.
 */
package rules

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityReplaceEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule

/**
 * The replace-rule editor (extras `id`, -1 or none for a new rule, and for a new one `pattern`
 * and `isRegex`): name, pattern, regex or plain, replacement; menu "save" writes the rule.
 */
class RuleEditActivity : AppCompatActivity() {

    lateinit var binding: ActivityReplaceEditBinding

    /**
     * Null until the load in onCreate finishes; save returns without writing while it is null.
     */
    private var rule: ReplaceRule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.replace_edit)
        val id = intent.getLongExtra("id", -1L)
        lifecycleScope.launch {
            // Only a positive id is looked up, so -1 or a missing extra gives a new rule; an id
            // with no row also falls back to a new rule.
            val found = if (id > 0) withContext(Dispatchers.IO) { appDb.replaceRuleDao.findById(id) } else null
            val shown = found ?: ReplaceRule(
                pattern = intent.getStringExtra("pattern").orEmpty(),
                isRegex = intent.getBooleanExtra("isRegex", true),
            )
            rule = shown
            binding.key1Button.setText(shown.name)
            binding.key3Button.setText(shown.pattern)
            binding.nameField.isChecked = shown.isRegex
            binding.key4Button.setText(shown.replacement)
        }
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

    private fun save() {
        val old = rule ?: return
        // copy keeps every field not set here from the loaded rule, so saving a loaded rule writes
        // over its row instead of adding one.
        val edited = old.copy(
            name = binding.key1Button.text?.toString().orEmpty(),
            pattern = binding.key3Button.text?.toString().orEmpty(),
            isRegex = binding.nameField.isChecked,
            replacement = binding.key4Button.text?.toString().orEmpty(),
        )
        // An empty pattern is never written; the screen stays open with a toast so the user can
        // fill it in.
        if (edited.pattern.isEmpty()) {
            ToastUtils.showToast(this, R.string.replace_pattern_empty)
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.replaceRuleDao.insert(edited) }
            setResult(RESULT_OK)
            finish()
        }
    }
}
