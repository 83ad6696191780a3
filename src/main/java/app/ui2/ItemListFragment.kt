package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import AppHolder.AppContextHolder
import app.base.BaseFragment
import app.base.adapter.ItemViewHolder
import app.base.adapter.RecyclerAdapter
import app.util.ObserveEventObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talnodex.star.R
import com.talnodex.star.databinding.FragmentSpeankEngineBinding
import com.talnodex.star.databinding.ItemHttpTtsBinding
import common.utils.getPrefString
import common.utils.putPrefString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reader.book.app.data.appDb
import tellaLio.ViewUtils
import torvomex.Ooc0o.cco0.data.entities.HttpTTS

/**
 * The engines of the TTS screen's own tab: the system's TextToSpeech engines ([TtsEnginesProvider],
 * shown as rows with negative ids, their package as url) and the user's online engines (HttpTTS
 * rows of type 0). A tap chooses the engine read aloud with (pref `appTtsEngine`: the online
 * engine's id or the system engine's package); the edit icon opens [app.reader.dialog.HttpTtsDialog].
 */
class ItemListFragment : BaseFragment(R.layout.fragment_speank_engine) {

    val binding: FragmentSpeankEngineBinding get() = FragmentSpeankEngineBinding.bind(requireView())
    private val adapter by lazy { Adapter(requireContext()) }

    /** The chosen engine, as pref `appTtsEngine` holds it. */
    var selectedId: String = AppContextHolder.getAppContext().getPrefString("appTtsEngine", null).orEmpty()
    val radioButtons = ArrayList<RadioButton>()
    private var sysEngines: List<HttpTTS> = emptyList()

    fun getListAdapter(): Adapter = adapter

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentBinding.layoutManager = LinearLayoutManager(requireContext())
        binding.contentBinding.adapter = adapter
        // An engine chosen on another tab clears the choice here.
        arrayOf("ttsenginesubs", "ttsenginespopular").forEach {
            LiveEventBus.get(it, String::class.java).observe(this, ObserveEventObserver(RadioResetCallback(this)))
        }
        sysEngines = TtsEnginesProvider(this).invoke().mapIndexed { index, engine ->
            HttpTTS(id = -1L - index, name = engine.label, url = engine.name)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appDb.httpTTSDao.flowAll().collect { list ->
                adapter.setItems(sysEngines + list.filter { it.type == 0 })
            }
        }
    }

    /** How a row is kept in `appTtsEngine`. */
    private fun engineKey(item: HttpTTS) = if (item.id < 0) item.url else item.id.toString()

    companion object {
        /** The row of [id] becomes the engine read aloud with; the other tabs clear theirs. */
        @JvmStatic
        fun onItemSelected(owner: ItemListFragment, id: String) {
            val item = owner.adapter.getItems().firstOrNull { it.id.toString() == id } ?: return
            owner.selectedId = owner.engineKey(item)
            AppContextHolder.getAppContext().putPrefString("appTtsEngine", owner.selectedId)
            LiveEventBus.get("ttsengines", String::class.java).post(owner.selectedId)
            owner.adapter.notifyDataSetChanged()
        }
    }

    inner class Adapter(context: Context) : RecyclerAdapter<HttpTTS, ItemHttpTtsBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemHttpTtsBinding =
            ItemHttpTtsBinding.inflate(inflater, parent)

        override fun bindItem(holder: ItemViewHolder, binding: ItemHttpTtsBinding, item: HttpTTS, payloads: MutableList<Any>) {
            binding.cbName.text = item.name
            binding.cbName.isChecked = engineKey(item) == selectedId
            val sys = item.id < 0
            if (sys) ViewUtils.visible(binding.sysLabel) else ViewUtils.gone(binding.sysLabel)
            if (sys) ViewUtils.gone(binding.editIcon) else ViewUtils.visible(binding.editIcon)
            if (sys) ViewUtils.gone(binding.deleteIcon) else ViewUtils.visible(binding.deleteIcon)
        }

        override fun bindClicks(holder: ItemViewHolder, binding: ItemHttpTtsBinding) {
            binding.cbName.setOnClickListener(ItemClickListener(this, holder, this@ItemListFragment, 0))
            binding.editIcon.setOnClickListener(ItemClickListener(this, holder, this@ItemListFragment, 1))
            binding.deleteIcon.setOnClickListener {
                val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
                lifecycleScope.launch(Dispatchers.IO) { appDb.httpTTSDao.delete(item) }
            }
        }
    }
}
