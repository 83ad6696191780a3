/*
 * Compares two strings with AppUtils.compareText and throws if either one is null.
 */
package app.source.ui

import app.util.AppUtils

object StringPairComparator : (String?, String?) -> Int {
    override fun invoke(p1: String?, p2: String?): Int = AppUtils.compareText(p1!!, p2!!)
}
