/*
 * Routes checked-state changes to one of several targets, chosen by the integer category and cast
 * from Any in each branch.
 */
package app.ui

import common.utils.putPrefBoolean
import android.widget.CompoundButton
import AppHolder.AppContextHolder
import app.reader.dialog.TtsDialog
import toolbar.SearchBar
import app.widget.AdResultHandler
import com.google.android.material.chip.Chip
import com.google.android.material.internal.Oo000oo0
import com.jeremyliao.liveeventbus.LiveEventBus
import reader.core.app.help.config.ReadBookConfig

class CheckChangeListener(val target: Any, val category: Int) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (category) {
      0 -> {
        val chip = target as Chip
        val delegate = chip.o0oooOOooOO
        // The group is updated only when the chip has a delegate. The listener at OOGO is called
        // either way.
        if (delegate != null) {
          val group = (delegate as AdResultHandler).group as Oo000oo0
          val changed = if (isChecked) {
            group.Ooo000OoO(chip)
          } else {
            group.ooo0O0000O00(chip, group.ooo0O0000O00)
          }
          // The group is refreshed only when the add or remove call reports a change.
          if (changed) {
            group.oooo0O00o0()
          }
        }
        val listener = chip.OOGO
        listener?.onCheckedChanged(buttonView, isChecked)
      }

      1 -> {
        val searchBar = target as SearchBar
        // isPressed is true only during a user touch, so a programmatic setChecked does not reach
        // the callback.
        if (buttonView.isPressed) {
          searchBar.callback?.onCheckedChange(isChecked)
        }
      }

      2 -> {
        (target as ReadBookConfig.Config).underline = isChecked
        // Observers of upConfig receive this fixed list after the underline flag is stored.
        val postValue = arrayListOf(6, 9, 11)
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(postValue)
      }

      else -> {
        val config = target as TtsDialog
        AppContextHolder.getAppContext().putPrefBoolean("ttsFollowSys",
          isChecked
        )
        // Controls are enabled only while following the system setting is off, and the view is
        // then refreshed.
        config.setControlsEnabled(!isChecked)
        config.refreshView()
      }
    }
  }
}
