/*
 * Packs many small deferred actions into one Runnable. run() chooses the action by taskId and
 * casts target to the type that action needs. Callers must pair each id with a target of the
 * matching type, or the cast throws ClassCastException when the task runs. Some actions change
 * shared state, such as the editor's trackChanges flag, TtsPreviewState and AppConfig. Any id
 * without its own branch falls through to the read-aloud controls action.
 */
package OOGO

import AppHolder.AppContextHolder
import adslot.AdSlotView
import android.text.Editable
import android.text.Layout
import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.InvalidationTracker
import app.animation.BindingFactory
import app.cache.AppConfig
import app.cache.TtsPreviewState
import app.reader.dialog.ReaderDialog
import app.reading.listeners.SheetSettleTask
import app.readaloud.HttpTtsPreview
import app.readaloud.SystemTtsPreview
import app.render.RenderPanel
import app.source.ui.SourceInputPanel
import app.ui2.ContentEditDialog
import app.util.StringUtils
import tellaLio.ViewUtils
import cn.hutool.core.date.SystemClock
import cn.hutool.core.text.csv.CsvReader
import codeview.CompletionEditText
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.exoplayer2.ui.b
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.databinding.ItemHttpTtsSubBinding
import playback.ReadAloudControls
import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.HttpTTS
import reader.core.app.help.config.ThemeConfig
import themesettings.ThemeSettingsFragment

class TaskRunnable(val target: Any, val taskId: Int) : Runnable {
    override fun run() {
        when (this.taskId) {
            0 -> {
                (target as CompletionEditText).run {
                    val editable: Editable = text!!
                    // AutoSuggestWatcher and AutoIndentFilter return early while this flag is
                    // false, so anything done during refreshHighlight does not trigger them. The
                    // flag is set back to true afterwards.
                    trackChanges = false
                    refreshHighlight(editable)
                    trackChanges = true
                }
            }

             1-> {
                (target as SheetSettleTask).run {
                    // The settling flag is cleared before deciding. If the drag helper still has
                    // motion left, settle is called again with the same target. Otherwise, when
                    // OoooO0OO00o equals 2, ooo0O0oOooO is called with settleTarget.
                    settling = false
                    val behavior = sheet as SideSheetBehavior<*>
                    val dragHelper = behavior.viewDragHelper
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        settle(settleTarget)
                    } else if (behavior.OoooO0OO00o == 2) {
                        behavior.ooo0O0oOooO(settleTarget)
                    }
                }
            }

            2-> {
                (target as CarouselLayoutManager).o0O0Oo0OO()
            }

            3 -> {
                Carousel.Ooo000OoO(target as Carousel)
            }

            4-> {
                // The nullable cast lets a null target reach ooGo0 instead of failing.
                DefaultSpecialEffectsController.ooGo0(target as ArrayList<*>?)
            }

            5-> {
                Fragment.o0oOO00(target as Fragment)
            }

            6  -> {
                DefaultAnalyticsCollector.oo0OO0OoO(target as DefaultAnalyticsCollector)
            }

            7  -> {
                PreloadMediaSource.Oo000oo0(target as PreloadMediaSource)
            }

             8-> {
                 CompositingVideoSinkProvider.Oo00(target as CompositingVideoSinkProvider)
            }

              9->{
                InvalidationTracker.Ooo000OoO(target as InvalidationTracker)
            }

            10 -> {
                (target as AdSlotView).run {
                    // Works as a deferred click: the view's own clickListener, if set, is called
                    // with the view itself. When none is set, nothing happens.
                    val listener: View.OnClickListener? = this.clickListener
                    if (listener != null) {
                        listener.onClick(this)
                    }
                }
            }


            11 -> {
                (this.target as ContentEditDialog).run {
                    val editView = this.binding().contentView
                    // Maps AppConfig.editOffset to its line, then scrolls so that line's top pixel
                    // sits at the top of the view.
                    val ly: Layout = editView.layout
                    //从0开始
                    val line: Int = ly.getLineForOffset(AppConfig.editOffset)
                    editView.scrollTo(
                        0,
                        editView.layout.getLineTop(line)
                    )
                }

            }

            12 -> {
                (this.target as ItemHttpTtsSubBinding).previewView.reset()
            }


            // Posts the engine id on the "ttsenginesubpreviews" bus. It then stores the id as
            // selectedId before calling prepare, and reads it back to choose the preview class.
            13-> {
                (target as HttpTTS).run {
                    LiveEventBus.get<String>("ttsenginesubpreviews")
                        .post(this.id.toString())
                }
                TtsPreviewState.run {
                    this.selectedId = (target as HttpTTS).id.toString()
                    this.prepare(AppContextHolder.getAppContext())
                }

                val id=TtsPreviewState.selectedId
                // HttpTtsPreview is chosen only when the id is numeric and the dao returns a row.
                // The run block stores the lookup result in previewTts even when it is null. A
                // non-numeric id skips the lookup, leaves previewTts untouched and yields
                // SystemTtsPreview.
                TtsPreviewState.previewClass =
                    if (id != null && StringUtils.isNumeric(id)&&(appDb.httpTTSDao
                            .get(java.lang.Long.parseLong((id))).run {
                                TtsPreviewState.previewTts=this
                                this!=null
                            })) HttpTtsPreview::class.java
                    else SystemTtsPreview::class.java

                AppConfig.refresh(AppConfig.INSTANCE, false, 0, 3)
            }


            14-> {
                RenderPanel.refresh(target as RenderPanel)
            }

            15-> {
                (target as ReaderDialog).run {
                    // Unlike a plain dismiss, this does not throw when the host's state has
                    // already been saved.
                    dismissAllowingStateLoss()
                }
            }

            16 -> SystemClock.Ooo000OoO(target as SystemClock)
            17 -> CsvReader.OOGO(target as CsvReader)
            18 -> AppLovinFullscreenActivity.Ooo000OoO(target as AppLovinFullscreenActivity)
            19 -> b.Oo000oo0(target as b)
            20 -> MessagingServiceImpl.Oo000oo0(target as AppLovinCommunicatorMessage)
            21 -> MaxNativeAdView.Oo000oo0(target as MaxNativeAdView)
            22 -> MaxAdPlacer.Oo00(target as MaxAdPlacer)
            23 -> (target as BindingFactory<*, *>).update(true)
            24 -> (target as com.google.android.material.textfield.Oo00).o0oo00(true)
            25 -> {
                (target as com.google.android.material.textfield.OOGO_2).run {
                    // The showing state is read once, and that same value goes to both o0oo00 and
                    // oOOGo, so the two cannot disagree.
                    val isShowing = this.OOGO.isPopupShowing
                    o0oo00(isShowing)
                    oOOGo = isShowing
                }
            }

            26 -> (target as TextInputLayout).ooGo0.requestLayout()
            27 -> (target as SourceInputPanel).inputView.clearFocus()

            28 -> (target as ThemeSettingsFragment).run {
                // requireContext throws IllegalStateException if the fragment is detached when
                // this task runs.
                ThemeConfig.applyTheme(this.requireContext())
                ThemeSettingsFragment.refreshTheme()
            }

            else -> {
                 (target as ReadAloudControls).run {

                    // Reached by any taskId outside 0 to 28, negatives included. It hides the stop
                    // button and turns off the player view's auto loading.
                    val stop: FloatingActionButton = viewBinding().fbStop
                    ViewUtils.gone(stop)
                    this.viewBinding().playerView.setAutoLoading(false)


                }


            }
        }

    }
}
