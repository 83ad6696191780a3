package app.reader.dialog

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import AppHolder.AppContextHolder
import app.readaloud.ReadAloudService
import app.ui2.SpeakEngineDialog
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogReadAloudBinding
import common.utils.getPrefBoolean
import common.utils.getPrefInt
import common.utils.savePrefInt
import fh.sx.BaseDialogFragment
import reading.model.ReadAloud

/**
 * The read-aloud dialog the reader's menu opens while reading aloud: pause or resume, stop, and
 * the speech rate (pref `ttsSpeechRate`, the seek bar's progress; the rate shown is
 * (progress + 5) / 10). With pref `ttsFollowSys` the rate controls are off.
 */
class TtsDialog : BaseDialogFragment(R.layout.dialog_read_aloud) {

    val binding: DialogReadAloudBinding by lazy { DialogReadAloudBinding.bind(requireView()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.playlistPanelFirst.max = 45
        binding.playlistPanelFirst.setOnSeekBarChangeListener(SpeechRateListener())
        binding.textViewSecond.setOnClickListener {
            if (ReadAloudService.isPaused) ReadAloud.resume(requireContext()) else ReadAloud.pause(requireContext())
            binding.textViewSecond.setText(if (ReadAloudService.isPaused) R.string.pause else R.string.resume)
        }
        binding.textViewThird.setText(R.string.stop)
        binding.textViewThird.setOnClickListener {
            ReadAloud.stop(requireContext())
            dismissAllowingStateLoss()
        }
        binding.textViewFourth.setText(R.string.speak_engine)
        binding.textViewFourth.setOnClickListener { SpeakEngineDialog().show(childFragmentManager, "speakEngineDialog") }
        setControlsEnabled(!AppContextHolder.getAppContext().getPrefBoolean("ttsFollowSys"))
        refreshView()
    }

    /** Shows the rate and whether reading is paused. */
    fun refreshView() {
        val progress = AppContextHolder.getAppContext().getPrefInt(5, "ttsSpeechRate")
        binding.playlistPanelFirst.progress = progress
        binding.tvTtsSpeechRate.text = ((progress + 5) / 10f).toString()
        binding.textViewSecond.setText(if (ReadAloudService.isPaused) R.string.resume else R.string.pause)
    }

    fun setControlsEnabled(enabled: Boolean) {
        binding.playlistPanelFirst.isEnabled = enabled
    }

    /** The service reads on at the new rate. */
    fun updateSpeechRate() {
        ReadAloud.upTtsSpeechRate(requireContext())
    }

    /**
     * The rate seek bar (in place of SeekBarListener's host 2, which stays out of the build with
     * the reader dialogs it also serves): the label follows, the release saves the raw progress.
     */
    private inner class SpeechRateListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            binding.tvTtsSpeechRate.text = ((progress + 5) / 10f).toString()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            AppContextHolder.getAppContext().savePrefInt(seekBar.progress, "ttsSpeechRate")
            updateSpeechRate()
        }
    }
}
