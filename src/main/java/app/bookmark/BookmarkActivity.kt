package app.bookmark

import androidx.appcompat.app.AppCompatActivity

/** Target of the "mine" tab; its screen joins later. */
class BookmarkActivity : AppCompatActivity()
