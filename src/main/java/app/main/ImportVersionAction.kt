/*
 * Writes vCode to the importV integer preference through the application context, then runs the
 * given callback.
 */
package app.main

import common.utils.putPrefInt
import AppHolder.AppContextHolder

/**
 * 导入版本号设置动作，依次执行：
 * 1. 将 "importV" 设为 [vCode]；
 * 2. 调用 [finally]。
 */
class ImportVersionAction(
    private val vCode: Int,
    private val finally: () -> Unit
) : (() -> Unit) {

    override fun invoke() {
        AppContextHolder.getAppContext().putPrefInt("importV", vCode)
        finally()
    }
}
