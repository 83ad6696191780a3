/*
 * Binds a HelpHintDialog's view through the generated bind; requireView throws when no view
 * exists.
 */
package app.widget.dialog

import com.talnodex.star.databinding.DialogHelpHintBinding

/** Binds a [HelpHintDialog]'s view. */
class HelpHintBinderFactory : (HelpHintDialog) -> DialogHelpHintBinding {
    override fun invoke(dialog: HelpHintDialog): DialogHelpHintBinding =
        DialogHelpHintBinding.bind(dialog.requireView())
}
