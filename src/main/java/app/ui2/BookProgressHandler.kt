/*
 * For each received BookProgress, calls AppHelpers.alert with the activity, the get_book_progress
 * string and a BookProgressAlert wrapping that progress.
 */
package app.ui2

import torvomex.Ooc0o.cco0.data.entities.BookProgress
import com.bumptech.glide.AppHelpers
import com.talnodex.star.R

class BookProgressHandler(private val activity: BookSourceActivity) : (BookProgress) -> Unit {
    override fun invoke(progress: BookProgress) {
        AppHelpers.alert(activity, R.string.get_book_progress, null, BookProgressAlert(progress))
    }
}
