/*
 * Binds rank-list books (Recommend, NewBook or Popular) into rows with a cover, a title and an
 * author. Each bind first copies the item's values into the adapter-level properties, then writes
 * them to the views and loads the cover through Glide.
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

class HotListAdapter(layoutId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutId, data) {

    /**
     * These are shared across rows and overwritten on each bind. An item of any other type reaches
     * the empty else branch, and its row shows the values from the previously bound row.
     */
    var imageUrl = ""
    var title = ""
    var author = ""

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageView = holder.getView<ImageView>(R.id.image_view)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvAuthor = holder.getView<TextView>(R.id.tv_author)

        // All three branches read the same img, title and author fields. A new RankList subtype
        // must be added here to show its own data.
        when (item) {
            is HomeListData.HomeListDataItem.RankList.Recommend -> {
                imageUrl = item.img
                title = item.title
                author = item.author
            }

            is HomeListData.HomeListDataItem.RankList.NewBook -> {
                imageUrl = item.img
                title = item.title
                author = item.author
            }

            is HomeListData.HomeListDataItem.RankList.Popular -> {
                imageUrl = item.img
                title = item.title
                author = item.author
            }

            else -> {

            }
        }

        tvTitle.text = title
        tvAuthor.text = author

        // Covers are center-cropped to fill the image view.
        Glide.with(context).load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop()
                )
            )
            .into(imageView)
    }
}
