package app.util

import com.google.gson.Gson
import core.base.app.data.entities.rule.BookInfoRule
import core.base.app.data.entities.rule.ContentRule
import core.base.app.data.entities.rule.ExploreRule
import core.base.app.data.entities.rule.ReviewRule
import core.base.app.data.entities.rule.SearchRule
import core.base.app.data.entities.rule.TocRule

/**
 * Built from the shared instance with newBuilder, so its settings are kept and the rule types get
 * their own deserializers.
 */
val GSON: Gson by lazy {
    GsonHolder.getGson()
        .newBuilder()
        .registerTypeAdapter(ExploreRule::class.java, ExploreRule.jsonDeserializer)
        .registerTypeAdapter(SearchRule::class.java, SearchRule.jsonDeserializer)
        .registerTypeAdapter(BookInfoRule::class.java, BookInfoRule.jsonDeserializer)
        .registerTypeAdapter(TocRule::class.java, TocRule.jsonDeserializer)
        .registerTypeAdapter(ContentRule::class.java, ContentRule.jsonDeserializer)
        .registerTypeAdapter(ReviewRule::class.java, ReviewRule.jsonDeserializer)
        .create()
}
