/*
 * Clears the fragment's selection by emptying selectedId, unchecking every checked radio button
 * and refreshing the list adapter.
 */
package app.ui2

import android.widget.RadioButton

class RadioResetCallback(private val fragment: ItemListFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.selectedId = ""
        for (item in fragment.radioButtons) {
            // The cast throws a ClassCastException if any item is not a RadioButton.
            if ((item as RadioButton).isChecked) {
                item.isChecked = false
            }
        }
        fragment.getListAdapter().notifyDataSetChanged()
    }
}
