/*
 * Builds a FragmentMineCategoryBinding for a fragment whose view already exists by looking up six
 * child views by ID in a fixed order. Each lookup is nested inside the previous one, so the first
 * missing view stops the chain and its ID is named in the thrown exception. The result is returned
 * as a plain ViewBinding, so callers must cast it to reach the fields.
 */
package app.explore.category

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import toolbar.LyricPanelView
import widget.ProgressBarView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentMineCategoryBinding
import android.widget.TextView

/**
 * Binds the views of the category page.
 */
class MineCategoryBindingFactory : (Fragment) -> ViewBinding {
    @Override
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run only after the fragment's view has been created.
        val view = fragment.requireView()
        // The variable id is reassigned before each lookup. If only tv_empty_msg is missing, for
        // example, id still holds R.id.tv_empty_msg when the exception message is built.
        var id = R.id.btn_up
        val upButton = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
        if (upButton != null) {
            id = R.id.iv_progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBarView>(view, id)
            if (progressBar != null) {
                id = R.id.refresh_layout
                val refreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                if (refreshLayout != null) {
                    id = R.id.rv_result_category
                    val resultList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (resultList != null) {
                        id = R.id.title_bar
                        val titleBar = ViewBindings.findChildViewById<LyricPanelView>(view, id)
                        if (titleBar != null) {
                            id = R.id.tv_empty_msg
                            val emptyMessage = ViewBindings.findChildViewById<TextView>(view, id)
                            if (emptyMessage != null) {
                                // The root view must be a ConstraintLayout; any other root type
                                // makes this cast throw ClassCastException.
                                return FragmentMineCategoryBinding(
                                    view as ConstraintLayout, upButton, progressBar, refreshLayout,
                                    resultList, titleBar, emptyMessage
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
