/*
 * Keeps only documents whose name the dialog's current matcher accepts.
 */
package app.font

import app.util.DocumentInfo

class FontFilter(private val dialog: FontSelectDialog) : (DocumentInfo) -> Boolean {
  override fun invoke(info: DocumentInfo): Boolean {
    return dialog.matcher.matches(info.name)
  }
}
