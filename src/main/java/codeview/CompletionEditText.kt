package codeview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/** The code/rule editor field: a multi-line text field that can offer word completions. */
class CompletionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatMultiAutoCompleteTextView(context, attrs)
