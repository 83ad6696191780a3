/*
 * Builds the theme description dialog's binding by finding eight children inside a fragment's view
 * that already exists, without inflating anything. Before each lookup, id is set to the id being
 * looked up, so a null result leaves it pointing at the missing view, and the error path reports
 * that view.
 */
package app.reader.dialog

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogDecriptionThemeBinding

/**
 * Keeps no state; every call repeats all eight lookups against the fragment's current view.
 */
class ThemeDescriptionBinderFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // Throws IllegalStateException if the fragment's view has not been created yet.
        val view = fragment.requireView()
        // Starts at the first lookup's id, so if bg_mine_list is missing, the exception names it
        // with no reassignment.
        var id = R.id.bg_mine_list
        // Look up every child view; the first missing one is reported by its resource name.
        run {
            // A null result exits only the run block, so the binding constructor is skipped and
            // control reaches the throw.
            val bgMineList = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.bg_pure_image
            val bgPureImage = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.bg_pure_rv
            val bgPureRv = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.bg_select_color
            val bgSelectColor = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.bg_select_image
            val bgSelectImage = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.theme_bg_color_img
            val themeBgColorImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.theme_tv_color_img
            val themeTvColorImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.tv_auto
            val tvAuto = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Reached only when all eight views were found; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return DialogDecriptionThemeBinding(
                view as LinearLayout,
                bgMineList, bgPureImage, bgPureRv, bgSelectColor, bgSelectImage,
                themeBgColorImg, themeTvColorImg, tvAuto
            )
        }
        // Reached only after an early exit, so id holds the first view not found, and the
        // NullPointerException message carries its resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
