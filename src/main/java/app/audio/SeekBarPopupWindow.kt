/*
 * Full-width, wrap-height popup holding a 0 to 180 SeekBar for timer minutes, synced to
 * AudioPlayer.timerMinute on each show.
 */
package app.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.readaloud.AudioPlayer
import app.ui2.SeekBarListener
import com.talnodex.star.R
import com.talnodex.star.databinding.PopupSeekBarBinding

class SeekBarPopupWindow(val context: Context) : PopupWindow(-1, -2) {
    val binding = PopupSeekBarBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = false
        isFocusable = true
        // 设置SeekBar的最大值
        binding.seekBar.max = 180
        // 更新TextView文本
        binding.tvSeekValue.text = context.getString(R.string.timer_m, binding.seekBar.progress)
        // 设置SeekBar的滑动监听
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 4))
    }

    /**
    * 显示popupWindow
    */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Set after super shows the popup, so it opens at the current timer value instead of the
        // last dragged one.
        binding.seekBar.progress = AudioPlayer.timerMinute
    }

    /**
    * 显示popupWindow
    */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        binding.seekBar.progress = AudioPlayer.timerMinute
    }
}
