/*
 * One seek-bar listener serves several screens, and `host` selects which one: 1 is the reader
 * dialog, 2 the TTS dialog, 3 the audio player, 4 the timer popup, 5 the image-blurring binding,
 * and 0 and any other value are handled separately. `target` is cast to the type that matches
 * `host`, so a mismatched pair throws ClassCastException on the first event. onProgressChanged
 * updates labels and colors live while the bar moves. onStopTrackingTouch commits the final value
 * to config, preferences or playback. For host 3, isSeeking is set when a drag starts and cleared
 * when it ends.
 */
package app.ui2

import common.utils.getPrefString
import common.utils.savePrefInt
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import AppHolder.AppContextHolder
import app.audio.AudioPlayActivity
import app.audio.SeekBarPopupWindow
import torvomex.Ooc0o.cco0.data.entities.BookProgress
import reader.core.app.help.config.ReadBookConfig
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.oooo0O00o0_2
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.R as ColorPickerR
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogImageBlurringBinding
import common.utils.ContextExtensions
import app.reader.dialog.ReaderDialog
import app.reader.dialog.TtsDialog
import java.text.Format
import reading.model.AudioPlay
import reading.model.ReadAloud
import reading.model.ReadBook
import app.readaloud.ReadAloudService

class SeekBarListener(val target: Any, val host: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (host) {
            0 -> {
            }

            1 -> {
                // Progress below 2 is shown as 2, so 0 displays "2s". The same floor is applied
                // when the value is saved.
                val speed = if (progress < 2) 2 else progress
                val dialog = target as ReaderDialog
                dialog.binding.tvAutoReadSpeed.text = "%ds".format(speed)
            }

            2 -> {
                // Maps progress to a rate in steps of 0.1, so 0 gives 0.5 and 15 gives 2.0. Only
                // the raw progress is stored on release.
                val rate = (progress + 5).toFloat() / 10
                val dialog = target as TtsDialog
                dialog.binding.tvTtsSpeechRate.text = rate.toString()
            }

            3 -> {
                val activity = target as AudioPlayActivity
                activity.binding.tvPosition.text =
                    (activity.progressFormat.value as Format).format(progress.toLong())
            }

            4 -> {
                val window = target as SeekBarPopupWindow
                val binding = window.binding
                binding.tvTimer.text = window.context.getString(
                    R.string.timer_m,
                    progress
                )
                // Only user drags change the timer. A programmatic setProgress updates the label
                // without resetting the timer.
                if (fromUser) {
                    AudioPlay.setTimer(progress)
                }
            }

            5 -> {
                // For host 5 the target is the view binding itself rather than a dialog.
                val binding = target as DialogImageBlurringBinding
                binding.ooo0O0oOooO.text = progress.toString()
            }

            else -> {
                val dialog = target as ColorPickerDialog
                // Shows progress as a percentage of 255. For example, 128 gives 12800 / 255 =
                // 50.19, which truncates to "50%".
                val percent =
                    (progress * 100.0 / 255).toInt()
                dialog.transparencyPercText.text = "$percent%"

                // The bar is inverted: progress 0 gives fully opaque (alpha 255) and 255 gives
                // fully transparent.
                val alpha = 255 - progress
                // Rewrites every adapter color in place with the new alpha and keeps its RGB, then
                // refreshes the list.
                for (index in dialog.adapter.colors.indices) {
                    val color = dialog.adapter.colors[index]
                    val red = Color.red(color)
                    val green = Color.green(color)
                    val blue = Color.blue(color)
                    dialog.adapter.colors[index] = Color.argb(alpha, red, green, blue)
                }
                dialog.adapter.notifyDataSetChanged()

                for (position in 0 until dialog.shadesLayout.childCount) {
                    val item = dialog.shadesLayout.getChildAt(position) as FrameLayout
                    val panel =
                        item.findViewById<ColorPanelView>(ColorPickerR.id.cpv_color_panel_view)
                    val arrow = item.findViewById<ImageView>(ColorPickerR.id.cpv_color_image_view)
                    // Stores the panel's original border color only the first time, so it can be
                    // restored once alpha rises above 165 again.
                    if (item.tag == null) {
                        item.tag = panel.borderColor
                    }
                    val color = panel.color
                    val newColor = Color.argb(
                        alpha,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                    // At alpha 165 or below, the border uses the new color forced fully opaque by
                    // OR-ing in the 0xFF alpha byte, which keeps faint panels outlined.
                    if (alpha <= 165) {
                        panel.borderColor = 0xFF000000.toInt() or newColor
                    } else {
                        panel.borderColor = item.tag as Int
                    }
                    // Only panels whose tag is Boolean true have their image tinted.
                    if (panel.tag != null && panel.tag as Boolean) {
                        if (alpha <= 165) {
                            arrow.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                        } else {
                            // Chooses a black tint when luminance is 0.65 or more and white
                            // otherwise, for contrast against the panel color.
                            val bright =
                                ColorUtils.calculateLuminance(newColor) >= 0.65
                            arrow.setColorFilter(
                                if (bright) Color.BLACK else Color.WHITE,
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    panel.color = newColor
                }
                // Applies the same alpha to the dialog's current color and keeps its RGB.
                dialog.color = Color.argb(
                    alpha,
                    Color.red(dialog.color),
                    Color.green(dialog.color),
                    Color.blue(dialog.color)
                )
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (host) {
            // Hosts 0, 1, 2, 4 and 5 share the same start call. Any other host does nothing when a
            // drag starts.
            0, 1, 2, 4, 5 -> oooo0O00o0_2.oOoo0O0Oo(seekBar)
            3 -> {
                val activity = target as AudioPlayActivity
                activity.isSeeking = true
            }

            else -> {}
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (host) {
            0 -> {
                // The preference defaults to "page". Any value other than "page" or "chapter"
                // makes releasing the bar do nothing.
                val mode = AppContextHolder.getAppContext().getPrefString("progressBarBehavior",
                    "page"
                )
                if (mode == "page") {
                    ReadBook.skipToPage(seekBar.progress, null)
                } else if (mode == "chapter") {
                    val menu = target as ReadMenu
                    // Once the jump is confirmed, releasing the bar opens the chapter directly.
                    // Otherwise the alert gets a SeekBarAlertBuilder holding the menu and the seek
                    // bar.
                    if (menu.chapterJumpConfirmed) {
                        val progress = seekBar.progress
                        val readActivity: BaseReadActivity = menu.callBack as ReadActivity
                        // Creates a BookProgress from the current book before opening the chapter
                        // if none exists yet. It stays null when no book is loaded.
                        if (ReadBook.bookProgress == null) {
                            val book = ReadBook.book
                            ReadBook.bookProgress = if (book != null) BookProgress(book) else null
                        }
                        ReadBookViewModel.openChapter(readActivity.viewModel, progress, 0, null, 6)
                    } else {
                        // Ask before jumping to the chapter
                        AppHelpers.alertText(
                            menu.context,
                            "章节跳转确认",
                            "确定要跳转章节吗？",
                            SeekBarAlertBuilder(menu, seekBar)
                        )
                    }
                }
            }

            1 -> {
                val dialog = target as ReaderDialog
                // Reads the reader dialog's own auto-read seek bar rather than the seekBar
                // parameter, with the same floor of 2.
                val speed = if (dialog.binding.seekAutoRead.progress >= 2) dialog.binding.seekAutoRead.progress else 2
                ReadBookConfig.autoReadSpeed = speed
                val context = dialog.requireContext()
                // The intent with action "upTtsSpeechRate" is sent only while the read-aloud
                // service is running.
                if (ReadAloudService.isRunning) {
                    val intent = Intent(context, ReadAloud.aloudClass)
                    intent.action = "upTtsSpeechRate"
                    ContextExtensions.startService(context, intent)
                }
                // When read-aloud is not paused, it is paused and then resumed right away.
                if (!ReadAloudService.isPaused) {
                    dialog.requireContext().let { ctx ->
                        ReadAloud.pause(ctx)
                    }
                    dialog.requireContext().let {
                        ReadAloud.resume(it)
                    }
                }
            }

            2 -> {
                val rate = seekBar.progress
                // The raw progress is saved under "ttsSpeechRate" before updateSpeechRate is
                // called.
                AppContextHolder.getAppContext().savePrefInt(rate,
                    "ttsSpeechRate"
                )
                (target as TtsDialog).updateSpeechRate()
            }

            3 -> {
                val activity = target as AudioPlayActivity
                // The seeking flag is cleared before the playback position is adjusted to the
                // released progress.
                activity.isSeeking = false
                AudioPlay.adjustProgress(activity, seekBar.progress)
            }

            else -> {}
        }
    }

    private fun onBarEvent(bar: SeekBar) {
    }

    private fun onBarIdle(bar: SeekBar) {
    }
}
