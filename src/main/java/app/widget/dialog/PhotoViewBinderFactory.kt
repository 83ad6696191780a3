/*
 * Binds a fragment's existing root view to the photo-view dialog binding; requireView throws if
 * the view is not created yet.
 */
package app.widget.dialog

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnodex.star.databinding.DialogPhotoViewBinding

class PhotoViewBinderFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        DialogPhotoViewBinding.bind(fragment.requireView())
}
