/*
 * Bottom dialog that lists timer choices and applies a choice on every tap. It builds the list in
 * `timerConfigs` and checks the entry whose status equals `AudioTimer.timerStatus`. `TimerAdapter`
 * shares that list. A tap on a row or its checkbox makes that entry the only checked one, passes
 * its status to `AudioTimer.setTimer`, notifies `dialogCallback` and hands the list back to the
 * adapter. The confirm button only closes the dialog, and `onStart` styles the window.
 */
package app.audio

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import app.cache.AudioTimer
import app.util.getCompatDrawable
import com.bumptech.glide.viewBinding
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogTimerBinding
import com.talnodex.star.databinding.ItemSpeedBinding
import fh.sx.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter

/**
 * 定时弹窗
 * @property adapter TimerAdapter
 * @property timerConfigs ArrayList<AudioTimerConfig>
 */
class TimerDialog : BaseDialogFragment(R.layout.dialog_timer, false) {

    private val binding by viewBinding(DialogTimerBinding::bind)
    /**
     * Click handlers index this list by adapter position, so its order must match the items given
     * to the adapter.
     */
    private val timerConfigs = arrayListOf<AudioTimerConfig>()
    lateinit var adapter: TimerAdapter
    var dialogCallback: FunctionHolderB? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            adapter = TimerAdapter()
            timerList.adapter = adapter
            // Clearing first keeps a second call from appending a duplicate set of entries.
            timerConfigs.clear()
            // Each status is the number later passed to `setTimer`; the last entry, labeled with
            // `timer_customize`, uses -1.
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_0), 0))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_1), 1))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_2), 2))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_3), 3))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_m, 15), 15))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_m, 30), 30))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_m, 45), 45))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_m, 60), 60))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_m, 90), 90))
            timerConfigs.add(AudioTimerConfig(getString(R.string.timer_customize), -1))
            // 标记当前生效的定时项
            timerConfigs.forEach {
                // Statuses are unique, so at most one entry starts checked; if none matches the
                // current timer, none is checked.
                if (it.timerStatus == AudioTimer.timerStatus) {
                    it.isChecked = true
                }
            }
            adapter.setItems(timerConfigs)
            //确定
            binding.confirmButton.setOnClickListener {
                // Nothing is applied here, because each tap has already applied its choice.
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Removes the dimming of the screen behind the dialog.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(getCompatDrawable(R.drawable.bg_explore_dialog))
            setWindowAnimations(R.style.super_anim_dialog)
            // Bottom gravity together with full-width layout pins the dialog across the bottom
            // edge.
            attributes = attributes?.apply {
                gravity = Gravity.BOTTOM
            }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    @Keep
    data class AudioTimerConfig(
        var timerText: String,
        var timerStatus: Int,
        var isChecked: Boolean = false
    )

    /**
     * `inner` gives the adapter access to `timerConfigs` and `applyTimerSelection`.
     * `requireContext` runs at construction, so the adapter must be created after the fragment is
     * attached.
     */
    inner class TimerAdapter :
        RecyclerAdapter<AudioTimerConfig, ItemSpeedBinding>(requireContext()) {
        override fun createBinding(parent: ViewGroup) =
            ItemSpeedBinding.inflate(inflater, parent, false)

        override fun bindClicks(holder: ItemViewHolder, binding: ItemSpeedBinding) =
            with(binding) {
                layout.setOnClickListener {
                    // `getOrNull` ignores taps whose position is out of range, such as -1 for a
                    // row without a position.
                    val item = timerConfigs.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
                    timerConfigs.forEach {
                        // Single choice: an entry is checked exactly when its status equals the
                        // tapped one.
                        it.isChecked = it.timerStatus == item.timerStatus
                    }
                    applyTimerSelection(item.timerStatus)
                    // Handing the list back redraws every row, so the old check disappears.
                    adapter.setItems(timerConfigs)
                }

                // The checkbox repeats the row logic so a tap on either gives the same result.
                checkBox.setOnClickListener {
                    val item = timerConfigs.getOrNull(holder.layoutPosition) ?: return@setOnClickListener
                    timerConfigs.forEach {
                        it.isChecked = it.timerStatus == item.timerStatus
                    }
                    applyTimerSelection(item.timerStatus)
                    adapter.setItems(timerConfigs)
                }
            }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemSpeedBinding,
            item: AudioTimerConfig,
            payloads: MutableList<Any>
        ) {
            binding.run {
                titleText.text = item.timerText
                // The checkbox shows only the model's `isChecked` value.
                checkBox.checked = item.isChecked
            }
        }
    }

    private fun applyTimerSelection(timerStatus: Int) {
        // Each listed status is passed on unchanged; for example, 45 calls `setTimer(45)` and then
        // the callback with 45. Any unlisted value skips `setTimer` but still reaches the
        // callback.
        when (timerStatus) {
            -1 -> AudioTimer.setTimer(-1)
            0 ->  AudioTimer.setTimer(0)
            1 ->  AudioTimer.setTimer(1)
            2 ->  AudioTimer.setTimer(2)
            3 ->  AudioTimer.setTimer(3)
            15 -> AudioTimer.setTimer(15)
            30 -> AudioTimer.setTimer(30)
            45 -> AudioTimer.setTimer(45)
            60 -> AudioTimer.setTimer(60)
            90 -> AudioTimer.setTimer(90)
        }
        // If the holder or its callback is null, no one is notified.
        dialogCallback?.callback?.invoke(timerStatus)
    }
}
