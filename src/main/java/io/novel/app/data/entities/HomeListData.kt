/*
 * Holds the home screen feed as Gson reads it from a top-level JSON array. Each array element
 * becomes a HomeListDataItem, and each snake_case key maps to a Kotlin property through
 * @SerializedName. An item carries a name and, optionally, banners, a like list, a three-part rank
 * list and a female/man split. The nested types mirror those JSON objects, and Entry and Functions
 * reuse one img/title item shape. The list is also exposed as an untyped view for code that reads
 * sections by position.
 */
package io.novel.app.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList lets Gson fill this object straight from a JSON array. The data getter
 * returns this same object as a List<Any>, not a copy, so adding, removing or reordering sections
 * changes what positional readers see.
 */
class HomeListData : ArrayList<HomeListData.HomeListDataItem>(){
    /** The sections, as the head rendering (HomeFragment.setHeadData) reads them by position. */
    val data: List<Any>
        get() = this

    /**
     * One element of the feed array. Only name has a non-null type; banner, like, rankList and sex
     * are nullable and stay null when the element lacks that key, so readers must check them
     * before use.
     */
    data class HomeListDataItem(
        @SerializedName("banner")
        var banner: List<Banner>?,
        @SerializedName("like")
        var like: List<Like>?,
        @SerializedName("name")
        var name: String,
        @SerializedName("rank_list")
        var rankList: RankList?,
        @SerializedName("sex")
        var sex: Sex?
    ) {
        /**
         * The data list is declared in the body rather than the constructor, so the generated
         * equals, hashCode, copy and toString ignore it. Two banners that differ only in data
         * therefore compare equal.
         */
        data class Banner(
            @SerializedName("author")
            var author: String,
            @SerializedName("desc")
            var desc: String,
            @SerializedName("img")
            var img: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("title")
            var title: String
        ) {
            /** A banner section's pictures (setHeadData shows their img); the feed's banner items carry none. */
            @SerializedName("data")
            var data: List<Banner> = emptyList()
        }

        /** A row of entries: pictures with titles (setHeadData shows the first four). */
        data class Entry(
            @SerializedName("data")
            var data: List<Item>
        ) {
            /**
             * Entry and Functions both hold lists of this img/title pair, so a change here affects
             * both rows.
             */
            data class Item(
                @SerializedName("img")
                var img: String,
                @SerializedName("title")
                var title: String
            )
        }

        /** A row of functions: pictures with titles, read like [Entry]. */
        data class Functions(
            @SerializedName("data")
            var data: List<Entry.Item>
        )

        /**
         * Like has the same five string fields as Banner, NewBook, Popular, Recommend, Female and
         * Man, but it is a separate type. Instances of different classes never compare equal, even
         * with identical values.
         */
        data class Like(
            @SerializedName("author")
            var author: String,
            @SerializedName("desc")
            var desc: String,
            @SerializedName("img")
            var img: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("title")
            var title: String
        )

        /**
         * Groups three book lists under the rank_list key, read from new_book, popular and
         * recommend. Each list has a non-null type, and a JSON [] yields an empty list.
         */
        data class RankList(
            @SerializedName("new_book")
            var newBook: List<NewBook>,
            @SerializedName("popular")
            var popular: List<Popular>,
            @SerializedName("recommend")
            var recommend: List<Recommend>
        ) {
            /**
             * Maps one entry of the new_book array.
             */
            data class NewBook(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Maps one entry of the popular array.
             */
            data class Popular(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Maps one entry of the recommend array.
             */
            data class Recommend(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )
        }

        /**
         * Splits books under the female and man keys; both lists have the same five-field shape.
         */
        data class Sex(
            @SerializedName("female")
            var female: List<Female>,
            @SerializedName("man")
            var man: List<Man>
        ) {
            /**
             * Maps one entry of the female array.
             */
            data class Female(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Maps one entry of the man array.
             */
            data class Man(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )
        }
    }
}
