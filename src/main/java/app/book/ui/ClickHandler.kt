/*
 * Click listener whose kind picks the action: 0 deletes a dropdown entry, 1 forwards the click to
 * the banner adapter, and any other value refreshes an export dialog's helper text for a book.
 * Target and payload are cast only on click, so a kind paired with the wrong objects throws
 * ClassCastException then.
 */
package app.book.ui

import android.view.View

import app.location.AppLog
import torvomex.Ooc0o.cco0.data.entities.Book
import app.reader.core.help.book.BookStateChecker

import com.talnodex.star.R
import com.talnodex.star.databinding.DialogSelectSectionExportBinding
import com.youth.banner.adapter.BannerAdapter

import app.download.DownloadActivity

class ClickHandler(
    val target: Any,
    val position: Int,
    val payload: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Banner clicks always use kind 1, so the target must be that adapter.
     */
    constructor(adapter: BannerAdapter<*, *>, payload: Any, position: Int) :
        this(target = adapter, position = position, payload = payload, kind = 1)

    override fun onClick(v: View) {
        when (kind) {
            0 -> deleteItem(target, position, payload as DeletableDropDown)
            1 -> BannerAdapter.Oo00(target as BannerAdapter<*, *>, payload, position, v)
            else -> updateHelperText(target as DownloadActivity, position, payload as DialogSelectSectionExportBinding)
        }
    }

    companion object {
        private fun updateHelperText(outer: DownloadActivity, position: Int, binding: DialogSelectSectionExportBinding) {
            val book: Book? = outer.bookAdapter().getItem(position)
            if (book != null) {
                val fileNameMz = binding.mzFirst
                // Only input that passes isInputValid gets the analysis text; invalid input, like
                // a missing book, shows "Error".
                val fileName = if (DownloadActivity.isInputValid(binding, fileNameMz.text.toString())) {
                    outer.resources.getString(R.string.result_analyzed) + ": " + BookStateChecker.analyze(book, 1, fileNameMz.text.toString())
                } else {
                    "Error"
                }
                binding.myHelper.setHelperText(fileName)
            } else {
                binding.myHelper.setHelperText("Error")
                AppLog.log("未找到书籍，position is $position")
            }
        }

        /**
         * The entry is removed from the adapter first, then the callback gets the removed string
         * and the dropdown is reopened; a null item at position does nothing.
         */
        private fun deleteItem(target: Any, position: Int, holder: DeletableDropDown) {
            val adapter = target as DeletableAdapter
            adapter.getItem(position)?.let {
                adapter.remove(it)
                holder.delCallBack?.invoke(it)
                holder.showDropDown()
            }
        }
    }
}
