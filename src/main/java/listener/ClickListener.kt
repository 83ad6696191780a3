package listener

import android.view.View
import AppHolder.AppContextHolder
import app.base.adapter.ItemViewHolder
import app.ui2.PopularTtsFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import common.utils.putPrefString

/**
 * The rows' click listener of the popular TTS engines ([PopularTtsFragment]); kind 4 chooses the
 * row's engine.
 */
class ClickListener(
    private val adapter: PopularTtsFragment.Adapter,
    private val kind: Int,
    private val holder: ItemViewHolder,
    private val owner: PopularTtsFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                // The row's engine becomes the one read aloud with (pref appTtsEngine); the other
                // tabs clear their choice on "ttsenginespopular".
                val item = adapter.getItem(holder.layoutPosition) ?: return
                owner.selectedId = item.id.toString()
                AppContextHolder.getAppContext().putPrefString("appTtsEngine", owner.selectedId)
                LiveEventBus.get("ttsenginespopular", String::class.java).post(owner.selectedId)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
