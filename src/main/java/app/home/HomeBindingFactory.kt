/*
 * Builds the home fragment's view binding from the fragment's existing view, as a function from
 * Fragment to ViewBinding. It looks up the refresh layout, the list, the title bar and the
 * empty-message text in that order. If one is absent, it throws NullPointerException naming that
 * view's resource. requireView throws IllegalStateException if the fragment has no view yet.
 */
package app.home

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import toolbar.LyricPanelView

import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentHomeBinding

class HomeBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        val view = fragment.requireView()
        // Each lookup first moves missingId, so at the throw it holds the id that failed.
        var missingId = R.id.refresh_layout
        val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId)
        if (refreshLayout != null) {
            missingId = R.id.rv_find
            val rvFind = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (rvFind != null) {
                missingId = R.id.title_bar
                val titleBar = ViewBindings.findChildViewById<LyricPanelView>(view, missingId)
                if (titleBar != null) {
                    missingId = R.id.tv_empty_msg
                    val tvEmptyMsg = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvEmptyMsg != null) {
                        // The root view must be a ConstraintLayout, or this cast throws.
                        return FragmentHomeBinding(view as ConstraintLayout, refreshLayout, rvFind, titleBar, tvEmptyMsg)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
