/*
 * Returns the root view of a custom-group dialog binding each time it is invoked, for callers that
 * expect a view supplier.
 */
package app.ui3

import android.view.View
import com.talnodex.star.databinding.DialogCustomGroupBinding

class BindingRootGetter(private val binding: DialogCustomGroupBinding) : () -> View {
    override fun invoke(): View {
        return binding.root
    }
}
