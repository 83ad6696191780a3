/*
 * Handles a theme row's delete click. It removes the config with the same name from
 * ReadBookConfig's list and saves that list, then drops the row from the item binder's items and
 * refreshes the dialog adapter. When no rows remain it swaps to the empty image, and it always
 * shows a confirmation toast.
 */
package app.theme

import android.view.View
import app.util.ToastUtils
import tellaLio.ViewUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talnodex.star.R
import reader.core.app.help.config.ReadBookConfig

class DeleteThemeClickListener(private val bgAdapter: MineThemeActivity.BgDialogAdapter,
    private val config: ReadBookConfig.Config,
    private val themeAdapter: ThemeListItemBinder,
    private val holder: QuickViewBindingItemBinder.BinderVBHolder<*>,
    private val activity: MineThemeActivity
): View.OnClickListener {

    override fun onClick(view: View) {
        val name = config.name
        var configIndex = -1
        var index = 0
        for (item in ReadBookConfig.bgColorConfigList) {
            if (item.name == name) {
                configIndex = index
                break
            }
            index++
        }
        // If no saved config has this name, nothing is saved, but the row below is still removed.
        if (configIndex >= 0) {
            ReadBookConfig.bgColorConfigList.removeAt(configIndex)
            ReadBookConfig.save()
        }
        // layoutPosition is read at click time, so it points at the row's current place even after
        // earlier deletions.
        themeAdapter.items.removeAt(holder.layoutPosition)
        bgAdapter.notifyDataSetChanged()
        if (themeAdapter.items.size==0) {
            ViewUtils.gone(activity.binding.rvTheme)
            ViewUtils.visible(activity.binding.imgEmpty)
        }
        ToastUtils.showToast(activity, activity.resources.getString(R.string.add_theme_delete_success))
    }
}
