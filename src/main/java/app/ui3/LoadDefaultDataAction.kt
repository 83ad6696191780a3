/*
 * Runs ReplaceRuleChecker through execute, with ListSizeUpdater as its onFinally step.
 */
package app.ui3

fun BookSourceOnlineViewModel.loadDefaultData() {
    execute(
        block = ReplaceRuleChecker(this)
    ).onFinally(
        null
    ) { ListSizeUpdater(this@loadDefaultData)(this, Unit) }
}
