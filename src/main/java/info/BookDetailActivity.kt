package info

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui3.BookDetailDialog

/**
 * The book's detail, opened from a result (extras `bookUrl`, `name`, `author`): it shows
 * [BookDetailDialog] for the book and closes with it.
 */
class BookDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BookDetailDialog(intent.getStringExtra("bookUrl").orEmpty())
                .show(supportFragmentManager, "bookDetail")
        }
        supportFragmentManager.setFragmentResultListener("bookDetail", this) { _, _ -> finish() }
    }
}
