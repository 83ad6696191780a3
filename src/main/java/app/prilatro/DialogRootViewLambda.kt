/*
 * Returns the root view of the held DialogEditTextBinding on every invocation.
 */
package app.prilatro

import android.view.View
import com.talnodex.star.databinding.DialogEditTextBinding

class DialogRootViewLambda(
    private val alertBinding: DialogEditTextBinding
) : () -> View {

    override fun invoke(): View {
        return alertBinding.root
    }
}
