/*
 * A dialog fragment showing a title and text, plain or Markdown via Markwon, in a scrolling view
 * with one OK button. The secondary constructor puts everything into arguments, so the no-argument
 * constructor can rebuild the dialog after recreation.
 */
package app.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import io.noties.markwon.Markwon

/** How [TextDialog] shows its content. */
enum class DialogType { TEXT, MD }

/**
 * Shows [content] under [title] in a scrolling text; with [DialogType.MD] the content is rendered
 * as Markdown.
 */
class TextDialog() : DialogFragment() {

    /**
     * The mode is stored by its enum name; onCreateDialog compares it with MD's name, so anything
     * else shows plain text.
     */
    constructor(title: String, content: String?, mode: DialogType = DialogType.TEXT) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("content", content)
            putString("mode", mode.name)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Null content shows as empty text.
        val content = args.getString("content").orEmpty()
        val textView = TextView(requireContext()).apply {
            // 16 dp of padding, e.g. 32 px at density 2.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        if (args.getString("mode") == DialogType.MD.name) {
            Markwon.create(requireContext()).setMarkdown(textView, content)
        } else {
            textView.text = content
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setView(ScrollView(requireContext()).apply { addView(textView) })
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
