/*
 * Binds one home-list row with two tabs above a list, showing either the man entries or the female
 * entries from the row's Sex data. The first convert fills each lazily created list once, in
 * shuffled order, then shows the list chosen by selectedGender. Clicking a tab switches the shown
 * list only if that tab did not already have the selected drawable. The lists, adapter, layout
 * manager and drawable are fields of the binder, so every row it binds shares them.
 * onCreateViewBinding inflates the layout and checks the required children before building the
 * binding.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.showToast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings


import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemByGenderClassifyBinding

import io.novel.app.data.entities.HomeListData

class GenderClassifyBinder(
    val homeAdapter: HomeAdapter
) : QuickViewBindingItemBinder<Any, ItemByGenderClassifyBinding>(),
    View.OnClickListener {
    /**
     * Each lazy value is created on first access and then kept for the life of the binder, so
     * every bound row reuses the same instance.
     */
    val boyList = lazy(NewManListFactory)
    val girlList = lazy(FemaleListFactory)
    val classifyAdapter = lazy(GenderListAdapterFactory)
    val layoutManager = lazy(GridLayoutManagerFactory(this))
    val defaultBackground = lazy(SelectedDrawableLambda(this))
    /**
     * 2 selects the girl list; convert treats any other value as the boy list, and the boy tab
     * sets 1.
     */
    var selectedGender = 1
    /**
     * These point at the tabs of the most recently bound row, which lets onClick clear the other
     * tab's background.
     */
    var schoolBoyTab: TextView? = null
    var schoolGirlTab: TextView? = null
    private var boundList: RecyclerView? = null

    override fun convert(holder: BinderVBHolder<ItemByGenderClassifyBinding>, data: Any) {
        val sex = data as HomeListData.HomeListDataItem.Sex
        val list: RecyclerView = holder.viewBinding.rvByGender
        schoolBoyTab = holder.viewBinding.tvSchoolboy
        schoolGirlTab = holder.viewBinding.tvSchoolgirl
        schoolBoyTab?.setOnClickListener(this)
        schoolGirlTab?.setOnClickListener(this)
        // A LayoutManager can be attached to only one RecyclerView, so it is detached from the
        // previously bound list before the shared instance is attached to a new one.
        if (boundList !== list) {
            boundList?.layoutManager = null
            boundList = list
        }
        list.layoutManager = layoutManager.value
        list.adapter = classifyAdapter.value

        // The list is filled only while empty, so later binds keep the first shuffled order and
        // ignore the entries in the newly passed data.
        if (boyList.value.size < 1) {
            boyList.value.addAll(sex.man.shuffled())
        }
        if (girlList.value.size < 1) {
            girlList.value.addAll(sex.female.shuffled())
        }

        classifyAdapter.value.setList(if (selectedGender == 2) girlList.value else boyList.value)
        // Shows the clicked book's title.
        classifyAdapter.value.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            // An item that is not a Man is cast to Female, so any other type throws
            // ClassCastException.
            val title = (item as? HomeListData.HomeListDataItem.Sex.Man)?.title ?: (item as HomeListData.HomeListDataItem.Sex.Female).title
            (homeAdapter.callBack as HomeFragment).showToast(title)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_schoolboy -> {
                // Tapping the tab that is already selected does nothing. For example, with the boy
                // list showing, tapping the girl tab applies the drawable to it, clears the boy
                // tab, sets selectedGender to 2 and shows the girl list.
                if (!resetBackground(view!!)) {
                    selectedGender = 1
                    schoolGirlTab?.background = null
                    val value = boyList.value
                    classifyAdapter.value.data.clear()
                    classifyAdapter.value.setList(value)
                }
            }
            R.id.tv_schoolgirl -> {
                if (!resetBackground(view!!)) {
                    selectedGender = 2
                    schoolBoyTab?.background = null
                    val value = girlList.value
                    classifyAdapter.value.data.clear()
                    classifyAdapter.value.setList(value)
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemByGenderClassifyBinding {
        val view = layoutInflater.inflate(R.layout.item_by_gender_classify, parent, false)
        // missingId is moved to each id before its lookup, so when the check fails it holds the
        // first absent id for the exception message.
        var missingId = R.id.card_classify
        if (ViewBindings.findChildViewById<CardView>(view, missingId) != null) {
            missingId = R.id.linear_classify
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) != null) {
                missingId = R.id.rv_by_gender
                val rvByGender = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (rvByGender != null) {
                    missingId = R.id.tv_by_gender
                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                        missingId = R.id.tv_schoolboy
                        val tvSchoolboy = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (tvSchoolboy != null) {
                            missingId = R.id.tv_schoolgirl
                            val tvSchoolgirl = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvSchoolgirl != null) {
                                return ItemByGenderClassifyBinding(view as ConstraintLayout,
                                    rvByGender, tvSchoolboy, tvSchoolgirl)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Returns true if the view already shows the selected background; otherwise applies it.
    fun resetBackground(view: View): Boolean {
        // Comparing constantState makes two drawables created from the same resource match. A view
        // with no background gives null and is treated as not selected.
        if (view.background?.constantState == defaultBackground.value!!.constantState) {
            return true
        }
        view.background = defaultBackground.value
        return false
    }
}
