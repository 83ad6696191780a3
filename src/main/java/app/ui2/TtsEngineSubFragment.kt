/*
 * Shows a list of HttpTTS entries, each with a checkable name and a preview control, and keeps the
 * chosen entry in selectedTtsId, a fragment field that the inner adapter reads when binding and
 * writes on clicks. Clicking a name or a preview control records the row as selectedPosition and
 * may save the entry id through AppConfig.setTtsEngineId, and a preview click also sets
 * previewState to 1. Event bus messages reset or replace previewState, copy selectedPosition into
 * AppConfig and rebind every row. While the promo policy is active, preview controls are hidden
 * and both clicks do nothing.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.AppConfig
import tellaLio.ViewUtils
import com.bumptech.glide.fragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSpeankEngineSubBinding
import com.talnodex.star.databinding.ItemHttpTtsSubBinding
import theme.ThemeDrawables
import app.base.BaseFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import ads.AppState
import kotlinx.coroutines.launch
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

class TtsEngineSubFragment : BaseFragment(R.layout.fragment_speank_engine_sub) {

    private val binding by fragmentViewBinding { FragmentSpeankEngineSubBinding.bind(it.requireView()) }
    /**
     * Lazy so the adapter, which needs requireContext(), is built only on first use inside
     * onFragmentCreated, after the fragment is attached.
     */
    private val adapterLazy = lazy { Adapter(requireContext()) }
    private val adapter by adapterLazy
    private var selectedTtsId: String = AppConfig.getSrcLangID()

    // Preview state value meaning the preview is playing
    private val previewPlaying = 1

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            ViewUtils.setEdgeEffectColor(this, ThemeDrawables.themeColor(this@TtsEngineSubFragment))
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            adapter = this@TtsEngineSubFragment.adapter
        }
        // If the stored engine index is 0, the id of the entry found for "ttsengine" becomes the
        // saved engine id; a null result or null id leaves everything unchanged and skips the
        // rebind.
        lifecycleScope.launch {
            TtsEngineRepository.findByKey("ttsengine", 0).apply {
                this?.id?.let {
                    if (AppConfig.getTtsEngineIndex()==0)
                        AppConfig.setTtsEngineId(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        LiveEventBus.get("subscription", String::class.java).observe(this, {
            // Only these two messages reset the list: the preview goes back to state 0 and the
            // check mark is reloaded from AppConfig.
            if (it in arrayOf("empty", "list")) {
                adapter.previewState = 0
                selectedTtsId = AppConfig.getSrcLangID().toString()
                adapter.notifyDataSetChanged()
            }
        })
        LiveEventBus.get("ttsenginesubpreviewstates", Int::class.javaObjectType).observe(this, { state->
            adapter.previewState = state
            // -1 means no row has been clicked yet, so the saved position is only overwritten once
            // a row has been chosen.
            if (adapter.selectedPosition!=-1)
            AppConfig.selectedPosition=adapter.selectedPosition
            adapter.notifyDataSetChanged()
        })
        // Either of these messages puts the preview back to state 0 and saves the current position
        // even while it is still -1.
        arrayOf("ttsengines","ttsenginespopular").forEach { key->
            LiveEventBus.get(key, String::class.java).observe(this, {
                adapter.previewState = 0
                AppConfig.selectedPosition=adapter.selectedPosition
                adapter.notifyDataSetChanged()
            })
        }
    }

    inner class Adapter(context: Context) : RecyclerAdapter<HttpTTS, ItemHttpTtsSubBinding>
            (context) {
        /**
         * Preview state for the row at selectedPosition, the last clicked row (-1 before any
         * click): 0 shows the progress bar, 1 shows the playing animation, any other value shows
         * the preview control.
         */
        var previewState = 0
        var selectedPosition = -1
        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemHttpTtsSubBinding,
            item: HttpTTS,
            payloads: MutableList<Any>
        ) {
            binding.apply {
                cbName.text = item.name
                val selected = item.id.toString() == selectedTtsId
                cbName.isChecked = selected

                // Promo mode hides all preview views and shows vpIcon on every row, whatever the
                // selection or state.
                if (AppState.AdPolicy.isPromoActive()) {
                    ViewUtils.gone(previewSubLinear)
                    ViewUtils.gone(previewAnimation)
                    ViewUtils.gone(previewProgressBar)
                    ViewUtils.visible(vpIcon)
                }else {
                    if (selectedPosition == holder.layoutPosition) {
                        when (previewState) {
                            0 -> {
                                ViewUtils.gone(previewSubLinear)
                                ViewUtils.gone(previewAnimation)
                                ViewUtils.visible(previewProgressBar)
                            }
                            this@TtsEngineSubFragment.previewPlaying -> {
                                ViewUtils.gone(previewSubLinear)
                                ViewUtils.visible(previewAnimation)
                                ViewUtils.gone(previewProgressBar)
                                // The animation starts 200 ms after the view is made visible; each
                                // rebind in state 1 posts another start.
                                previewAnimation.postDelayed({
                                    previewAnimation.playAnimation()
                                }, 200)
                            }
                            else -> {
                                ViewUtils.visible(previewSubLinear)
                                ViewUtils.gone(previewAnimation)
                                ViewUtils.gone(previewProgressBar)
                                // Stops an animation left running from state 1 once the row
                                // returns to showing the preview control.
                                previewAnimation.cancelAnimation()
                            }
                        }
                    } else {
                        ViewUtils.visible(previewSubLinear)
                        ViewUtils.gone(previewAnimation)
                        ViewUtils.gone(previewProgressBar)
                    }
                }
            }
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemHttpTtsSubBinding) {
            binding.apply {
                cbName.setOnClickListener {
                    if (AppState.AdPolicy.isPromoActive()) {
                        return@setOnClickListener
                    }
                    // The row is looked up by its position at click time, and clicking the entry
                    // that is already selected changes nothing.
                    val selected = getItems()[holder.layoutPosition].id.toString()
                    if (selected != selectedTtsId) {
                        selectedTtsId = selected
                        // The id is saved only when the name reads as checked after the click, and
                        // toInt() throws NumberFormatException if the id is not numeric.
                        if (cbName.isChecked)
                            AppConfig.setTtsEngineId(selectedTtsId.toInt())
                        selectedPosition = holder.layoutPosition
                        notifyDataSetChanged()
                    }
                }
                // 点击预览
                previewSubLinear.setOnClickListener {
                    if (AppState.AdPolicy.isPromoActive()) {
                        return@setOnClickListener
                    }
                    // While a preview is playing (state 1), further preview clicks are ignored on
                    // every row.
                    if (1 == previewState) return@setOnClickListener
                    // A preview click also selects its row, so on the rebind that row switches to
                    // the playing animation.
                    previewState = 1
                    selectedTtsId = getItems()[holder.layoutPosition].id.toString()
                    if (cbName.isChecked)
                        AppConfig.setTtsEngineId(selectedTtsId.toInt())
                    selectedPosition = holder.layoutPosition
                    notifyDataSetChanged()
                }

            }
        }

        override fun createBinding(parent: ViewGroup) =
            ItemHttpTtsSubBinding.inflate(inflater, parent, false)
    }
}
