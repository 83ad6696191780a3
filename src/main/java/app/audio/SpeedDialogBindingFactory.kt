/*
 * Binds the speed dialog's views from a fragment's existing root view instead of inflating a new
 * one. It finds four required children in order and throws with the missing resource name if any
 * lookup fails.
 */
package app.audio

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogSpeedBinding

/* 由 Fragment 的根檢視綁定 DialogSpeedBinding；缺少必要的子檢視時拋出例外 */
class SpeedDialogBindingFactory : (Fragment) -> DialogSpeedBinding {
    override fun invoke(fragment: Fragment): DialogSpeedBinding {
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run only after the fragment's view has been created.
        val requireView = fragment.requireView()
        // `id` tracks the current lookup, so after a break it names the missing view; for example,
        // a missing tv_speed exits with id equal to R.id.tv_speed.
        var id = R.id.dialog_rv
        do {
            val dialogRv = ViewBindings.findChildViewById<RecyclerView>(requireView, id) ?: break
            id = R.id.tv_close
            val tvClose = ViewBindings.findChildViewById<TextView>(requireView, id) ?: break
            id = R.id.tv_speed
            val tvSpeed = ViewBindings.findChildViewById<TextView>(requireView, id) ?: break
            id = R.id.v_line
            val vLine = ViewBindings.findChildViewById<View>(requireView, id) ?: break
            // This unchecked cast throws ClassCastException if the fragment's root view is not a
            // ConstraintLayout.
            return DialogSpeedBinding(requireView as ConstraintLayout, dialogRv, tvClose, tvSpeed, vLine)
        } while (false)
        // Reached only through a break inside the single-pass loop above.
        val resourceName = requireView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
