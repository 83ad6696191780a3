/*
 * Builds a DialogCustomBinding by hand from a fragment's created view, looking up seven child
 * views by id in a fixed order. The do-while(false) block lets any failed lookup break out with
 * `id` still holding the id of the view that was missing, so the thrown exception can name it.
 */
package app.widget.dialog

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogCustomBinding
import progress.ProgressRingView

/* 由 Fragment 的根檢視綁定 DialogCustomBinding；缺少必要的子檢視時拋出例外 */
class BindingFactory : (Fragment) -> DialogCustomBinding {
    /**
     * requireView throws if the fragment has no view yet or its view is destroyed, so call this
     * only while the view exists.
     */
    override fun invoke(fragment: Fragment): DialogCustomBinding {
        val view = fragment.requireView()
        // `id` is set before each lookup, so it names the view being sought at every break.
        var id = R.id.title_view
        do {
            val titleView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.message_view
            val messageView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.progress_ring
            val progressRing = ViewBindings.findChildViewById<ProgressRingView>(view, id) ?: break
            id = R.id.layout
            val layout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.content_view
            val contentView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.positive_view
            val positiveView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.negative_view
            val negativeView = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // here, not the NullPointerException below.
            return DialogCustomBinding(
                view as LinearLayout, titleView, messageView, progressRing, layout, contentView,
                positiveView, negativeView,
            )
        } while (false)
        // Reached only by a break: e.g. with message_view absent, `id` is R.id.message_view and
        // the message shows its resource name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
