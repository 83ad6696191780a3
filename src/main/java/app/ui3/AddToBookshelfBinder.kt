/*
 * Builds the add-to-bookshelf dialog binding from a fragment's view that already exists, checking
 * the required children in a fixed order before the binding is constructed. Each nested check
 * moves on to the next id. Only when all eleven lookups succeed is the binding returned. Otherwise
 * control falls out of the nesting with id holding the first id that was not found, and that id's
 * resource name goes into the thrown exception.
 */
package app.ui3

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.book.ui.ActionTextView
import loading.LoadingView2
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAddToBookshelfBinding

class AddToBookshelfBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if it is called before the fragment has created
        // its view or after that view is destroyed.
        val view = fragment.requireView()
        // Each lookup records its id so the error names the first missing view
        var id = R.id.book_info
        val bookInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (bookInfo != null) {
            id = R.id.iv_author
            // The two image views and the title view are only checked for presence; their
            // references are not passed to the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                id = R.id.iv_origin
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = R.id.rotate_loading
                    val rotateLoading = ViewBindings.findChildViewById<LoadingView2>(view, id)
                    if (rotateLoading != null) {
                        id = R.id.tv_author
                        val tvAuthor = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvAuthor != null) {
                            id = R.id.tv_cancel
                            val tvCancel = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvCancel != null) {
                                id = R.id.tv_name
                                val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvName != null) {
                                    id = R.id.tv_ok
                                    val tvOk = ViewBindings.findChildViewById<ActionTextView>(view, id)
                                    if (tvOk != null) {
                                        id = R.id.tv_origin
                                        val tvOrigin = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvOrigin != null) {
                                            id = R.id.tv_read
                                            val tvRead = ViewBindings.findChildViewById<ActionTextView>(view, id)
                                            if (tvRead != null) {
                                                id = R.id.tv_title
                                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                    // The cast requires the root view itself to be a
                                                    // ConstraintLayout; any other root type fails here
                                                    // with ClassCastException instead of the
                                                    // missing-view error.
                                                    return DialogAddToBookshelfBinding(
                                                        view as ConstraintLayout,
                                                        bookInfo, rotateLoading, tvAuthor, tvCancel,
                                                        tvName, tvOk, tvOrigin, tvRead
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached whenever a lookup returned null. For example, if tv_cancel is absent, id
        // was last set to R.id.tv_cancel and the checks after it never run.
        val resourceName = view.resources.getResourceName(id)
        // The message carries the full resource name, such as com.talnodex.star:id/tv_ok.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
