/*
 * Builds the popular-engines binding from the fragment's view by looking up the popular time text,
 * then the progress bar, then the recycler. The first missing child stops the chain. When all
 * three are found, the root is cast to FrameLayout and the binding is built from the root, the
 * text and the recycler.
 */
package app.ui2

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSpeankEnginePopularBinding
import recycler.RecyclerView2
import widget.ProgressBarView

class PopularBindingFactory : (Fragment) -> FragmentSpeankEnginePopularBinding {
    override fun invoke(fragment: Fragment): FragmentSpeankEnginePopularBinding {
        val view = fragment.requireView()
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.popular_time
        val popularTime = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (popularTime != null) {
            missingId = R.id.progress_bar
            if (ViewBindings.findChildViewById<ProgressBarView>(view, missingId) != null) {
                missingId = R.id.recycler_view
                val recycler = ViewBindings.findChildViewById<RecyclerView2>(view, missingId)
                if (recycler != null) {
                    return FragmentSpeankEnginePopularBinding(view as FrameLayout, popularTime, recycler)
                }
            }
        }
        // missingId still holds the id of the lookup that failed. For example, with no progress
        // bar, the message ends in the progress_bar resource name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
