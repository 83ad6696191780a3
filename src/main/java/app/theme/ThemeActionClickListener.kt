/*
 * One listener serves the add-theme screen's buttons, chosen by the action code given at
 * construction. Code 0 saves the theme and 1 opens the image picker. Codes 2 to 4, and any other
 * code, open a color picker for the day background, day text, night background or night text
 * color. Saving validates the form in order, writes into one shared config slot, records the
 * result in bgColorConfigList, posts "upConfigs", persists, and closes this screen and any open
 * MineThemeActivity.
 */
package app.theme

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.util.ActivityResultRegistryCallback
import app.util.showToast
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import java.lang.ref.WeakReference
import reader.app.core.help.ActivityStack
import reader.core.app.help.config.ReadBookConfig

class ThemeActionClickListener(val activity: AddThemeActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(activity) {
            when (action) {
                0 -> {
                    // Checks run in this order; each failure only shows a toast and leaves the
                    // screen open.
                    if (binding.topicEdit.text.isNullOrEmpty()) {
                        showToast(resources.getString(R.string.add_theme_topic_name_empty))
                    } else {
                        // A non-negative configIndex while editId is 0 stops the save with the
                        // duplicate message; any other editId passes.
                        if (configIndex >= 0 && editId == 0) {
                            showToast(resources.getString(R.string.add_theme_topic_no_duplicated))
                        } else {
                            // A button still showing the choose-color text marks an unpicked
                            // value; the background counts as missing only when no color, no
                            // custom image (ivThemeBg gone) and no bundled image name are set.
                            if (binding.textColorButton.text == resources.getString(R.string.add_theme_choose_color)) {
                                showToast(resources.getString(R.string.add_theme_topic_font_empty))
                            } else if (binding.addThemeBgColor.text == resources.getString(R.string.add_theme_choose_color) &&
                                binding.ivThemeBg.visibility == View.GONE &&
                                binding.bgNameText.text == resources.getString(R.string.add_theme_choose_image)
                            ) {
                                showToast(resources.getString(R.string.add_theme_topic_no_empty))
                            } else {
                                // All user themes share one slot in configList: the first entry
                                // whose name contains the prefix is overwritten, and a new Config
                                // is appended only when none exists.
                                var index = -1
                                for ((position, config) in ReadBookConfig.configList.withIndex()) {
                                    if (config.name.contains("book_theme_add_config_")) {
                                        index = position
                                        break
                                    }
                                }
                                val config = if (index == -1) {
                                    ReadBookConfig.Config()
                                } else {
                                    ReadBookConfig.configList[index]
                                }

                                config.textColor = textColor

                                config.bgStrNight = bgColorNight
                                config.textColorNight = textColorNight

                                // bgType 1 (a bundled asset, set by BgAppItemListener) and 2 keep
                                // the image string; any other type stores the color string in
                                // bgStr.
                                if (bgType == 2 || bgType == 1) {
                                    config.bgStr = bgStr
                                } else {
                                    config.bgStr = bgColor
                                }
                                config.bgType = bgType
                                // For topic "Sea" the name becomes book_theme_add_config_Sea,
                                // which MineThemeActivity's prefix filter matches.
                                config.name = "book_theme_add_config_" + binding.topicEdit.text

                                // Appending to a list of 5 selects index 5; either way the saved
                                // slot becomes the selected style.
                                if (index == -1) {
                                    ReadBookConfig.configList.add(config)
                                    ReadBookConfig.styleSelect = ReadBookConfig.configList.size - 1
                                } else {
                                    ReadBookConfig.styleSelect = index
                                }

                                // editId 0 inserts a getNewConfig result at the top, while editId
                                // 1 replaces the row at editPosition; that replacement is skipped
                                // when editPosition is -1.
                                if (editId == 0) {
                                    ReadBookConfig.bgColorConfigList.add(0, ReadBookConfig.getNewConfig(config))
                                }
                                if (editId == 1 && editPosition != -1) {
                                    ReadBookConfig.bgColorConfigList[editPosition] = ReadBookConfig.getNewConfig(config)
                                }
                                // Listeners of upConfigs are told before the config is written to
                                // storage.
                                LiveEventBus.get("upConfigs").post(true)
                                ReadBookConfig.save()

                                finish()

                                // Close every open MineThemeActivity as well
                                val references = ArrayList<WeakReference<Activity>>()
                                for (reference in ActivityStack.activities) {
                                    if (reference.get()?.javaClass == MineThemeActivity::class.java) {
                                        references.add(reference)
                                    }
                                }
                                for (reference in references) {
                                    reference.get()?.finish()
                                }
                            }
                        }
                    }
                }

                1 -> {
                    ActivityResultRegistryCallback.openPicker(imagePicker)
                }

                2 -> {
                    // Color.parseColor throws IllegalArgumentException if bgColor is not a
                    // parsable color; dialogId tags which result the dialog reports, here
                    // requestBgImage.
                    ColorPickerDialog.newBuilder()
                        .apply {
                            color = Color.parseColor(bgColor)
                            showAlphaSlider = false
                            dialogType = 1
                            dialogId = requestBgImage
                            show(this@with)
                        }
                }

                3 -> {
                    ColorPickerDialog.newBuilder()
                        .apply {
                            color = Color.parseColor(textColor)
                            showAlphaSlider = false
                            dialogType = 1
                            dialogId = requestTextColor
                            show(this@with)
                        }
                }

                4 -> {
                    ColorPickerDialog.newBuilder()
                        .apply {
                            color = Color.parseColor(bgColorNight)
                            showAlphaSlider = false
                            dialogType = 1
                            dialogId = requestBgColorNight
                            show(this@with)
                        }
                }

                else -> {
                    // Any action code outside 0 to 4 lands here and opens the night text color
                    // picker.
                    ColorPickerDialog.newBuilder()
                        .apply {
                            color = Color.parseColor(textColorNight)
                            showAlphaSlider = false
                            dialogType = 1
                            dialogId = requestTextColorNight
                            show(this@with)
                        }
                }
            }
        }
    }

}
