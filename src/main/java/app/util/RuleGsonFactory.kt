/*
 * Lazily builds one app-wide Gson for the six rule types. It copies the GsonHolder instance's
 * configuration and registers each type's own jsonDeserializer. Parsing an ExploreRule,
 * SearchRule, BookInfoRule, TocRule, ContentRule or ReviewRule then goes through that type's
 * deserializer.
 */
package app.util

import com.google.gson.Gson
import torvomex.Ooc0o.cco0.data.entities.rule.BookInfoRule
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule
import torvomex.Ooc0o.cco0.data.entities.rule.ExploreRule
import torvomex.Ooc0o.cco0.data.entities.rule.ReviewRule
import torvomex.Ooc0o.cco0.data.entities.rule.SearchRule
import torvomex.Ooc0o.cco0.data.entities.rule.TocRule

val GSON: Gson by lazy {
    // newBuilder copies the base configuration, so the holder's Gson itself is left unchanged.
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
