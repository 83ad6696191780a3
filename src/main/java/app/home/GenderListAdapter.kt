/*
 * Binds a gender-category entry (Female or Man) into a row with a cover image and a title. Each
 * bind copies the item's image and title into the adapter-level imageUrl and title properties,
 * then writes them to the row's views.
 */
package app.home

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.talnodex.star.R
import io.novel.app.data.entities.HomeListData

class GenderListAdapter(layoutId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutId, data) {

    /**
     * These values are shared by every row and are overwritten on each bind. An item that is
     * neither Female nor Man therefore shows the image and title left by the last row bound.
     */
    var imageUrl = ""
    var title = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageView = holder.getView<ImageView>(R.id.image_view)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        // Both branches read the same img and title fields. A new Sex subtype needs its own branch
        // here.
        when (item) {
            is HomeListData.HomeListDataItem.Sex.Female -> {
                imageUrl = item.img
                title = item.title
            }

            is HomeListData.HomeListDataItem.Sex.Man -> {
                imageUrl = item.img
                title = item.title
            }
        }
        tvTitle.text = title

        // The image is always center-cropped to fill the view.
        Glide.with(context).load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop()
                )
            )
            .into(imageView)
    }
}
