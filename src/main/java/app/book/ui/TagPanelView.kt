package app.book.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A small tag of text (a file's kind in the import list, the file chooser's empty message), or a plain strip (the reading menu's background). */
class TagPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
