/*
 * Runs as an InputFilter on the code editor. It looks at the destination text around the insertion
 * point and returns the typed newline with indentation appended, so the indent arrives in the same
 * edit as the newline. Nothing is changed while the editor's trackChanges flag is off.
 */
package OOGO

import android.text.InputFilter
import android.text.Spanned
import app.text.util.StringHelper
import codeview.CompletionEditText

class AutoIndentFilter(val editor: CompletionEditText) : InputFilter {
    // On a typed newline, repeats the current line's leading whitespace (or "//"),
    // adding a tab when the line leaves a block or bracket open.
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var source = source
        // Only a single inserted character qualifies, and dstart must be before the end of dest,
        // so a newline typed at the very end of the text comes back unchanged.
        if (editor.trackChanges && end - start == 1 && start < source!!.length && dstart < dest!!.length) {
            val c = source[start]
            if (c == '\n') {
                var indentCurly = 0
                var start = dstart - 1
                var firsSymbol = false
                // Walks back from just before the cursor to the previous newline. start ends on
                // that newline, or at -1 when the cursor is on the first line.
                while (start > -1) {
                    val d = dest[start]
                    if (d == ' ' || d == '\t') {
                        ;
                    } else if (d == '\n') {
                        break
                    } else {
                        // Scanning backwards, the first non-blank character met is the last one
                        // before the cursor. If it is in indentChars, it counts as one open level.
                        if (!firsSymbol) {
                            if (editor.indentChars.contains(d)) {
                                indentCurly--
                            }
                            firsSymbol = true
                        }
                        // Each '(' opens a level and each ')' closes one. So "if (x" ends at -1
                        // and gets a tab, while "f(a)" nets 0 and gets none.
                        if (d == '(') {
                            indentCurly--
                        } else if (d == ')') {
                            indentCurly++
                        }
                    }
                    start--
                }
                var indent = ""
                // Leading whitespace is copied only when a previous newline was found, so a
                // newline on the first line gets at most the tab.
                if (start > -1) {
                    val f = dest[dstart]
                    var e = start + 1
                    val fin = e
                    while (e < dend) {
                        val c4 = dest[e]
                        // A "//" right after the indent is carried over and ends the copy, but
                        // only when the character after the cursor is not a newline.
                        if (f != '\n' && c4 == '/' && e + 1 < dend && dest[e + 1] == c4) {
                            e += 2
                            break
                        }
                        if (c4 != ' ' && c4 != '\t') {
                            break
                        }
                        e++
                    }
                    indent += dest.subSequence(fin, e)
                }
                if (indentCurly < 0) {
                    indent = StringHelper.concat2(indent, "\t")
                }
                source = source.toString() + indent.toString()
            }
        }
        return source
    }

}
