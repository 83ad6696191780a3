/*
 * Renders the rows of several explore lists with one binder whose constructor `type` picks both
 * the layout and the binding branch. `onCreateViewBinding` inflates the view binding for that
 * type. `convert` then casts the item, the holder's binding and `adapter2` to the classes that go
 * with the same type, and fills the row. Which row looks selected comes from state held by the
 * owning adapter (`keyword` or `selectedIndex`), compared with `holder.layoutPosition`, so rows
 * only change their look when the adapter rebinds them. A `type` paired with the wrong item class
 * or adapter class makes the casts throw `ClassCastException`.
 */
package app.explore.category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemCategoryMineBinding
import com.talnodex.star.databinding.ItemCategoryResultListBinding
import com.talnodex.star.databinding.ItemDialogCategoryBinding
import com.talnodex.star.databinding.ItemPopupBinding

import recycler.BaseViewBindingBinder

import common.utils.getPrefBoolean
import app.util.invisible
import app.util.visible

import AppHolder.AppContextHolder

import torvomex.Ooc0o.cco0.data.entities.BookSource
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart
import torvomex.Ooc0o.cco0.data.entities.SearchBook
import app.shared.core.data.entities.rule.ExploreKind

/** The explore adapters' binder, also called ExploreItemBinder. */
typealias ExploreItemBinder = ExploreCategoryBinder

/**
 * `adapter2` is the owning adapter and is cast per branch to a concrete adapter class. `type` 0 is
 * for dialog source rows, 1 for mine source rows, 2 for popup kinds, 3 for search results, 4 for
 * second-level kinds, and any other value for third-level kinds.
 */
