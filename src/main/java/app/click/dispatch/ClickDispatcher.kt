/*
 * Routes one click callback to many unrelated screens. Each instance holds a target object and an
 * integer action id, and onClick casts the target to the type that id expects before acting on it.
 * The actions are mostly small: dismissing dialogs, clearing inputs, swapping menu lists, toggling
 * password masking, retrying a load-more, or starting animators on a progress ring. The pairing of
 * id and target type is set only by the when branches, so a listener built with a mismatched pair
 * fails with a ClassCastException at click time, not at construction.
 */
package app.click.dispatch

import android.animation.ValueAnimator
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import animation.InvalidateTask
import animation.ViewAnimatorListener
import evreDor.cOOc0o.cCo0.book.group.GroupManageDialog
import app.widget.dialog.HelpHintDialog
import app.audio.AudioDirDialog
import app.audio.SpeedDialog
import app.audio.TimerDialog
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.OOGO_2
import com.google.android.material.textfield.oOOooOooO0O0
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogPageKeyBinding
import converter.ChineseConverterDialog
import converter.ChineseConverterHandler
import converter.FontWeightConverterDialog
import converter.ItemClickHandler
import dialogs.SimpleDialogFragment
import app.explore.category.ExploreMineClickListener2
import fh.sx.BaseDialogFragment
import host.TextInputHostDialog
import input.PopularListFactory
import input.TextInputDialog
import kotlinx.coroutines.launch
import loadmore.LoadMoreHelper
import com.chad.library.adapter.base.loadmore.LoadMoreStatus as LoadState
import app.util.AppUtils
import app.util.TaskRunnable
import app.util.ToastUtils
import tellaLio.ViewUtils
import menu.ReaderMenuFragment
import picker.PathPickerFragment
import regex.RegexHelpDialog
import selection.PickerSelectionDialog
import tabs.PageTabFragment
import app.theme.AddThemeActivity
import app.theme.MineThemeActivity
import ui.ActionMenuDialog
import app.ui2.ContentEditDialog
import ui.ContentEditSave
import progress.ProgressRingView

/**
 * Click listener that runs one of several actions on [target], chosen by [actionId].
 */
