/*
 * Looks up each of the view model's replace rules by id in the database and appends the result and
 * a flag to two parallel lists.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope
import reader.book.app.data.appDb

/**
 * lambda：按 id 在数据库中查找替换规则并记录结果，同时记录规则是否未找到
 */
class ReplaceRuleChecker(private val bookListViewModel: BookListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This appends without clearing, one entry per rule to each list, so index i of foundRules
        // and missingFlags matches the i-th rule of this pass.
        for (r in bookListViewModel.replaceRules) {
            val rd = appDb.replaceRuleDao.findById(r.id)
            // rd may be null here, so foundRules can hold nulls.
            bookListViewModel.foundRules.add(rd)
            // 这两个 id 的规则标记始终为 true
            if (r.id == 1723702987830L || r.id == 1723703028420L) {
                bookListViewModel.missingFlags.add(true)
            } else {
                // For all other ids, the flag is true only when no rule with that id was found.
                bookListViewModel.missingFlags.add(rd == null)
            }
        }
    }
}
