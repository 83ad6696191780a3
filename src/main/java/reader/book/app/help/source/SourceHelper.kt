package reader.book.app.help.source

import app.shared.core.data.entities.rule.ExploreKind
import com.google.gson.Gson
import torvomex.Ooc0o.cco0.data.entities.BookSource

object SourceHelper {

    /**
     * The explore kinds of [bookSource], read from its exploreUrl rule: either a JSON array of
     * `{"title", "url"}` objects, or entries `title::url` separated by `&&` or new lines. An entry
     * without url is a header.
     */
    fun loadKinds(bookSource: BookSource): List<ExploreKind> {
        val rule = bookSource.exploreUrl?.trim()
        if (rule.isNullOrEmpty()) return emptyList()
        if (rule.startsWith("[")) {
            return Gson().fromJson(rule, Array<ExploreKind>::class.java)
                .map { ExploreKind(it.title ?: "", it.url) }
        }
        return rule.split("&&", "\n").map { it.trim() }.filter { it.isNotEmpty() }.map { entry ->
            val parts = entry.split("::", limit = 2)
            ExploreKind(parts[0].trim(), parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() })
        }
    }
}
