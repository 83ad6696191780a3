/*
 * Returns the root view of the given DialogEditTextBinding each time it is invoked.
 */
package app.prilatro

import android.view.View
import com.talnodex.star.databinding.DialogEditTextBinding

class DialogContentViewLambda(
    private val alertBinding: DialogEditTextBinding
) : () -> View {

    override fun invoke(): View {
        return alertBinding.root
    }
}
