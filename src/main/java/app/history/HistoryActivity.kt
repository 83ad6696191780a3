package app.history

import androidx.appcompat.app.AppCompatActivity

/** Target of the "mine" tab; its screen joins later. */
class HistoryActivity : AppCompatActivity()
