/*
 * Offers a fixed list of playback speeds from 0.5x to 3.0x in a bottom dialog. Each speed is a row
 * with a check box. On creation, the entry equal to AppConfig.curSpeed is checked and named in the
 * title. Tapping a row or its check box checks only that entry, redraws the list and passes the
 * click to SpeedOptionClickListener. The click handlers index speedConfigs by adapter position, so
 * they assume the adapter shows its items in the same order as that list.
 */
package app.audio

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import fh.sx.BaseDialogFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.cache.AppConfig
import app.util.getCompatDrawable
import com.bumptech.glide.fragmentViewBinding
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogSpeedBinding
import com.talnodex.star.databinding.ItemSpeedBinding

class SpeedDialog : BaseDialogFragment(R.layout.dialog_speed,false) {
    private val binding: DialogSpeedBinding by fragmentViewBinding(SpeedDialogBindingFactory())
    lateinit var adapter: SpeedAdapter
    var decoration: FunctionHolderA? = null

    // --- Data for Speed Options ---
    @Keep
    data class AudioSpeedConfig(
        var speedText: String,
        var speed: Float,
        var isChecked: Boolean = false
    )

    /**
     * Filled in onFragmentCreated; a row's adapter position is used as its index here.
     */
    val speedConfigs = arrayListOf<AudioSpeedConfig>()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        adapter = SpeedAdapter()
        binding.speedList.adapter = adapter

        // Prepare Data

        speedConfigs.add(AudioSpeedConfig("0.5x", 0.5f))
        speedConfigs.add(AudioSpeedConfig("0.75x", 0.75f))
        speedConfigs.add(AudioSpeedConfig("1.0x", 1.0f))
        speedConfigs.add(AudioSpeedConfig("1.25x", 1.25f))
        speedConfigs.add(AudioSpeedConfig("1.5x", 1.5f))
        speedConfigs.add(AudioSpeedConfig("1.75x", 1.75f))
        speedConfigs.add(AudioSpeedConfig("2.0x", 2.0f))
        speedConfigs.add(AudioSpeedConfig("2.5x", 2.5f))
        speedConfigs.add(AudioSpeedConfig("3.0x", 3.0f))

        // Set initial title text
        speedConfigs.forEach { config ->
            if (config.speed == AppConfig.curSpeed) {
                // This is an exact float comparison. If curSpeed is 1.1, no entry is checked and
                // the title text keeps whatever the layout sets.
                config.isChecked = true
                // Shows curSpeed through Float.toString, so 1.5f appears as "1.5" without the "x".
                binding.titleText.text = getString(
                    R.string.double_speed_playback,
                    AppConfig.curSpeed.toString()
                )
            }
        }

        adapter.setItems(speedConfigs)


    }

    /**
     * Turns off dimming, anchors the window to the bottom, and sizes it to full width (-1) with
     * wrap-content height (-2).
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(getCompatDrawable(R.drawable.bg_explore_dialog))
            window.setWindowAnimations(R.style.super_anim_dialog)
            val params = window.attributes
            params?.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setLayout(-1, -2)
        }
    }

    // --- Speed Adapter ---
    inner class SpeedAdapter :
        RecyclerAdapter<SpeedDialog.AudioSpeedConfig, ItemSpeedBinding>(requireContext()) {
        /**
         * Created during onFragmentCreated, where requireContext in the constructor call succeeds.
         */
        override fun createBinding(parent: ViewGroup): ItemSpeedBinding {
            return ItemSpeedBinding.inflate(
                inflater,
                parent,
                false
            )
        }

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemSpeedBinding,
            item: AudioSpeedConfig,
            payloads: MutableList<Any>
        ) {
            binding.titleText.text = item.speedText
            // Reflects the flag set by the initial match or by the last tap.
            binding.checkBox.checked = item.isChecked
        }

        override fun bindClicks(
            holder: ItemViewHolder,
            binding: ItemSpeedBinding
        ) {
            binding.layout.setOnClickListener {
                // If the holder is no longer bound, this is RecyclerView.NO_POSITION (-1), and
                // every entry ends up unchecked.
                val position = holder.bindingAdapterPosition
                // Only the tapped index is set to true, so tapping position 4 checks 1.5x and
                // clears every other entry.
                speedConfigs.forEachIndexed { index, config ->
                    config.isChecked = index == position
                }
                notifyDataSetChanged()
                // Handing the click to the listener follows the redraw; this handler itself
                // neither stores nor applies a speed.
                SpeedOptionClickListener(this@SpeedDialog, holder, 0).onClick(it)
            }
            // Repeats the row's handling so that a tap landing on the check box gives the same
            // result.
            binding.checkBox.setOnClickListener {
                val position = holder.bindingAdapterPosition
                speedConfigs.forEachIndexed { index, config ->
                    config.isChecked = index == position
                }
                notifyDataSetChanged()
                SpeedOptionClickListener(this@SpeedDialog, holder, 0).onClick(it)
            }

        }
    }
}
