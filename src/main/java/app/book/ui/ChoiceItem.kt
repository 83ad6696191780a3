/*
 * Keyed, editable value with its hint and view type; the resource-id constructor loads the hint
 * from strings and fixes view type 0.
 */
package app.book.ui

import AppHolder.AppContextHolder

data class ChoiceItem(val key: String, var value: String?, val hint: String, val viewType: Int) {
    // 第三个参数是StringRes资源id
    constructor(key: String, value: String?, resId: Int) : this(key, value, AppContextHolder.getAppContext().getString(resId), 0)

    override fun toString(): String {
        return "QP(key=$key, value=$value, hint=$hint, viewType=$viewType)"
    }
}
