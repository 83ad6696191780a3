/*
 * Fills an Intent with the book source's URL.
 */
package app.audio

import android.content.Intent
import torvomex.Ooc0o.cco0.data.entities.BookSource

class SourceUrlIntentLambda(private val source: BookSource) : (Intent) -> Unit {
     override fun invoke( intent: Intent) {
        // The URL goes under the "sourceUrl" extra key.
        intent.putExtra("sourceUrl", source.bookSourceUrl)
    }
}
