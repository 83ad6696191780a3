/*
 * A BaseActivity whose subclasses must also supply a view model, typed VM.
 */
package base.ui

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel>(isFullScreen: Boolean = true) :
    BaseActivity<VB>(isFullScreen) {

    abstract val viewModel: VM
}
