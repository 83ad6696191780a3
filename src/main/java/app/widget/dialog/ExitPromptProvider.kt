/*
 * Supplies the exit prompt text from the dialog's string resources when the lazy holder first asks
 * for it.
 */
package app.widget.dialog

import com.talnodex.star.R

class ExitPromptProvider(private val dialog: FreeAdDialog) : () -> String {
    override fun invoke(): String = dialog.getString(R.string.exit_prompt)
}
