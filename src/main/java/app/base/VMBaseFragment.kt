/*
 * Fragment base whose subclasses expose their own typed view model.
 */
package app.base

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

abstract class VMBaseFragment<VM : ViewModel>(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    abstract val viewModel: VM
}
