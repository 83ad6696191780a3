package codeview

import OOGO.AutoIndentFilter
import OOGO.PlaceholderSpan
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * The code/rule editor field: a multi-line text field that can offer word completions. While
 * [trackChanges] is on, its watcher (OOGO.AutoSuggestWatcher) colours the edited text by
 * [highlightRules] (pattern → colour): the changed range at once if [highlightWhileTyping], the
 * whole text [highlightDelay] ms later; tabs take [placeholderWidth] pixels (PlaceholderSpan).
 * The words of the text offered as completions are kept in [cache], emptied on each edit when
 * [clearCacheOnChange]. A typed new line takes the indent of the line before (AutoIndentFilter).
 */
class CompletionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatMultiAutoCompleteTextView(context, attrs) {

    /** Off while the text is set from code, so that only the user's edits are handled. */
    @JvmField
    var trackChanges = true

    /** Characters that open a block: a new line after one is indented one more (OOGO.AutoIndentFilter). */
    @JvmField
    var indentChars = "{["

    /** Width of a tab, in pixels (four spaces). */
    @JvmField
    var placeholderWidth = paint.measureText("    ").toInt()

    @JvmField
    var highlightWhileTyping = true

    @JvmField
    val highlightRules = LinkedHashMap<Regex, Int>()

    @JvmField
    val highlightHandler = Handler(Looper.getMainLooper())

    @JvmField
    val highlightTask = Runnable { editableText?.let { highlightRange(this, it, 0, it.length) } }

    @JvmField
    var highlightDelay = 500L

    @JvmField
    var clearCacheOnChange = true

    /** The words offered as completions, gathered from the text when first needed. */
    @JvmField
    val cache = LinkedHashSet<String>()

    init {
        setTokenizer(WordTokenizer())
        filters = arrayOf(AutoIndentFilter(this))
        threshold = 2
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        if (cache.isEmpty()) {
            WORD.findAll(this.text ?: "").mapTo(cache) { it.value }
            setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, cache.toList()))
        }
        super.performFiltering(text, keyCode)
    }

    /** Words are split at anything that is not a letter, digit or '_'. */
    private class WordTokenizer : MultiAutoCompleteTextView.Tokenizer {
        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i > 0 && isWordChar(text[i - 1])) i--
            return i
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            var i = cursor
            while (i < text.length && isWordChar(text[i])) i++
            return i
        }

        override fun terminateToken(text: CharSequence): CharSequence = text

        private fun isWordChar(c: Char) = c.isLetterOrDigit() || c == '_'
    }

    companion object {
        private val WORD = Regex("\\w{3,}")

        /**
         * Colours the whole lines around [start]..[start]+[count] of [text] anew by the editor's
         * rules, and lays a PlaceholderSpan over each tab there.
         */
        @JvmStatic
        fun highlightRange(editor: CompletionEditText, text: Editable, start: Int, count: Int) {
            if (text.isEmpty()) return
            val from = text.lastIndexOf('\n', (start - 1).coerceIn(0, text.length - 1)).let { if (it < 0 || it >= start) 0 else it + 1 }
            val to = text.indexOf('\n', (start + count).coerceAtMost(text.length)).let { if (it < 0) text.length else it }
            if (from >= to) return
            text.getSpans(from, to, ForegroundColorSpan::class.java).forEach { text.removeSpan(it) }
            text.getSpans(from, to, PlaceholderSpan::class.java).forEach { text.removeSpan(it) }
            val part = text.subSequence(from, to)
            editor.highlightRules.forEach { (pattern, color) ->
                pattern.findAll(part).forEach { m ->
                    text.setSpan(ForegroundColorSpan(color), from + m.range.first, from + m.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            part.forEachIndexed { i, c ->
                if (c == '\t') text.setSpan(PlaceholderSpan(editor), from + i, from + i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
