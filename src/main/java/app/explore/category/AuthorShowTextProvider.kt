/*
 * Reads the author-show string resource from the held context each time the provider is invoked.
 */
package app.explore.category

import android.content.Context
import com.talnodex.star.R

class AuthorShowTextProvider(private val context: Context) : () -> String {
    override fun invoke(): String {
        return context.getString(R.string.author_show)
    }
}
