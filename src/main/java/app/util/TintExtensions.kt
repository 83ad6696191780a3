package app.util

import android.content.Context
import android.graphics.PorterDuff
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import theme.ThemeDrawables

/** Tints the menu's icons with the theme's icon colour. */
fun Menu.applyTint(context: Context) {
    val color = ThemeDrawables.iconTint(context)
    for (i in 0 until size()) {
        getItem(i).icon?.mutate()?.setTint(color)
    }
}

/** Tints the icons (and a search field's text) inside [view] with [color]. */
fun applyTint(color: Int, view: View) {
    when (view) {
        is ImageView -> view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        is SearchView.SearchAutoComplete -> view.setTextColor(color)
        is android.view.ViewGroup -> view.children.forEach { applyTint(color, it) }
    }
}

/** Keeps the view's bottom clear of the navigation bar (drawn in [color] behind the list's end). */
@Suppress("UNUSED_PARAMETER")
fun View.applyNavigationBarPadding(color: Int) {
    val start = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, start + bottom)
        insets
    }
}
