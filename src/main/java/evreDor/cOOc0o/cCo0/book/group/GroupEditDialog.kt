package evreDor.cOOc0o.cCo0.book.group

import android.os.Bundle
import android.view.View
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogBookGroupEditBinding
import fh.sx.BaseDialogFragment

/**
 * The book-group edit dialog; the picture picked for the group's cover comes back through
 * ads.TaskDispatcher kind 5 and is shown by app.reader.ui.book.group.GroupUriCallback.
 */
class GroupEditDialog : BaseDialogFragment(R.layout.dialog_book_group_edit) {

    val binding get() = DialogBookGroupEditBinding.bind(requireView())

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
    }
}
