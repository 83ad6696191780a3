package app.font

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.DocumentInfo
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogFontSelectBinding
import com.talnodex.star.databinding.ItemFontBinding
import common.utils.getPrefString
import fh.sx.BaseDialogFragment
import reader.core.app.help.config.ReadBookConfig
import java.io.File

/**
 * The reader's fonts (from the style dialog): the system font and the font files ([matcher]) of
 * the folder in pref `fontFolder` (the app's `font` folder when none is set). A pick becomes the
 * style's font ([ReadBookConfig.textFont]) and is posted on "upConfig".
 */
class FontSelectDialog : BaseDialogFragment(R.layout.dialog_font_select) {

    /** Font file names. */
    val matcher = Regex("(?i).*\\.[ot]tf")

    val binding by AppHelpers.fragmentViewBinding(this) { DialogFontSelectBinding.bind(it.requireView()) }

    private val adapter by lazy { FontAdapter() }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.font)
        binding.fontList.layoutManager = LinearLayoutManager(requireContext())
        binding.fontList.adapter = adapter
        adapter.setOnItemClickListener { _, path ->
            ReadBookConfig.textFont = path
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(2, 5))
            adapter.notifyDataSetChanged()
        }
        val folder = requireContext().getPrefString("fontFolder")
            ?: File(requireContext().filesDir, "font").absolutePath
        loadFontsFromPath(folder)
    }

    /** Lists the font files of folder [path]. */
    fun loadFontsFromPath(path: String) {
        val fonts = File(path).listFiles()?.filter { matcher.matches(it.name) }?.sortedBy { it.name }.orEmpty()
        adapter.setItems(listOf("") + fonts.map { it.absolutePath })
    }

    /** Lists the font documents of the picked folder [doc]. */
    fun loadFontsFromDoc(doc: DocumentInfo) {
        val files = doc.toDocumentFile()?.listFiles().orEmpty().map {
            DocumentInfo(it.name ?: "", it.isDirectory, it.length(), it.lastModified(), it.uri)
        }
        adapter.setItems(listOf("") + files.filter(FontFilter(this)).sortedBy { it.name }.map { it.uri.toString() })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
    }

    /** A font: its file name ("" is the system font), ticked when it is the style's. */
    inner class FontAdapter : RecyclerAdapter<String, ItemFontBinding>(requireContext()) {
        override fun createBinding(parent: ViewGroup): ItemFontBinding = ItemFontBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemFontBinding, item: String, payloads: MutableList<Any>) {
            binding.textView.text = if (item.isEmpty()) getString(R.string.default_font) else File(item).name
            binding.imageView.visibility = if (item == ReadBookConfig.textFont) View.VISIBLE else View.INVISIBLE
        }
    }
}
