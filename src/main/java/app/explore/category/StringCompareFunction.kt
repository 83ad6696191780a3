/*
 * Wraps AppUtils.compareText as a function object taking two strings and returning its Int result.
 */
package app.explore.category

import app.util.AppUtils

object StringCompareFunction : (String, String) -> Int {
    override fun invoke(first: String, second: String): Int {
        return AppUtils.compareText(first, second)
    }
}
