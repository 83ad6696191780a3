package app.home

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages showing the pictures at the given urls.
 */
class BannerPictureAdapter(images: List<String>) : BannerImageAdapter<String>(images) {
    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        Glide.with(holder.itemView.context).load(data).into(holder.imageView)
    }
}
