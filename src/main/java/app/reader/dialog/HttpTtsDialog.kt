/*
 * Loads an engine by id off the main thread, fills the form with it, and on Save copies the form
 * back onto that engine and writes it. The loaded object is the state shared by the two steps, so
 * a save keeps whatever the form does not show.
 */
package app.reader.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogHttpTtsEditBinding
import fh.sx.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

/**
 * Edits an online TTS engine (argument `id`, a Long; none: a new engine): its name, url (with
 * `{{speakText}}` and `{{speakSpeed}}`), login url and ui, headers (a JSON map), the content type
 * its audio answers with (a regex) and its concurrent rate. Save writes it and closes.
 */
class HttpTtsDialog : BaseDialogFragment(R.layout.dialog_http_tts_edit, true) {

    val binding: DialogHttpTtsEditBinding by lazy { DialogHttpTtsEditBinding.bind(requireView()) }

    private var httpTts = HttpTTS()

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to the screen's width, with its height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.inflateMenu(R.menu.source_edit)
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_save) save()
            true
        }
        // A missing argument reads as 0; when the DAO finds nothing for the id, httpTts stays the
        // blank engine made above.
        val id = arguments?.getLong("id", 0L) ?: 0L
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.httpTTSDao.get(id) }?.let { httpTts = it }
            binding.nameEdit.setText(httpTts.name)
            binding.urlEdit.setText(httpTts.url)
            binding.loginEdit.setText(httpTts.loginUrl)
            binding.bodyEdit.setText(httpTts.loginUi)
            binding.headerEdit.setText(httpTts.header)
            binding.contentTypeEdit.setText(httpTts.contentType)
            binding.concurrentEdit.setText(httpTts.concurrentRate)
        }
    }

    fun save() {
        // copy keeps the loaded id and every field the form lacks; blank optional fields become
        // null and a blank rate becomes "0", while name and url are stored as typed, blank or not.
        val tts = httpTts.copy(
            name = binding.nameEdit.text.toString(),
            url = binding.urlEdit.text.toString(),
            loginUrl = binding.loginEdit.text?.toString()?.ifBlank { null },
            loginUi = binding.bodyEdit.text?.toString()?.ifBlank { null },
            header = binding.headerEdit.text?.toString()?.ifBlank { null },
            contentType = binding.contentTypeEdit.text?.toString()?.ifBlank { null },
            concurrentRate = binding.concurrentEdit.text?.toString()?.ifBlank { "0" },
            lastUpdateTime = System.currentTimeMillis()
        )
        // The login info is set on the copy explicitly, so the saved engine keeps the loaded one's
        // value.
        tts.loginInfo = httpTts.loginInfo
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.httpTTSDao.insert(tts) }
            // Closes only after the insert has finished.
            dismissAllowingStateLoss()
        }
    }
}
