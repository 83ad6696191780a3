/*
 * Builds a title bar in code: an AppBarLayout holding one Toolbar whose title, subtitle,
 * navigation icon and text colours come from the TitleBar attributes of the layout tag. Unless
 * attachToActivity is false, the toolbar becomes the action bar of the context when that context
 * is an AppCompatActivity, with the up arrow shown unless displayHomeAsUp is false.
 */
package toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.talnodex.star.R

/**
 * The screens' title bar: an AppBarLayout holding a [toolbar] set up from the TitleBar attrs. With
 * attachToActivity (the default) the toolbar becomes the hosting activity's action bar.
 */
class LyricPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs) {

    val toolbar: Toolbar = Toolbar(context)

    init {
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        toolbar.title = a.getText(R.styleable.TitleBar_title)
        toolbar.subtitle = a.getText(R.styleable.TitleBar_subtitle)
        a.getDrawable(R.styleable.TitleBar_navigationIcon)?.let { toolbar.navigationIcon = it }
        a.getText(R.styleable.TitleBar_navigationContentDescription)?.let { toolbar.navigationContentDescription = it }
        // The title colour is set only when the attribute is given, so otherwise the toolbar keeps
        // its themed colour; the same holds for the subtitle below.
        if (a.hasValue(R.styleable.TitleBar_titleTextColor)) {
            toolbar.setTitleTextColor(a.getColor(R.styleable.TitleBar_titleTextColor, 0))
        }
        if (a.hasValue(R.styleable.TitleBar_subtitleTextColor)) {
            toolbar.setSubtitleTextColor(a.getColor(R.styleable.TitleBar_subtitleTextColor, 0))
        }
        val displayHomeAsUp = a.getBoolean(R.styleable.TitleBar_displayHomeAsUp, true)
        val attachToActivity = a.getBoolean(R.styleable.TitleBar_attachToActivity, true)
        // Both booleans are read before recycle, since the typed array cannot be used after it.
        a.recycle()
        if (attachToActivity) {
            (context as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
            }
        }
    }
}
