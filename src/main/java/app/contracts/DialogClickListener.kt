/*
 * Handles the search scope dialog's buttons. Type 0 only dismisses. Type 1 passes an empty scope
 * to the SearchActivity callback. Other types pass either the checked groups or the selected
 * source, then dismiss.
 */
package app.contracts

import android.view.View

class DialogClickListener(private val owner: SearchScopeDialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> owner.dismiss()
            1 -> {
                (owner.callback as SearchActivity).onSearchScopeSelected(SearchData(""))
                owner.dismiss()
            }
            else -> {
                if (owner.binding.rbGroups.isChecked) {
                    (owner.callback as SearchActivity).onSearchScopeSelected(SearchData(owner.adapter.selectGroups.joinToString(",")))
                } else {
                    // Colons are removed from the name so "::" stays the only separator: name
                    // "A:B" with URL "u" gives "AB::u". With no source selected, the scope is
                    // empty.
                    owner.adapter.selectSource?.let {
                        (owner.callback as SearchActivity).onSearchScopeSelected(SearchData("${it.bookSourceName.replace(":", "")}::${it.bookSourceUrl}"))
                    } ?: run {
                        (owner.callback as SearchActivity).onSearchScopeSelected(SearchData(""))
                    }
                }
                owner.dismiss()
            }
        }
    }
}
