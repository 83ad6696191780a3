/*
 * Gives a new minutes:seconds formatter in the default locale each time it is invoked.
 */
package app.audio

import android.icu.text.SimpleDateFormat
import java.text.Format
import java.util.Locale

object TimeFormatProvider : () -> Format {
    operator override fun invoke(): Format {

        return SimpleDateFormat("mm:ss", Locale.getDefault())

    }
}
