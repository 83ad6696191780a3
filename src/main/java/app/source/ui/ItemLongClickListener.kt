/*
 * Handles long presses for three kinds of list items, with the kind code choosing how mOwner,
 * mContent and mHolder are cast. Kind 0 opens a menu for an explore source. Kind 1 shakes a
 * keyword view, shrinks it and explodes it into particles, then saves that keyword through the
 * search view model. Any other kind shows a selection dialog over discovery rules.
 */
package app.source.ui

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import app.contracts.SaveSearchKeywordBlock
import app.contracts.SearchHost
import app.contracts.SearchKeywordAdapter
import com.bumptech.glide.oooo0O00o0_2
import com.talnodex.star.R
import com.talnodex.star.databinding.ItemFindBookBinding
import db.DiscoverHost
import db.DiscoverSelectListener
import app.base.adapter.ItemViewHolder
import ui.animation.MultiAnimatorListener
import tellaLio.ExplosionAnimator
import tellaLio.ExplosionAnimatorListener
import tellaLio.ViewUtils
import tellaLio.ShakeListener

/**
 * The constructor arguments are untyped, and each branch casts them, so a caller must pass the
 * types that its kind expects or the cast throws.
 */
class ItemLongClickListener(
    val mOwner: Any,
    val kind: Int,
    val mContent: Any,
    val mHolder: Any?
) : View.OnLongClickListener {
    /**
     * Always returns true, so the long press is consumed in every branch.
     */
    override fun onLongClick(p0: View?): Boolean {

        when (kind) {
            // popup menu for an explore source item
            0 -> {
                val binding = mContent as ItemFindBookBinding
                val holder = mHolder as ItemViewHolder
                val i = holder.layoutPosition
                val mExploreAdapter: ExploreAdapter = mOwner as ExploreAdapter
                // getOrNull yields null for an out-of-range position such as -1, and then no menu
                // is shown.
                val item = mExploreAdapter.sources.getOrNull(i)
                if (item != null) {
                    val popupMenu = PopupMenu(mExploreAdapter.context, binding.llTitle)
                    popupMenu.inflate(R.menu.explore_item)
                    // The login entry is shown only for sources that have a login URL.
                    popupMenu.menu.findItem(R.id.menu_login).isVisible = item.hasLoginUrl
                    popupMenu.setOnMenuItemClickListener(
                        SourcePartMenuListener(
                            mExploreAdapter,
                            item,
                            i
                        )
                    )
                    popupMenu.show()
                }
            }

            // shake the keyword view, then explode it into particles
            1 -> {
                val mExplosionField = mOwner as SearchKeywordAdapter
                val explosionField = mExplosionField.explosionView
                val imageView = mContent as View
                val viewBounds = Rect()
                // The bounds start as the view's visible rect, are moved into the explosion
                // field's frame by subtracting the field's screen location, and are then widened
                // by the field's position values. For example, (100,200)-(150,250) with the field
                // at (0,50) and position [10,10] becomes (90,140)-(160,210).
                imageView.getGlobalVisibleRect(viewBounds)
                val fieldLocation = IntArray(2)
                explosionField.getLocationOnScreen(fieldLocation)
                viewBounds.offset(-fieldLocation[0], -fieldLocation[1])
                viewBounds.inset(-explosionField.position[0], -explosionField.position[1])
                val shakeDuration = 150L
                val startDelay = 100L

                val shakeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(shakeDuration)
                shakeAnimator.addUpdateListener(ShakeListener(imageView))
                shakeAnimator.addListener(ExplosionAnimatorListener(explosionField))
                shakeAnimator.start()

                // The shrink and fade waits 100 ms, then runs for 150 ms, in step with the
                // explosion's own start delay.
                imageView.animate().setDuration(shakeDuration).setStartDelay(startDelay)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .alpha(0.0f)
                    .start()

                val drawable = (imageView as? ImageView)?.drawable
                var imageBitmap: Bitmap? = null
                // A bitmap drawable is reused as it is, and anything else is rendered into a new
                // bitmap the size of the view.
                if (drawable is BitmapDrawable) {
                    imageBitmap = drawable.bitmap
                } else {
                    imageView.clearFocus()
                    imageBitmap =
                        ViewUtils.createBitmapSafely(
                            imageView.width,
                            imageView.height,
                            Bitmap.Config.ARGB_8888,
                            1
                        );
                    imageBitmap?.apply {
                        val canvas = ViewUtils.SCRATCH_CANVAS
                        val viewA = canvas
                        // The scratch canvas is shared, so drawing is serialized on it, and its
                        // bitmap is detached afterwards so the canvas does not hold on to this
                        // one.
                        synchronized(viewA) {
                            canvas.setBitmap(imageBitmap)
                            imageView.draw(canvas)
                            canvas.setBitmap(null)
                        }

                    }
                }
                val explosionDuration = explosionField.animationDuration
                val explosionAnimator = ExplosionAnimator(explosionField, imageBitmap!!, viewBounds)
                explosionAnimator.addListener(MultiAnimatorListener(2, explosionField, imageView))
                explosionAnimator.setStartDelay(startDelay)
                explosionAnimator.setDuration(explosionDuration)
                // The animator is added to the field's particle list before it starts.
                explosionField.particles.add(explosionAnimator)
                explosionAnimator.start()


                val viewHolder = mHolder as ItemViewHolder
                // The keyword is looked up by the holder's position, and nothing is saved when no
                // keyword is found there.
                val item = mExplosionField.keywordAt(viewHolder.layoutPosition)
                if (item != null) {
                    val fragment = mExplosionField.viewModel as SearchHost
                    fragment.searchViewModel().launch(SaveSearchKeywordBlock(item))
                }
            }

        else -> {
                // mHolder must be the rule list and mContent the option labels; the listener
                // receives both the rules and the owner, and the dialog receives the owner, a
                // title and the labels.
                val discoverSelectListener = DiscoverSelectListener(mHolder as List<DiscoverRule>, mOwner as DiscoverHost)
                oooo0O00o0_2.Oo0OoooO0oO0(mOwner as DiscoverHost, "选择发现", mContent as List<String?>, discoverSelectListener)
            }
        }

        return true
    }
}