class ClickDispatcher(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * Each branch returns right after its action, so exactly one action runs per click; any id not
     * matched by 0 to 26, negatives included, falls to the else branch and is cast to
     * HelpHintDialog.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val dialog = target as ExploreSourceDialog
                // Clicks are ignored unless the dialog is both cancelable and currently showing,
                // so a late click after it has closed does nothing.
                if (dialog.cancelable && dialog.isShowing) {
                    // Resolve the theme's close-on-touch-outside flag only once
                    if (!dialog.canceledOnTouchOutsideSet) {
                        // The windowCloseOnTouchOutside attribute is read from the dialog
                        // context's theme; getBoolean(0, true) falls back to closing when the
                        // theme does not define it.
                        val array = dialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true)
                        // The TypedArray is recycled right after its single read, as
                        // obtainStyledAttributes requires.
                        array.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel()
                    }
                }
                return
            }
            1 -> {
                val dialog = target as ContentEditDialog
                // Saving runs as a coroutine in the dialog's lifecycleScope, so it is cancelled if
                // that lifecycle is destroyed before the block finishes.
                dialog.lifecycleScope.launch(block = ContentEditSave(dialog, null))
                return
            }
            2 -> {
                val navigationView = target as ActionMenuDialog
                val binding = navigationView.binding
                // Visibility of recyclerView decides the direction. When the main list shows, the
                // shared adapter gets moreItems and the icon becomes a back arrow; otherwise it
                // gets menuItems again with the more icon. Both lists use one adapter, so each
                // setItems call must go with its matching visibility swap.
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    binding.iconView.setImageResource(R.drawable.ic_arrow_back)
                    navigationView.adapter.setItems(navigationView.moreItems)
                    ViewUtils.gone(binding.recyclerView)
                    ViewUtils.visible(binding.recyclerViewMore)
                } else {
                    binding.iconView.setImageResource(R.drawable.ic_more_vert)
                    ViewUtils.gone(binding.recyclerViewMore)
                    navigationView.adapter.setItems(navigationView.menuItems)
                    ViewUtils.visible(binding.recyclerView)
                }
                return
            }
            3 -> {
                val menuItem = target as FontWeightConverterDialog
                // Opens an alert titled with the converter string and no message, with
                // ItemClickHandler built around the dialog as its handler; id 4 follows the same
                // pattern with the Chinese converter title and handler.
                com.bumptech.glide.AppHelpers.alert(
                    menuItem.context,
                    R.string.text_font_weight_converter,
                    null,
                    ItemClickHandler(menuItem)
                )
                return
            }
            4 -> {
                val menuItem = target as ChineseConverterDialog
                com.bumptech.glide.AppHelpers.alert(
                    menuItem.context,
                    R.string.chinese_converter,
                    null,
                    ChineseConverterHandler(menuItem)
                )
                return
            }
            5 -> {
                val binding = target as DialogPageKeyBinding
                // Empties both inputs of the bound layout in place; nothing is saved or dismissed.
                binding.titleInput.setText("")
                binding.contentInput.setText("")
                return
            }
            6 -> {
                val dialog = target as TextInputDialog
                // Only non-blank text confirms, and nothing happens if onConfirm is null.
                if (dialog.text.isNotBlank()) {
                    dialog.onConfirm?.onClick(view)
                } else {
                    // Whitespace-only text counts as blank for isNotBlank, so input such as "  "
                    // reaches this error alert, with PopularListFactory built around the dialog as
                    // its handler.
                    com.bumptech.glide.AppHelpers.alert(
                        dialog.context,
                        R.string.error,
                        null,
                        PopularListFactory(dialog)
                    )
                }
                return
            }
            7 -> {
                val dialog = target as MineThemeActivity
                // The activity itself is the Context for the explicit Intent that opens
                // AddThemeActivity.
                dialog.startActivity(Intent(dialog, AddThemeActivity::class.java))
                return
            }
            8 -> {
                val layout = target as MaxNativeAd
                MaxNativeAdView.Ooo000OoO(layout, view)
                return
            }
            9 -> {
                var state: Int
                val navigationView = target as MaterialDatePicker<*>
                navigationView.o0O0Oo0OO.setEnabled(navigationView.oOOooOooO0O0().O0oOO0())
                // The order matters as written: o00OG is toggled before OooOo0 flips and before
                // o00OG is passed to oOoooo0O0O, so that call sees the toggled state.
                navigationView.o00OG.toggle()
                // OooOo0 flips between two values: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                state = if (navigationView.OooOo0 == 1) {
                    0
                } else {
                    1
                }
                navigationView.OooOo0 = state
                navigationView.oOoooo0O0O(navigationView.o00OG)
                navigationView.o0oOOOOo00OOo()
                return
            }
            10 -> {
                val layout = target as com.google.android.material.textfield.Oo00
                val editText = layout.o0oooOOooOO
                // A null edit text makes the click do nothing; otherwise its content is cleared
                // before layout.OooOo0() runs.
                if (editText != null) {
                    editText.text?.clear()
                    layout.OooOo0()
                }
                return
            }
            11 -> {
                val state = target as OOGO_2
                state.o0O00o0()
                return
            }
            12 -> {
                val state = target as oOOooOooO0O0
                val editText = state.ooo0O0oOooO
                if (editText != null) {
                    // The cursor position is saved first because replacing the transformation
                    // method resets the text and can move the cursor. It is restored only when
                    // non-negative, since selectionEnd is -1 when the field has no selection.
                    val selectionEnd = editText.selectionEnd
                    val editText2 = state.ooo0O0oOooO
                    // A PasswordTransformationMethod present means the text is masked, so removing
                    // it shows the text; any other method, none included, is replaced by the
                    // shared password instance.
                    if (editText2 != null && editText2.transformationMethod is PasswordTransformationMethod) {
                        state.ooo0O0oOooO.transformationMethod = null
                    } else {
                        state.ooo0O0oOooO.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        state.ooo0O0oOooO.setSelection(selectionEnd)
                    }
                    state.OooOo0()
                }
                return
            }
            13 -> {
                val dialog = target as AudioDirDialog
                dialog.dismiss()
                return
            }
            14 -> {
                val dialog = target as SpeedDialog
                dialog.dismiss()
                return
            }
            15 -> {
                val dialog = target as TimerDialog
                dialog.dismiss()
                return
            }
            16 -> {
                val dialog = target as RegexHelpDialog
                AppUtils.openPage(
                    dialog,
                    "regexHelp"
                )
                return
            }
            17 -> {
                val fragment = target as PageTabFragment
                // Only hides the tab layout; no branch in this listener shows it again.
                ViewUtils.gone(fragment.tabLayout)
                return
            }
            18 -> {
                val dialog = target as ReaderMenuFragment
                dialog.refreshPage()
                return
            }
            19 -> {
                val dialog = target as PickerSelectionDialog
                // Goo0O on items and the refresh run only for a non-empty list, so an empty
                // selection leaves the dialog untouched.
                if (dialog.state.items.isNotEmpty()) {
                    dialog.state.items.Goo0O()
                    dialog.refresh()
                }
                return
            }
            20 -> {
                val dialog = target as TextInputHostDialog
                // Acts only when textInput() reports enabled as false. The input is emptied,
                // marked for reset and submitted before the dialog refreshes, and textInput() is
                // fetched again on each use rather than kept.
                if (!dialog.textInput().enabled) {
                    dialog.textInput().apply {
                        text = ""
                        reset = true
                        submit()
                    }
                    dialog.refresh()
                }
                return
            }
            21 -> {
                val dialog = target as SimpleDialogFragment
                dialog.dismiss()
                return
            }
            22 -> {
                val dialog = target as PathPickerFragment

                // A selectedCount of zero reads the file from fileSelection().selectedFile(); any
                // other count reads the adapter's selectedFile. In both paths a found file's path
                // is returned and the picker closes with dismissAllowingStateLoss, which does not
                // throw if state was already saved.
                if (dialog.fileSelection().selectedCount == 0) {
                    val currentFile = dialog.fileSelection().selectedFile()
                    if (currentFile != null) {
                        dialog.returnPath(currentFile.path)
                        dialog.dismissAllowingStateLoss()
                    }
                } else {
                    val fileAdapter = dialog.fileAdapter.value
                    val selectedFile = fileAdapter.selectedFile
                    if (selectedFile == null) {
                        // With no file chosen in the adapter, a toast is shown and the picker
                        // stays open.
                        ToastUtils.showToast(dialog, "请选择文件")
                    } else {
                        dialog.returnPath(selectedFile.path)
                        dialog.dismissAllowingStateLoss()
                    }
                }
                return
            }
            23 -> {
                val dialog = target as BaseDialogFragment
                dialog.dismiss()
                return
            }
            24 -> {
                // Load more again after a failed or completed load
                val dialog = target as LoadMoreHelper
                val loadState = dialog.loadState
                val fail = LoadState.Fail
                val adapter = dialog.adapter

                // The Fail and Complete branches do the same work: set Loading, redraw the footer
                // at getLoadMorePosition(), then either post TaskRunnable(dialog, 3) to the
                // RecyclerView or, with none attached, call loadSelectedKind on the listener's
                // fragment directly. Any other state, Loading included, does nothing, so repeated
                // clicks do not start a second load.
                if (loadState === fail) {
                    val loading = LoadState.Loading
                    if (loadState !== loading) {
                        dialog.loadState = loading
                        // notifyItemChanged rebinds the load-more footer so it reflects the
                        // Loading state before the load begins.
                        adapter.notifyItemChanged(dialog.getLoadMorePosition())
                        dialog.loadState = loading
                        val recyclerView = adapter.ooo0O0oOooO
                        if (recyclerView != null) {
                            // Posting defers the task to the view's message queue, so it runs
                            // after this click handler returns.
                            recyclerView.post(TaskRunnable(dialog, 3))
                        } else {
                            // The listener is cast to ExploreMineClickListener2, so a listener of
                            // another type throws here, while a null listener skips the call.
                            dialog.loadMoreListener?.let {
                                (it as ExploreMineClickListener2).fragment.loadSelectedKind()
                            }
                        }
                    }
                } else if (loadState === LoadState.Complete) {
                    val loading = LoadState.Loading
                    if (loadState !== loading) {
                        dialog.loadState = loading
                        adapter.notifyItemChanged(dialog.getLoadMorePosition())
                        dialog.loadState = loading
                        val recyclerView = adapter.ooo0O0oOooO
                        if (recyclerView != null) {
                            recyclerView.post(TaskRunnable(dialog, 3))
                        } else {
                            dialog.loadMoreListener?.let {
                                (it as ExploreMineClickListener2).fragment.loadSelectedKind()
                            }
                        }
                    }
                }
                return
            }
            25 -> {
                val ringView = target as ProgressRingView
                // toggle() flips checked first, so the branch below follows the new state;
                // animating and progress are reset so both new animations start from zero.
                ringView.toggle()
                ringView.animating = false
                ringView.progress = 0f
                val checked = ringView.checked
                val duration = ringView.duration
                if (checked) {
                    val animatorSet = ValueAnimator.ofFloat(1f, 0f)
                    // The first animator runs two thirds of duration with integer division first:
                    // a duration of 300 gives 300 / 3 * 2 = 200 ms, and 100 gives 33 * 2 = 66 ms.
                    animatorSet.duration = duration / 3 * 2L
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.addUpdateListener(ViewAnimatorListener(ringView, 0))
                    animatorSet.start()
                    // A 1 to 0.8 to 1 animation gives a dip and recovery over the full duration,
                    // fed to listener mode 1.
                    val valueAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    valueAnimator.duration = duration.toLong()
                    valueAnimator.interpolator = LinearInterpolator()
                    valueAnimator.addUpdateListener(ViewAnimatorListener(ringView, 1))
                    valueAnimator.start()
                    // InvalidateTask fires after the full duration, when the longer of the two
                    // animators also ends.
                    ringView.postDelayed(InvalidateTask(ringView, 0), duration.toLong())
                } else {
                    // Unchecking runs 0 to 1 over the full duration with listener modes 2 and 3,
                    // alongside the same dip animation, and posts no delayed task.
                    val animatorSet2 = ValueAnimator.ofFloat(0f, 1f)
                    animatorSet2.duration = duration.toLong()
                    animatorSet2.interpolator = LinearInterpolator()
                    animatorSet2.addUpdateListener(ViewAnimatorListener(ringView, 2))
                    animatorSet2.start()
                    val valueAnimator2 = ValueAnimator.ofFloat(1f, 0.8f, 1f)
                    valueAnimator2.duration = duration.toLong()
                    valueAnimator2.interpolator = LinearInterpolator()
                    valueAnimator2.addUpdateListener(ViewAnimatorListener(ringView, 3))
                    valueAnimator2.start()
                }
                return
            }
            26 -> {
                val dialog = target as GroupManageDialog
                dialog.dismissAllowingStateLoss()
                return
            }
            else -> {
                val dialog = target as HelpHintDialog
                dialog.dismiss()
                return
            }
        }
    }
}
