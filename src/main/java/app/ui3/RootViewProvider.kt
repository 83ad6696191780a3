/*
 * Supplies the root view of an already built custom group dialog binding.
 */
package app.ui3

import android.view.View
import com.talnodex.star.databinding.DialogCustomGroupBinding

class RootViewProvider(
    private val alertBinding: DialogCustomGroupBinding,
) : () -> View {
    override fun invoke(): View = alertBinding.root
}
