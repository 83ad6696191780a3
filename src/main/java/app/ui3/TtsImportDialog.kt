/*
 * Imports online TTS engines from a text that is either an http(s) URL or JSON, keeping all state
 * in the dialog's own parallel lists instead of a view model. When the view is created, a
 * lifecycle-scoped coroutine runs `load` on the IO dispatcher. `load` fetches the text if needed,
 * parses it and appends to `items`, `checkItems` and `selectStatus` index by index. The adapter
 * shows the same engines and reads those lists by row position. Check-box clicks write back into
 * `selectStatus`, and OK saves the checked engines before running the after-save step.
 */
package app.ui3

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.help.http.HttpClientHolder
import app.location.AppLog
import app.reader.core.exception.NoStackTraceException
import app.util.GSON
import app.widget.dialog.WaitDialog
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogRecyclerViewBinding
import com.talnodex.star.databinding.ItemSourceImportBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import reader.book.app.data.appDb
import tellaLio.ViewUtils
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

/**
 * Import of online TTS engines from `source` (a URL answering a JSON list of engines, or the JSON
 * itself): lists the engines found, each new or an update of one in the database, and saves the
 * selected ones; then keeps the init config's `ttsVCode` as pref `ttsImportVersion`
 * ([DismissAfterTtsVersionSave]). A failure shows "ImportError:…". With `finishOnDismiss` the
 * activity closes with the dialog.
 */
class TtsImportDialog() : DialogFragment(R.layout.dialog_recycler_view) {

    /**
     * Arguments survive recreation; `finishOnDismiss` is read back in `onDestroy`.
     */
    constructor(source: String, finishOnDismiss: Boolean) : this() {
        arguments = bundleOf("source" to source, "finishOnDismiss" to finishOnDismiss)
    }

    /**
     * `requireView()` throws if called before the view exists, so the binding is usable only from
     * `onViewCreated` on.
     */
    val binding: DialogRecyclerViewBinding by lazy { DialogRecyclerViewBinding.bind(requireView()) }

    /**
     * Index i of `items`, `checkItems` and `selectStatus` describes one engine: `checkItems[i]` is
     * the database copy or null, and `selectStatus[i]` is whether it is checked.
     */
    val items = arrayListOf<HttpTTS>()
    val checkItems = arrayListOf<HttpTTS?>()
    val selectStatus = arrayListOf<Boolean>()

    val adapter by lazy { TtsAdapter(requireContext()) }

    override fun onStart() {
        super.onStart()
        // The window exists by `onStart`, so this is where it is sized: full screen width and
        // content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setTitle(R.string.import_tts)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener { importSelect() }
        binding.rotateLoading.startLoading()
        lifecycleScope.launch {
            try {
                // The source is trimmed, and the network and database work of `load` stays off the
                // main thread.
                val found = withContext(Dispatchers.IO) { load(requireArguments().getString("source").orEmpty().trim()) }
                binding.rotateLoading.hide()
                // Parsing can succeed and still find nothing. For example, "[]", or entries that
                // all lack a name or URL, end up here as "wrong format".
                if (found.isEmpty()) {
                    showMessage(getString(R.string.wrong_format))
                } else {
                    adapter.setItems(found)
                    updateSelectedCount()
                }
            } catch (e: Exception) {
                AppLog.INSTANCE.record("ImportError:${e.localizedMessage}", e, false)
                showMessage("ImportError:${e.localizedMessage}")
            }
        }
    }

    /**
     * The spinner is hidden here too, because the error path never reaches the `hide()` call after
     * loading.
     */
    private fun showMessage(message: String) {
        binding.rotateLoading.hide()
        binding.tvMsg.text = message
        ViewUtils.visible(binding.tvMsg)
    }

    /** The engines in [text] (fetched first when it is a URL), with the database's copy of each. */
    private fun load(text: String): List<HttpTTS> {
        val json = if (text.startsWith("http://", true) || text.startsWith("https://", true)) {
            HttpClientHolder.client().newCall(Request.Builder().url(text).build()).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful }
                    ?: throw NoStackTraceException("${response.code} $text")
            }.trim()
        } else text
        // The first character picks an array or a single object, and anything else throws. The
        // result is then filtered to engines with a non-blank name and URL.
        val found = when {
            json.startsWith("[") -> GSON.fromJson(json, Array<HttpTTS>::class.java).filterNotNull()
            json.startsWith("{") -> listOfNotNull(GSON.fromJson(json, HttpTTS::class.java))
            else -> throw NoStackTraceException(getString(R.string.wrong_format))
        }.filter { it.name.isNotBlank() && it.url.isNotBlank() }
        // Each engine is looked up by `id`. It starts checked when there is no stored copy or the
        // copy is not equal to it, so an engine identical to the stored one starts unchecked.
        found.forEach {
            val old = appDb.httpTTSDao.get(it.id)
            items.add(it)
            checkItems.add(old)
            selectStatus.add(old == null || old != it)
        }
        return found
    }

    /**
     * Shows the number of true flags and the list size, for example 2 checked of 5.
     */
    fun updateSelectedCount() {
        binding.tvFooterLeft.text = getString(R.string.select_all_count, selectStatus.count { it }, selectStatus.size)
    }

    /** Saves the selected engines behind a wait dialog. */
    private fun importSelect() {
        // The wait dialog is shown before the insert starts.
        val waitDialog = WaitDialog(requireContext())
        waitDialog.show()
        // The selection is taken on the main thread before the coroutine starts; a missing flag
        // counts as unchecked.
        val selected = items.filterIndexed { index, _ -> selectStatus.getOrElse(index) { false } }
        lifecycleScope.launch {
            // The insert runs on the IO dispatcher; the after-save step runs only once it returns.
            withContext(Dispatchers.IO) { appDb.httpTTSDao.insert(*selected.toTypedArray()) }
            DismissAfterTtsVersionSave(waitDialog, this@TtsImportDialog).invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With the flag set, the host activity is finished whenever this fragment is destroyed,
        // whatever closed it.
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    /** A found engine: its name with its check box, and whether it is new or an update. */
    inner class TtsAdapter(context: Context) : RecyclerAdapter<HttpTTS, ItemSourceImportBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemSourceImportBinding =
            ItemSourceImportBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemSourceImportBinding, item: HttpTTS, payloads: MutableList<Any>) {
            // `layoutPosition` is used as the index into the parallel lists. The rows and the
            // lists are in the same order because both come from the same `found` list.
            val position = holder.layoutPosition
            binding.checkBox.text = item.name
            binding.checkBox.isChecked = selectStatus.getOrElse(position) { false }
            // A null database copy marks the engine as new; otherwise it is shown as an update.
            binding.sourceStateText.setText(
                if (checkItems.getOrNull(position) == null) R.string.new_source else R.string.update_source
            )
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemSourceImportBinding) {
            binding.checkBox.setOnClickListener {
                val position = holder.layoutPosition
                // A row being removed reports `NO_POSITION` (-1), so the range check skips that
                // click.
                if (position in selectStatus.indices) {
                    selectStatus[position] = binding.checkBox.isChecked
                    updateSelectedCount()
                }
            }
        }
    }
}
