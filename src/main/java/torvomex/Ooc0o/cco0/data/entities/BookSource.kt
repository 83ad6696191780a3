package torvomex.Ooc0o.cco0.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import app.util.GSON
import torvomex.Ooc0o.cco0.data.entities.rule.BookInfoRule
import torvomex.Ooc0o.cco0.data.entities.rule.ContentRule
import torvomex.Ooc0o.cco0.data.entities.rule.ExploreRule
import torvomex.Ooc0o.cco0.data.entities.rule.SearchRule
import torvomex.Ooc0o.cco0.data.entities.rule.TocRule

/**
 * A book source: the rules for one web site. [bookSourceGroup] holds its groups separated by
 * commas; sources with [enabledExplore] and an [exploreUrl] are listed on the explore tab.
 * [searchUrl] and the explore kinds' urls are templates of [bookSourceUrl] with `{{key}}` and
 * `{{page}}`; the rule* fields say how app.search.webBook.WebBook reads the site's pages.
 */
@Entity(tableName = "book_sources")
@TypeConverters(BookSource.Converters::class)
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var enabledExplore: Boolean = true,
    var exploreUrl: String? = null,
    var loginUrl: String? = null,
    var lastUpdateTime: Long = 0,
    var searchUrl: String? = null,
    var ruleSearch: SearchRule? = null,
    var ruleExplore: ExploreRule? = null,
    var ruleBookInfo: BookInfoRule? = null,
    var ruleToc: TocRule? = null,
    var ruleContent: ContentRule? = null,
    /** Sort keys of the source manager: [weight] (higher first) and [respondTime] (ms, faster first). */
    @ColumnInfo(defaultValue = "0")
    var weight: Int = 0,
    @ColumnInfo(defaultValue = "180000")
    var respondTime: Long = 180000L,
    /** 1: an audio source (its chapters' content is the audio's url; its books are type 1), 0: text */
    @ColumnInfo(defaultValue = "0")
    var bookSourceType: Int = 0,
) {

    /** The rules are kept as their JSON in the database. */
    class Converters {
        @TypeConverter fun fromSearchRule(rule: SearchRule?): String? = GSON.toJson(rule)
        @TypeConverter fun toSearchRule(json: String?): SearchRule? = GSON.fromJson(json, SearchRule::class.java)
        @TypeConverter fun fromExploreRule(rule: ExploreRule?): String? = GSON.toJson(rule)
        @TypeConverter fun toExploreRule(json: String?): ExploreRule? = GSON.fromJson(json, ExploreRule::class.java)
        @TypeConverter fun fromBookInfoRule(rule: BookInfoRule?): String? = GSON.toJson(rule)
        @TypeConverter fun toBookInfoRule(json: String?): BookInfoRule? = GSON.fromJson(json, BookInfoRule::class.java)
        @TypeConverter fun fromTocRule(rule: TocRule?): String? = GSON.toJson(rule)
        @TypeConverter fun toTocRule(json: String?): TocRule? = GSON.fromJson(json, TocRule::class.java)
        @TypeConverter fun fromContentRule(rule: ContentRule?): String? = GSON.toJson(rule)
        @TypeConverter fun toContentRule(json: String?): ContentRule? = GSON.fromJson(json, ContentRule::class.java)
    }
}
