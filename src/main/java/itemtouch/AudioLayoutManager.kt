package itemtouch

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The chapter list's layout: one vertical column. */
class AudioLayoutManager(context: Context) : LinearLayoutManager(context)
