/*
 * Binds Like entries into rows showing a cover, a title, an author and a description. Unlike the
 * other home list adapters, it is typed to a single item class. Every field is read straight from
 * the item on each bind, so no values carry over between rows.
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

class LikeListAdapter(
    layoutId: Int,
    data: MutableList<HomeListData.HomeListDataItem.Like>?
) :
    BaseQuickAdapter<HomeListData.HomeListDataItem.Like, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: HomeListData.HomeListDataItem.Like) {
        // The view lookups run on this holder. Each row resolves its own four views.
        holder.apply {
            val imageView = getView<ImageView>(R.id.image_view)
            val tvTitle = getView<TextView>(R.id.tv_title)
            val tvAuthor = getView<TextView>(R.id.tv_author)
            val tvDesc = getView<TextView>(R.id.tv_desc)

            tvTitle.text = item.title
            tvAuthor.text = item.author
            tvDesc.text = item.desc

            // Covers are center-cropped. Glide handles loading and caching of the image.
            Glide.with(context).load(item.img)
                .apply(
                    RequestOptions().transform(
                        CenterCrop()
                    )
                )
                .into(imageView)
        }
    }
}
