/*
 * Builds the auto-read dialog's binding from a fragment view that already exists, instead of
 * inflating a new layout. Each child is looked up by id in a fixed order, and the mutable id is
 * set before every lookup. When a lookup returns null, the run block exits early, and that id
 * names the missing view in the thrown exception.
 */
package app.reader.dialog

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import control.PlaylistPanelView
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAutoReadBinding

/**
 * Acts as a function from fragment to binding and keeps no state, so every call repeats all
 * lookups against the fragment's current view.
 */
class AutoReadBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run only after the fragment's view is created.
        val view = fragment.requireView()
        var id = R.id.iv_auto_page_stop
        // Look up every child view; the first missing one is reported by its resource name.
        run {
            // Each elvis return leaves only the run lambda, not invoke, so control falls to the
            // error path below with id still holding this lookup's id.
            val ivAutoPageStop = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iv_catalog
            val ivCatalog = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iv_main_menu
            val ivMainMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iv_setting
            val ivSetting = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ll_auto_page_stop
            val llAutoPageStop = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_catalog
            val llCatalog = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_main_menu
            val llMainMenu = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_setting
            val llSetting = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.ll_tts_SpeechRate
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.seek_auto_read
            val seekAutoRead = ViewBindings.findChildViewById<PlaylistPanelView>(view, id) ?: return@run
            id = R.id.tv_auto_page_stop
            val tvAutoPageStop = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_catalog
            val tvCatalog = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_main_menu
            val tvMainMenu = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_read_speed
            val tvReadSpeed = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_read_speed_title
            val tvReadSpeedTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tv_setting
            val tvSetting = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root is cast to LinearLayout, so a layout with a different root type fails here
            // with ClassCastException rather than the missing-view error.
            return DialogAutoReadBinding(
                view as LinearLayout,
                ivAutoPageStop, ivCatalog, ivMainMenu, ivSetting,
                llAutoPageStop, llCatalog, llMainMenu, llSetting,
                seekAutoRead,
                tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed, tvReadSpeedTitle, tvSetting
            )
        }
        // For example, if tv_catalog is absent, id was last set to R.id.tv_catalog, so the message
        // names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
