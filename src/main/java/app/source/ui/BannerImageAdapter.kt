/*
 * Feeds banner images into a carousel through the BannerAdapter base class. onCreateHolder builds
 * a rounded, center-cropped image view and stores it in the holder, and onBindView loads the
 * banner's img into that stored view with Glide.
 */
package app.source.ui

import app.util.dpToPx
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import io.novel.app.data.entities.HomeListData

class BannerImageAdapter(list: List<HomeListData.HomeListDataItem.Banner>, val context: Context) :
    BannerAdapter<HomeListData.HomeListDataItem.Banner, BannerImageAdapter.ImageHolder>(list) {
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set only through the apply block in onCreateHolder, so holders made there always carry a
         * non-null view.
         */
        var imageView: RoundedImageView? = null
    }

    override fun onBindView(
        holder: ImageHolder?,
        data: HomeListData.HomeListDataItem.Banner?,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped, while a null banner still reaches Glide with a null image
        // source.
        if (holder != null) {
            Glide.with(context).load(data?.img).into(holder.imageView!!)
        }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = RoundedImageView(parent.context)
        // The converted value of 10 is truncated to a whole number before it is used as the float
        // corner radius.
        imageView.cornerRadius = dpToPx(10).toInt().toFloat()
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView).apply { this.imageView = imageView }
    }


}
