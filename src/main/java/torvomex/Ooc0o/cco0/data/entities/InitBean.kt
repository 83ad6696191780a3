/*
 * Holds one parsed JSON object whose keys map onto the constructor properties below through Gson's
 * SerializedName annotations. Every property is a mutable var, so a parsed instance can be changed
 * after deserialization. Several values that look numeric, such as interShowProb, openAdCount and
 * cacheExpireTime, are kept as strings and must be parsed by whatever reads them.
 */
package torvomex.Ooc0o.cco0.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so a property can be renamed without changing
 * the JSON key it reads. Not every parameter has a default, so Kotlin generates no no-argument
 * constructor and Gson creates instances without running this constructor. Defaults such as
 * ttsVCode = 1 therefore apply only when the class is built from Kotlin code, and a key missing
 * from the JSON leaves null, 0 or false, even in non-null properties.
 */
data class InitBean(@SerializedName("updateContents") var updateContents: String,
                    @SerializedName("bookSourceUrl") var bookSourceUrl: String,
                    @SerializedName("audioUrl") var audioUrl: String,
                    @SerializedName("homePageUrl") var homePageUrl: String,
                    @SerializedName("downloadLink") var downloadLink: String,
                    @SerializedName("titles") var titles: String,
                    @SerializedName("vcode") var vcode: String,
                    @SerializedName("deleteVCode") var deleteVCode: Int,
                    @SerializedName("version") var version: String,
                    @SerializedName("interShowProb") var interShowProb: String,
                    @SerializedName("openExpireTime") var openExpireTime: String,
                    @SerializedName("openAdCount") var openAdCount: String,
                    @SerializedName("cacheExpireTime") var cacheExpireTime: String,
                    @SerializedName("exploreDefaultShowSource") var exploreDefaultShowSource: String,
                    @SerializedName("twUrl") var twUrl: String,
                    @SerializedName("ttsVCode") var ttsVCode: Int = 1,
                    @SerializedName("audioVCodes") var audioVCodes: Int = 1,
                    @SerializedName("subscribeList") var subscribeList: String,
                    @SerializedName("evaluate") var evaluate: Boolean = true,
                    @SerializedName("simplifiedSpay") var simplifiedSpay: Boolean = false,
                    @SerializedName("loadMaxBanners") var loadMaxBanners: Boolean = true,
                    @SerializedName("searchUrl") var searchUrl: String,
                    @SerializedName("searchV") var searchV: Int = 1,
                    @SerializedName("deleteSource") var deleteSource: List<DeleteSource>,
                    @SerializedName("bLists") var bLists: List<String>?,
                    @SerializedName("qm") var qm: List<String>?,
                    @SerializedName("delTTSVCode") var delTTSVCode: Int=1,
                    @SerializedName("delTTS") var delTTS: List<Long>?
)
