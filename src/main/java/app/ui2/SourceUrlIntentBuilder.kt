/*
 * Intent configurer that stores the book source's URL under the "sourceUrl" extra.
 */
package app.ui2

import android.content.Intent
import torvomex.Ooc0o.cco0.data.entities.BookSource

class SourceUrlIntentBuilder(private val source: BookSource) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("sourceUrl", source.bookSourceUrl)
    }
}
