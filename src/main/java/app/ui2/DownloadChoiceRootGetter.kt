/*
 * Exposes the root view of a DialogDownloadChoiceBinding through a no-argument function that
 * returns a View.
 */
package app.ui2

import android.view.View
import com.talnodex.star.databinding.DialogDownloadChoiceBinding

class DownloadChoiceRootGetter(
    private val alertBinding: DialogDownloadChoiceBinding,
) : () -> View {
    override fun invoke(): View = alertBinding.root
}
