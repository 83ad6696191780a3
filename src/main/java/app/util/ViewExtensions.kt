package app.util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talnodex.star.R
import tellaLio.ViewUtils

fun View.visible() = ViewUtils.visible(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun RecyclerView.setEdgeEffectColor(color: Int) = ViewUtils.setEdgeEffectColor(this, color)

/** Density-independent pixels to pixels, by the system display density. */
fun dpToPx(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

fun Fragment.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)

/** Hides a progress indicator once its work is done. */
fun View.hideProgress() = gone()

/** Title text in bold. */
fun android.widget.TextView.setTitleStyle() {
    typeface = android.graphics.Typeface.DEFAULT_BOLD
}

/** Calls [search] with the text of the menu's search field (`menu_search`) each time it changes. */
fun Menu.onSearchTextChange(search: (String?) -> Unit) {
    (findItem(R.id.menu_search).actionView as SearchView).setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                search(newText)
                return false
            }
        })
}
