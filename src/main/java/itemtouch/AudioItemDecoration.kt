package itemtouch

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A line between the chapter list's rows. */
class AudioItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
