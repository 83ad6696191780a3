package app.book.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain panel (the reading menu's and the file chooser's background strip). */
class TagPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
