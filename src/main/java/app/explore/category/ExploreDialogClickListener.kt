/*
 * Handles clicks on the explore source-picker dialog. Type 0 only closes the dialog. Any other
 * type closes it, saves the dialog's selected source name under the exploreDefaultName preference,
 * and makes the listening fragment show that source and reload its categories for the selected
 * position.
 */
package app.explore.category

import android.view.View
import app.util.gone
import common.utils.putPrefString
import app.util.visible
import AppHolder.AppContextHolder
import com.talnodex.star.R

class ExploreDialogClickListener(val dialog: ExploreDialog, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                AppContextHolder.getAppContext().putPrefString("exploreDefaultName", dialog.selectedSourceName)
                dialog.dialogListener?.run {
                    val sourceName = dialog.selectedSourceName
                    val exploreIndex = dialog.selectedPosition
                    val fragment = this as ExploreMineFragment
                    // Nothing happens when no source name was selected, and any exception in the
                    // UI steps below is swallowed by runCatching.
                    sourceName?.let { name ->
                        kotlin.runCatching {
                            // The built-in source name is shown as the recommend title instead of
                            // its own text.
                            fragment.currentSourceView?.text = name.takeIf { it != "松鹤阅读" } ?: fragment.getString(R.string.title_recommend)
                            fragment.clearResults()
                            fragment.hideEmptyMessage()
                            // The URL comes from sourceNames at the dialog's selected position,
                            // and it becomes null when sourceNames is null.
                            fragment.viewModel.lastExploreUrl = fragment.sourceNames?.get(exploreIndex)?.bookSourceUrl
                            fragment.binding.rvResultCategory.gone()
                            fragment.binding.tvEmptyMsg.gone()
                            // The progress bar is shown before loadCategory starts the load for
                            // the chosen index.
                            fragment.binding.ivProgressBar.visible()
                            fragment.loadCategory(exploreIndex)
                        }
                    }
                }
            }
        }
    }
}
