/*
 * Supplies the root view of a DialogEditTextBinding as a no-argument View callback.
 */
package app.ui2

import android.view.View
import com.talnodex.star.databinding.DialogEditTextBinding

class BindingRootGetter(
    private val alertBinding: DialogEditTextBinding,
) : () -> View {
    override fun invoke(): View = alertBinding.root
}
