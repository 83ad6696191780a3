/*
 * Handles clicks on an HttpTTS row, reading the item at the holder's current layout position in
 * the ItemListFragment adapter. Kind 0 marks the item as selected in the fragment. If the item has
 * a login URL but no stored login info, kind 0 also opens SourceEditActivity for it under type
 * httpTts. Any other kind opens HttpTtsDialog with the item's id.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.adapter.ItemViewHolder
import torvomex.Ooc0o.cco0.data.entities.HttpTTS
import app.reader.dialog.HttpTtsDialog
import app.source.SourceEditActivity
import app.util.AppUtils

class ItemClickListener(
    private val adapter: ItemListFragment.Adapter,
    private val holder: ItemViewHolder,
    private val owner: ItemListFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A null item ends the click silently, but a non-null item of another type makes
                // the nullable cast throw.
                val item = adapter.getItem(holder.layoutPosition) as HttpTTS? ?: return
                val id = item.id.toString()
                ItemListFragment.onItemSelected(owner, id)
                val loginUrl = item.loginUrl
                if (!loginUrl.isNullOrBlank()) {
                    val loginUi = item.loginInfo
                    if (loginUi.isNullOrBlank()) {
                        Intent(owner.requireContext(), SourceEditActivity::class.java)
                            .apply {
                                putExtra("type", "httpTts")
                                putExtra("key", id)
                            }
                            .also { owner.startActivity(it) }
                    }
                }
            }
            else -> {
                val item = adapter.getItem(holder.layoutPosition)
                // This cast is non-nullable, so unlike kind 0 a null item throws here as well.
                item as HttpTTS
                val id = item.id
                val fragment = HttpTtsDialog()
                val bundle = Bundle()
                // The dialog receives the id as a Long under the key "id", while kind 0 passes it
                // to the fragment as a string.
                bundle.putLong("id", id)
                fragment.arguments = bundle
                AppUtils.showDialogFragment(owner, fragment)
            }
        }
    }
}
