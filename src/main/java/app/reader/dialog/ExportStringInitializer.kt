/*
 * Sets the picker dialog's title from the export string resource when the options are configured.
 */
package app.reader.dialog

import picker.PickerOptions
import com.talnodex.star.R

class ExportStringInitializer(private val host: ExportHost) : (PickerOptions) -> Unit {
    override fun invoke(options: PickerOptions) {
        options.title = host.getString(R.string.export_str)
    }
}
