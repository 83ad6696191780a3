/*
 * Uploads the given data under a file name and content type, returning the helper's string result.
 */
package app.picker

import kotlinx.coroutines.CoroutineScope
import shared.reading.base.help.DirectLinkUploadHelper

class FileUploadCoroutine(
    private val fileName: String,
    private val file: Any,
    private val contentType: String
) {

    suspend fun invoke(scope: CoroutineScope): String {
        // The rule is the helper's current one, or the first entry of its default rules when none
        // is set.
        return DirectLinkUploadHelper.upload(
                fileName = fileName,
                data = file,
                contentType= contentType,
                rule = DirectLinkUploadHelper.currentRule()
                    ?:DirectLinkUploadHelper.defaultRules[0]
            )
    }

}
