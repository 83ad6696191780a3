package app.home

import com.google.firebase.crashlytics.internal.model.OO00Ooo0_2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner pages showing the pictures at the given urls.
 */
class BannerPictureAdapter(images: List<String>) : BannerImageAdapter<String>(images) {
    override fun onBindView(holder: BannerImageHolder, data: String?, position: Int, size: Int) {
        OO00Ooo0_2.oOOGo(holder.itemView.context, data).into(holder.imageView)
    }
}
