/*
 * Dropdown adapter whose rows show a string and a delete icon; deleting removes the entry, reports
 * it to the host's callback and reopens the dropdown.
 */
package app.book.ui

import android.content.Context
import android.widget.ArrayAdapter

import com.talnodex.star.R

import app.util.gone
import app.util.visible

class DeletableAdapter(val host: DeletableDropDown, context: Context, content: List<String>) : ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, content) {
    override fun getView(position: Int, convertView: android.view.View?, parent: android.view.ViewGroup): android.view.View {
        val view = convertView ?: android.view.LayoutInflater.from(context).inflate(R.layout.item_1line_text_and_del, parent, false)
        view.findViewById<android.widget.TextView>(R.id.text_view).text = getItem(position)
        val ivDelete = view.findViewById<android.widget.ImageView>(R.id.iv_delete)
        // The delete icon shows only when the host has a callback, so lists without one cannot be
        // edited.
        if (host.delCallBack != null) {
            ivDelete.visible()
        } else {
            ivDelete.gone()
        }
        // Position is captured at bind; the item is read at click time and skipped if none
        // remains.
        ivDelete.setOnClickListener{
            getItem(position)?.let {
                remove(it)
                host.delCallBack?.invoke(it)
                host.showDropDown()
            }
        }
        return view
    }
}
