/*
 * Opens the book behind a tapped reading-record item. A lookup runs on the IO dispatcher inside
 * the fragment's lifecycle scope, and its result decides what happens next. A non-null result
 * opens `AudioPlayActivity` for audio books or `BookSourceActivity` otherwise, passing the book
 * URL as an extra. A null result falls back to a search by the record's book name.
 */
package app.settings.my

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.audio.AudioPlayActivity
import app.base.adapter.ItemViewHolder
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow
import app.reader.core.help.book.BookStateChecker
import app.ui2.BookSourceActivity
import com.google.common.util.concurrent.OooOo0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打开阅读记录对应的书籍
 */
internal class RecordClickLambda(
    private val fragment: SettingFragment,
) : Function2<ItemViewHolder, ReadRecordShow, Unit> {
    override fun invoke(p1: ItemViewHolder, p2: ReadRecordShow) {
        // Launched in the fragment's `lifecycleScope`, so the lookup and navigation are cancelled
        // along with that lifecycle.
        fragment.lifecycleScope.launch {
            // The block given to `withContext` is `PermissionRequest(p2, null)`. Inside `run`,
            // `this` is the object it returned.
            withContext(Dispatchers.IO, PermissionRequest(p2, null))?.run {
                // `BookStateChecker.isAudio` on the returned object is the only thing that picks
                // the target screen.
                val cls = if (BookStateChecker.isAudio(this)) {
                    AudioPlayActivity::class.java
                } else {
                    BookSourceActivity::class.java
                }
                val intent = Intent(fragment.requireContext(), cls)
                intent.putExtra("bookUrl", this.bookUrl)
                fragment.startActivity(intent)
            }
                ?: run {
                    // Reached only when the IO lookup returned null. The `run` branch above ends
                    // with `startActivity`, which returns Unit, so it never falls through to here.
                    OooOo0_2.startSearch(fragment.requireContext(), p2.bookName)
                }
        }
    }
}
