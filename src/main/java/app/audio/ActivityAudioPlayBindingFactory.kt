/*
 * Inflates the audio player layout without a parent, looks up each required child view by id in a
 * fixed order, and builds the binding from the views it finds. All lookups sit inside a
 * do-while(false) block, so a missing view breaks out while `id` still holds the failing id, and
 * that id names the resource in the thrown exception. The activity's content view is replaced only
 * when the constructor flag is set, and only after every lookup has succeeded.
 */
package app.audio

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import widget.ControlButton
import cover.CoverImageView
import control.PlaylistPanelView
import widget.ProgressBarView
import toolbar.LyricPanelView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityAudioPlayBinding

/* 以 activity_audio_play 建立 ViewBinding，需要時設為 Activity 的內容檢視；缺少必要的子檢視時拋出例外 */
class ActivityAudioPlayBindingFactory(
    private val activity: ComponentActivity,
    private val setContentView: Boolean,
) : () -> ViewBinding {
    /**
     * Each call inflates a fresh view tree, so repeated calls return bindings over distinct views.
     */
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // With a null parent the root comes back detached, and its XML layout attributes are not
        // turned into LayoutParams until it is attached later, for example by setContentView
        // below.
        val view = layoutInflater.inflate(R.layout.activity_audio_play, null, false)
        // `id` is reassigned before every lookup so that after a break it names exactly the view
        // that was missing; for example, if iv_cover is absent the block exits with id equal to
        // R.id.iv_cover.
        var id = R.id.fab_play_stop
        // The block runs once; it exists only so that `break` can jump straight to the throw after
        // it.
        do {
            val fabPlayStop = ViewBindings.findChildViewById<FloatingActionButton>(view, id) ?: break
            id = R.id.ib_skip_next
            val ibSkipNext = ViewBindings.findChildViewById<ControlButton>(view, id) ?: break
            id = R.id.ib_skip_previous
            val ibSkipPrevious = ViewBindings.findChildViewById<ControlButton>(view, id) ?: break
            id = R.id.iv_bg
            val ivBg = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.iv_chapter
            val ivChapter = ViewBindings.findChildViewById<ControlButton>(view, id) ?: break
            id = R.id.iv_cover
            val ivCover = ViewBindings.findChildViewById<CoverImageView>(view, id) ?: break
            id = R.id.iv_fast_forward
            val ivFastForward = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.iv_fast_rewind
            val ivFastRewind = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.iv_progressBar
            val ivProgressBar = ViewBindings.findChildViewById<ProgressBarView>(view, id) ?: break
            id = R.id.iv_timer
            val ivTimer = ViewBindings.findChildViewById<ControlButton>(view, id) ?: break
            id = R.id.linear_banner
            val linearBanner = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.ll_play_menu
            // The result is discarded: ll_play_menu and ll_player_progress must exist for binding
            // to succeed, but neither is passed to the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.ll_player_progress
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.player_progress
            val playerProgress = ViewBindings.findChildViewById<PlaylistPanelView>(view, id) ?: break
            id = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<LyricPanelView>(view, id) ?: break
            id = R.id.tv_ad_free_time
            val tvAdFreeTime = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_all_time
            val tvAllTime = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_dur_time
            val tvDurTime = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_source_name
            val tvSourceName = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_speech_speed
            val tvSpeechSpeed = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_sub_title
            val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.tv_timer
            val tvTimer = ViewBindings.findChildViewById<TextView>(view, id) ?: break
            id = R.id.vw_bg
            val vwBg = ViewBindings.findChildViewById<View>(view, id) ?: break
            // This is an unchecked cast, so it throws ClassCastException if the layout's root is
            // not a ConstraintLayout.
            val root = view as ConstraintLayout
            // Arguments are positional and must follow the binding constructor's parameter order;
            // swapping two views of the same type, such as two TextViews, would still compile but
            // bind the wrong views.
            val inflate = ActivityAudioPlayBinding(
                root,
                fabPlayStop, ibSkipNext, ibSkipPrevious, ivBg, ivChapter, ivCover, ivFastForward,
                ivFastRewind, ivProgressBar, ivTimer, linearBanner, playerProgress, titleBar, tvAdFreeTime,
                tvAllTime, tvDurTime, tvSourceName, tvSpeechSpeed, tvSubTitle,
                tvTimer, vwBg,
            )
            // When the flag is false the root stays detached, and the caller must attach it.
            if (setContentView) {
                activity.setContentView(root)
            }
            return inflate
        } while (false)
        // Reached only through a break, so `id` is the first required view in lookup order that
        // was not found.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