class ExploreCategoryBinder(val adapter2: BaseBinderAdapter, val type: Int):BaseViewBindingBinder() {
    /**
     * Each branch sets the background and text state in both its selected and unselected cases.
     * Recycled holders keep the views from an earlier row, so leaving one case out would carry
     * that row's look over.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        when(type){
            0-> {
                val item1 = item as BookSourcePart
                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                (viewBinding as ItemDialogCategoryBinding).exploreSourceName.text = item1.bookSourceName
                viewBinding.exploreSourceUrl.text = item1.bookSourceUrl
                // With no keyword, the row at layout position 0 is shown as selected. With a
                // keyword, the row whose `bookSourceName` equals it is selected instead. For
                // example, keyword "A" over rows ["B", "A"] highlights the second row.
                if ((adapter2 as ExploreDialogAdapter).keyword == null) {
                    if (holder.layoutPosition != 0) {
                        viewBinding.container.background =
                            AppCompatResources.getDrawable(context, R.drawable.bg_category_dialog_unselect)
                        viewBinding.exploreSelectImg.invisible()
                    } else {
                        viewBinding.container.background =
                            AppCompatResources.getDrawable(context, R.drawable.bg_category_dialog_select)
                        viewBinding.exploreSelectImg.visible()
                    }
                }else{
                    // This is a plain string equality check, so two sources with the same name
                    // would both show as selected.
                    if (item1.bookSourceName == adapter2.keyword) {
                        viewBinding.container.background =
                            AppCompatResources.getDrawable(context, R.drawable.bg_category_dialog_select)
                        viewBinding.exploreSelectImg.visible()
                    } else {
                        viewBinding.container.background =
                            AppCompatResources.getDrawable(context, R.drawable.bg_category_dialog_unselect)
                        viewBinding.exploreSelectImg.invisible()
                    }
                }
            }
            1->{
                val item1 = item as BookSource

                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                val mineBinding = viewBinding as ItemCategoryMineBinding
                mineBinding.nameText.text = item1.bookSourceName

                // In type 1 the highlight always sits on position 0. No adapter state is read
                // here.
                if (holder.layoutPosition == 0) {
                    val mineBinding = viewBinding as ItemCategoryMineBinding
                    mineBinding.container.setBackgroundResource(R.drawable.category_tv_bg_select)
                    mineBinding.nameText.setTextColor(Color.WHITE)
                } else {
                    val mineBinding = viewBinding as ItemCategoryMineBinding
                    mineBinding.container.background = null
                    mineBinding.nameText.setTextColor(Color.BLACK)
                }
            }
            2->{
                val item1 = item as ExploreKind

                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                (viewBinding as ItemPopupBinding).ivExploreName.text =
                    item1.title.trim()

                // The highlighted popup row is the one at `selectedIndex`. For example, a
                // `selectedIndex` of 2 highlights the third row, and every other row is reset to
                // the unselected background and black text.
                if ((adapter2 as ExplorePopupAdapter).selectedIndex == holder.layoutPosition) {
                    val popupBinding = viewBinding as ItemPopupBinding
                    popupBinding.contentLayout.setBackgroundResource(R.drawable.category_popup_tv_bg_select)
                    popupBinding.ivExploreName.setTextColor(Color.WHITE)
                } else {
                    val popupBinding = viewBinding as ItemPopupBinding
                    popupBinding.contentLayout.setBackgroundResource(R.drawable.category_tv_bg_unselect)
                    popupBinding.ivExploreName.setTextColor(Color.BLACK)

                }
            }
            3->{
                val item1 = item as SearchBook

                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                (viewBinding as ItemCategoryResultListBinding).tvTitle.text = item1.name
                // tvAuthor is formatted when the author is non-empty and cleared otherwise.
                if (item1.author.isNotEmpty()) {
                    // The author goes through the adapter's `contextHelper` only when it is
                    // non-empty. Otherwise the text is set to "" so that a recycled row does not
                    // keep the previous author.
                    viewBinding.tvAuthor.text = (adapter2 as ExploreResultAdapter).contextHelper.format(
                        item1.author
                    )
                } else {
                    viewBinding.tvAuthor.text = ""
                }
                // The description comes from the book's `trimIntro`, which takes the binder's
                // context.
                val contTxt = item1.trimIntro(context)
                viewBinding.tvDesc.text = contTxt

                val kindList: List<String> = item1.kindList
                if (kindList.isNotEmpty()) {
                    viewBinding.llKind.visible()
                    //查找第一个符合分数格式的类型
                    val kindStr = kindList.firstOrNull { (adapter2 as ExploreResultAdapter).regex.matches(it)}?:""
                    if (kindStr.isNotEmpty()) {

                        val contactedList: MutableList<String> = ArrayList()
                        // Any tag containing the score string is dropped, not only the exact one.
                        // With `kindStr` "8.5", the tags "8.5", "8.5分" and "18.5" are all left out
                        // of the labels.
                        kindList.forEach {
                            if (!it.contains(kindStr)) {
                                contactedList.add(it)
                            }
                        }
                        //判断是否等于0.0，等于的话，不展示
                        if (kindStr != "0.0") {
                            // The score suffix 分 is added only when it is missing. "8.5" becomes
                            // "8.5分", while "8.5分" stays as it is.
                            viewBinding.tvScore.visible()
                            viewBinding.tvScore.text =
                                if (kindStr.contains("分")) kindStr else "${kindStr}分"
                        } else {
                            viewBinding.tvScore.invisible()
                        }
                        // The labels show the remaining tags, so the score does not appear both as
                        // the score and as a label.
                        viewBinding.llKind.setLabels(contactedList)

                    }else{
                        // When no tag matches the score format, the score view is hidden and every
                        // tag is shown as a label.
                        viewBinding.tvScore.invisible()
                        viewBinding.llKind.setLabels(kindList)
                    }
                } else {
                    // With no tags at all, both the label row and the score are hidden.
                    viewBinding.llKind.invisible()
                    viewBinding.tvScore.invisible()
                }
                // The cover load gets the name, author and origin along with the URL. The
                // `loadCoverOnlyWifi` preference is read from the app context on every bind and
                // defaults to false.
                viewBinding.ivCover.load(
                    item1.coverUrl,
                    item1.name,
                    item1.author,
                    AppContextHolder.getAppContext().getPrefBoolean("loadCoverOnlyWifi", false),
                    item1.origin
                )
            }
            4->{
                val item1 = item as ExploreKind
                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                (viewBinding as ItemCategoryMineBinding).nameText.text = item1.title.trim()
                // This works like type 2 but reads `ExploreSecondAdapter.selectedIndex`.
                // Unselected text uses the `primaryText` color resource rather than black, and the
                // background is cleared instead of set to an unselected drawable.
                if ((adapter2 as ExploreSecondAdapter).selectedIndex == holder.layoutPosition) {
                    val mineBinding = viewBinding as ItemCategoryMineBinding
                    mineBinding.container.setBackgroundResource(R.drawable.category_tv_bg_select)
                    mineBinding.nameText.setTextColor(Color.WHITE)
                } else {
                    val mineBinding = viewBinding as ItemCategoryMineBinding
                    mineBinding.container.background = null
                    mineBinding.nameText.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
                }
            }
            else->{
                val item1 = item as ExploreKind
                val viewBinding = (holder as BinderVBHolder<*>).viewBinding
                (viewBinding as ItemCategoryMineBinding).nameText.text = item1.title.trim()
                // Every `type` outside 0–4 lands here and needs an `ExploreThirdAdapter`. After
                // the first cast, Kotlin smart-casts `viewBinding`, which is why the following
                // lines use it without casting again.
                if ((adapter2 as ExploreThirdAdapter).selectedIndex == holder.layoutPosition) {
                    (viewBinding as ItemCategoryMineBinding)
                        .container.setBackgroundResource(R.drawable.category_tv_bg_select)
                    viewBinding.nameText.setTextColor(Color.WHITE)
                } else {
                    viewBinding.container.background = null
                    viewBinding.nameText.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
                }
            }
        }
    }

    /**
     * This must return the binding class that `convert` casts to for the same `type`. Types 1, 4
     * and every unlisted value share `ItemCategoryMineBinding`, and each binding is inflated with
     * `attachToRoot` set to false, leaving the RecyclerView to attach the row.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return when(type){
            0->{
                ItemDialogCategoryBinding.inflate(inflater, parent, false)
            }
            1->{
                ItemCategoryMineBinding.inflate(inflater, parent, false)
            }
            2->{
                ItemPopupBinding.inflate(inflater, parent, false)
            }
            3->{
                ItemCategoryResultListBinding.inflate(inflater, parent, false)
            }
            4->{
                ItemCategoryMineBinding.inflate(inflater, parent, false)
            }
            else->{
                ItemCategoryMineBinding.inflate(inflater, parent, false)
            }
        }
    }


}
