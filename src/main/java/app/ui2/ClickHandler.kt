/*
 * Routes a click to a ChoiceDialogFragment option chosen by kind. Kinds 0 to 2 pass a new action
 * object to onOptionSelected, kinds 3 to 6 call the fragment's static click handlers, and 7 or any
 * other value selects null.
 */
package app.ui2

import android.view.View

class ClickHandler(
    private val owner: ChoiceDialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.onOptionSelected(FirstOptionAction(owner))
            1 -> owner.onOptionSelected(SecondOptionAction(owner))
            2 -> owner.onOptionSelected(ThirdOptionAction(owner))
            3 -> ChoiceDialogFragment.onFourthOptionClick(owner)
            4 -> ChoiceDialogFragment.onFifthOptionClick(owner)
            5 -> ChoiceDialogFragment.onSixthOptionClick(owner)
            6 -> ChoiceDialogFragment.onSeventhOptionClick(owner)
            7 -> owner.onOptionSelected(null)
            else -> owner.onOptionSelected(null)
        }
    }
}
