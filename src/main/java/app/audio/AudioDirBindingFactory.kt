/*
 * Builds the chapter dialog's binding from a fragment's existing root view, so it can only run
 * once that view exists, because requireView throws before then.
 */
package app.audio

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogAudioDirBinding
import recycler.RecyclerView2

/* 由 Fragment 的根檢視綁定 DialogAudioDirBinding；缺少必要的子檢視時拋出例外 */
class AudioDirBindingFactory : (Fragment) -> DialogAudioDirBinding {
    override fun invoke(fragment: Fragment): DialogAudioDirBinding {
        val view = fragment.requireView()
        // id always holds the child being looked up, so after a break the exception names the
        // first missing one; do/while(false) only gives break a target.
        var id = R.id.title_text
        do {
            val titleText = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.audio_rv
            val audioRv = ViewBindings.findChildViewById<RecyclerView2>(view, id) ?: break
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id) ?: break
            // The root must be a RelativeLayout; any other root throws a ClassCastException here.
            return DialogAudioDirBinding(view as RelativeLayout, titleText, audioRv, toolbar)
        } while (false)
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
