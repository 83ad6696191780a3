/*
 * Shows popular HTTP TTS engines as rows and checks the row whose id matches the selected engine.
 * It also runs a countdown to the popular end time read from AppConfig2. Engine event-bus keys
 * clear the selection through ResetSelectionListener, and the popular-time key restarts the
 * countdown through RefreshTimerListener. An HttpTtsLoader block is launched in the lifecycle
 * scope, and row clicks go to ClickListener. The timer is cancelled in onPause and restarted in
 * onResume unless a promo is active.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.cache.TtsSettings
import app.util.ObserveEventObserver
import tellaLio.ViewUtils
import ads.AdPolicy
import torvomex.Ooc0o.cco0.data.entities.HttpTTS
import book.reader.core.help.config.AppConfig2
import com.bumptech.glide.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSpeankEnginePopularBinding
import com.talnodex.star.databinding.ItemHttpTtsPopularBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listener.ClickListener
import theme.ThemeDrawables

class PopularTtsFragment() : BaseFragment(R.layout.fragment_speank_engine_popular) {
    /**
     * PopularBindingFactory calls requireView, so the binding can only be built once the fragment
     * has a view.
     */
    val binding: FragmentSpeankEnginePopularBinding by AppHelpers.fragmentViewBinding(this, PopularBindingFactory())
    /**
     * Built on first use, which needs an attached context.
     */
    val adapter: Adapter by lazy { Adapter(requireContext()) }

    /**
     * Holds at most one countdown, because refreshPopularTime cancels the previous timer before it
     * creates another.
     */
    var timer: CountDownTickTimer? = null
    /**
     * Read from TtsSettings when the fragment is constructed, and compared with item.id.toString()
     * when each row is bound.
     */
    var selectedId: String = TtsSettings.selectedEngine()
    /**
     * ResetSelectionListener unchecks every checked button in this list.
     */
    val radioButtons = ArrayList<RadioButton>()

    /** [binding] under the name [CountDownTickTimer] calls. */
    fun getBinding2(): FragmentSpeankEnginePopularBinding = binding

    fun refreshPopularTime() {
        timer?.cancel()
        // A positive difference means the end time has passed, so the label is hidden and no timer
        // runs. For example, an end time 1000 ms ago gives 1000 > 0. At exactly the end time, the
        // else branch runs with 0 ms remaining.
        if (System.currentTimeMillis() - AppConfig2.getPopularEndTime() > 0) {
            val popularTime = binding.popularTime
            ViewUtils.gone(popularTime)
        } else {
            val popularTime = binding.popularTime
            ViewUtils.visible(popularTime)
            // The timer gets the remaining time as end minus now. For example, an end time 90 000
            // ms ahead gives 90 000.
            timer = CountDownTickTimer(this, AppConfig2.getPopularEndTime() - System.currentTimeMillis(), 0).also {
                it.start()
            }
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Register event listeners
        val eventKeys = arrayOf("ttsenginesubs", "ttsengines")
        // Both keys share this one observer, so either event clears the selection.
        val eventObserver = ObserveEventObserver(ResetSelectionListener(this))
        for (key in eventKeys) {
            LiveEventBus.get(key, String::class.java).observe(this, eventObserver)
        }
        LiveEventBus.get("ttsenginepopulartime", String::class.java)
            .observe(this, ObserveEventObserver(RefreshTimerListener(this)))

        // Setup recycler
        with(binding) {
            ViewUtils.setEdgeEffectColor(recyclerView, ThemeDrawables.themeColor(this@PopularTtsFragment))
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.adapter = adapter
        }

        // Running the loader in lifecycleScope means it is cancelled when the fragment's lifecycle
        // is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = HttpTtsLoader(this) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPause() {
        super.onPause()
        // onResume starts a fresh countdown, but only when no promo is active.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (!AdPolicy.isPromoActive()) {
            refreshPopularTime()
        }
    }

    inner class Adapter(context: Context) : RecyclerAdapter<HttpTTS, ItemHttpTtsPopularBinding>(context) {
        override fun createBinding(parent: ViewGroup): ItemHttpTtsPopularBinding =
            ItemHttpTtsPopularBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemHttpTtsPopularBinding,
            item: HttpTTS,
            payloads: MutableList<Any>
        ) {
            with(binding) {
                cbName.text = item.name
                // Only the row whose id string equals selectedId is checked. After
                // notifyDataSetChanged, every row is rebound against the current value.
                cbName.isChecked = item.id.toString() == selectedId
            }
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemHttpTtsPopularBinding) {
            // Click handling goes to ClickListener, which receives the adapter, the holder and the
            // fragment.
            binding.cbName.setOnClickListener(ClickListener(this, 4, holder, this@PopularTtsFragment))
        }
    }
}
