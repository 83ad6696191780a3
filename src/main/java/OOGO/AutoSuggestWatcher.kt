/*
 * Keeps syntax highlighting in step with edits. In highlight-while-typing mode, it highlights each
 * changed range at once. Otherwise, after the edit, it highlights the range recorded beforehand.
 * In both cases it schedules the editor's full highlightTask after highlightDelay.
 */
package OOGO

import android.text.Editable
import android.text.TextWatcher
import codeview.CompletionEditText

class AutoSuggestWatcher(val editor: CompletionEditText) : TextWatcher {

    var previousStart: Int = 0
    var previousAfter: Int = 0

    /**
     * Saves the start and the count of characters about to be inserted, because afterTextChanged
     * receives no range of its own.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousStart = start
        previousAfter = after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!editor.trackChanges) return
        if (editor.highlightWhileTyping) {
            if (editor.highlightRules.isNotEmpty()) {
                val text: Editable = editor.editableText
                CompletionEditText.highlightRange(editor, text, start, count)
                editor.highlightHandler.postDelayed(editor.highlightTask, editor.highlightDelay)
            }
        }
        if (editor.clearCacheOnChange) {
            editor.cache.clear()
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (editor.highlightWhileTyping) return
        if (!editor.trackChanges) return
        // Cancelling the pending task first means rapid edits keep pushing the full highlight
        // back, so it runs only once typing pauses for highlightDelay.
        editor.highlightHandler.removeCallbacks(editor.highlightTask)
        if (editor.highlightRules.isNotEmpty()) {
            CompletionEditText.highlightRange(editor, editor.editableText, previousStart, previousAfter)
            editor.highlightHandler.postDelayed(editor.highlightTask, editor.highlightDelay)
        }
    }
}
