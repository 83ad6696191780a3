package app.picker

import android.net.Uri

/** What a picker hands back: the chosen file or folder, null when nothing was chosen. */
data class ActivityResultInfo(val uri: Uri?)
