/*
 * Handles clicks in the explore fragment, with the constructor's action code choosing what
 * happens: 0 scrolls the results to the top, 1 reloads with an empty key, 2 opens a drop-down of
 * the current kinds, and any other value explores the selected kind's URL or reloads.
 */
package app.explore.category

import android.view.View
import app.shared.core.data.entities.rule.ExploreKind
import app.widget.dialog.PopupMenuDialog

class ExploreMineClickListener(
    val mineFragment: ExploreMineFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                mineFragment.binding.rvResultCategory.smoothScrollToPosition(0)
            }
            1 -> {
                mineFragment.loadData("", true)
            }
            2 -> {
                if (mineFragment.thirdAdapter.kinds.isNotEmpty()) {
                    // The popup is created once and cached on the fragment, so its item listener
                    // is attached only on the first click.
                    if (mineFragment.progressDialog == null) {
                        mineFragment.progressDialog = PopupMenuDialog(mineFragment.requireContext())
                        mineFragment.progressDialog?.adapter?.value?.setOnItemClickListener(
                            ExploreMineClickListener2(mineFragment, 0)
                        )
                    }
                    // Refresh the popup's kinds and the current selection before showing it.
                    mineFragment.progressDialog?.let { popup ->
                        val kinds = mineFragment.thirdAdapter.kinds
                        val index = mineFragment.thirdAdapter.selectedIndex
                        // Both the selection and the kinds are copied on every show, so the popup
                        // follows changes to the adapter made after it was built.
                        popup.adapter.value.selectedIndex = index
                        popup.adapter.value.setKinds(kinds)
                    }
                    mineFragment.progressDialog?.showAsDropDown(mineFragment.headBinding.imgMore)
                }
            }
            else -> {
                if (mineFragment.binding.rvResultCategory.visibility == View.VISIBLE && mineFragment.thirdAdapter.kinds.isNotEmpty()) {
                    // Assumes selectedIndex lies within kinds; the cast throws at run time if the
                    // element is not an ExploreKind.
                    val kind = mineFragment.thirdAdapter.kinds[mineFragment.thirdAdapter.selectedIndex] as ExploreKind
                    val url = kind.url
                    if (url != null) {
                        mineFragment.viewModel.explore(url)
                    } else {
                        mineFragment.loadData(null, false)
                    }
                } else {
                    // A hidden list or an empty kinds list loads with a null key, as does a
                    // selected kind without a URL.
                    mineFragment.loadData(null, false)
                }
            }
        }
    }
}
