/*
 * Builds a CategoryHeadViewBinding by inflating the category header layout and then looking up its
 * more image and three category RecyclerViews by ID. The lookups run in a fixed order, and the
 * first missing view ends the chain. That view is then reported by its resource name in a
 * NullPointerException.
 */
package app.explore.category

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.talnodex.star.R
import com.talnodex.star.databinding.CategoryHeadViewBinding

/**
 * Inflates binding for the category header view.
 */
class CategoryHeadBindingFactory(private val fragment: ExploreMineFragment) : () -> CategoryHeadViewBinding {
    @Override
    override fun invoke(): CategoryHeadViewBinding {
        val inflater = LayoutInflater.from(fragment.context)
        val refreshLayout = fragment.binding.refreshLayout
        // Because attachToRoot is false, the refresh layout only supplies layout parameters, and
        // the header is not added to it here.
        val view = inflater.inflate(R.layout.category_head_view, refreshLayout, false)
        val rootLayout = view as LinearLayout
        // The variable id always holds the ID of the latest lookup. If rv_third_category is
        // missing, for example, that ID is still in id when the error below is built.
        var id = R.id.img_more
        val moreImage = ViewBindings.findChildViewById<ImageView>(view, id)
        if (moreImage != null) {
            id = R.id.rv_first_category
            val firstCategoryList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (firstCategoryList != null) {
                id = R.id.rv_secondary_category
                val secondaryCategoryList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (secondaryCategoryList != null) {
                    id = R.id.rv_third_category
                    val thirdCategoryList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (thirdCategoryList != null) {
                        return CategoryHeadViewBinding(
                            rootLayout, rootLayout, moreImage, firstCategoryList,
                            secondaryCategoryList, thirdCategoryList
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
