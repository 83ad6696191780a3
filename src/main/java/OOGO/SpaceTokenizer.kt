/*
 * Supplies token bounds for auto-completion. A token runs from just after the last space, newline
 * or '(' before the cursor to the end of the whole text, and a chosen completion is inserted with
 * no terminator added.
 */
package OOGO

import android.widget.MultiAutoCompleteTextView

class SpaceTokenizer : MultiAutoCompleteTextView.Tokenizer {
    // A token starts right after the last space, newline or '(' before the cursor.
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {

        val s=text.toString().substring(0,cursor)
        var test=s.lastIndexOf(" ")
        val test2=s.lastIndexOf("\n")
        val test3=s.lastIndexOf("(")
        // For "val x(ab" with the cursor at 8, the last separator is '(' at 5, so the token starts
        // at 6. With no separator, all three are -1 and the start is 0.
        var test4= Math.max(test3,test2)
        test=Math.max(test,test4)
        val lastSelection= Math.max(test,0)


        if (lastSelection==0){
            return lastSelection
        }else if ((lastSelection + 1)<text.length){
            return lastSelection + 1
        }else{
            return lastSelection
        }
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        val textLength = text.length
        return textLength
    }

    override fun terminateToken(text: CharSequence): CharSequence {
        return text
    }

}
