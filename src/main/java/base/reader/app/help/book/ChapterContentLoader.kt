package base.reader.app.help.book

import reader.book.app.data.appDb
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule
import java.lang.ref.WeakReference

/**
 * A book's content processor: applies the enabled replace rules to its chapters' text
 * ([getContent]). One per book (name + origin) in [instances], made by OooOo0_2.chapterLoader;
 * [reload] (OooOo0_2.reloadChapterLoaders for all of them) makes it read the rules again at its next use.
 */
class ChapterContentLoader(val bookName: String, val bookOrigin: String) {

    companion object {
        @JvmField
        val instances = HashMap<String, WeakReference<ChapterContentLoader>>()
    }

    @Volatile
    private var rules: List<ReplaceRule>? = null

    fun reload() {
        rules = null
    }

    /** [content] with each enabled rule applied in turn (a rule whose pattern is no valid regex is passed over); reads the database. */
    fun getContent(content: String): String {
        val current = rules ?: appDb.replaceRuleDao.getEnabled().also { rules = it }
        return current.fold(content) { text, rule ->
            if (rule.pattern.isEmpty()) text
            else if (rule.isRegex) runCatching { Regex(rule.pattern).replace(text, rule.replacement) }.getOrDefault(text)
            else text.replace(rule.pattern, rule.replacement)
        }
    }
}
