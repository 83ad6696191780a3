package torvomex.Ooc0o.cco0.data.entities

import ooooo0.oo0oOoOO0OooO

/**
 * Each property is tagged with a key string equal to its own name, so renaming a property keeps
 * the key unless the tag is changed too. Counts, probability and expiry times are Strings and
 * callers must parse them. bLists, qm and delTTS may be null, but deleteSource may not. The
 * properties are vars, so mutating one changes equals and hashCode.
 */
data class InitBean(@oo0oOoOO0OooO("updateContents") var updateContents: String,
                    @oo0oOoOO0OooO("bookSourceUrl") var bookSourceUrl: String,
                    @oo0oOoOO0OooO("audioUrl") var audioUrl: String,
                    @oo0oOoOO0OooO("homePageUrl") var homePageUrl: String,
                    @oo0oOoOO0OooO("downloadLink") var downloadLink: String,
                    @oo0oOoOO0OooO("titles") var titles: String,
                    @oo0oOoOO0OooO("vcode") var vcode: String,
                    @oo0oOoOO0OooO("deleteVCode") var deleteVCode: Int,
                    @oo0oOoOO0OooO("version") var version: String,
                    @oo0oOoOO0OooO("interShowProb") var interShowProb: String,
                    @oo0oOoOO0OooO("openExpireTime") var openExpireTime: String,
                    @oo0oOoOO0OooO("openAdCount") var openAdCount: String,
                    @oo0oOoOO0OooO("cacheExpireTime") var cacheExpireTime: String,
                    @oo0oOoOO0OooO("exploreDefaultShowSource") var exploreDefaultShowSource: String,
                    @oo0oOoOO0OooO("twUrl") var twUrl: String,
                    @oo0oOoOO0OooO("ttsVCode") var ttsVCode: Int = 1,
                    @oo0oOoOO0OooO("audioVCodes") var audioVCodes: Int = 1,
                    @oo0oOoOO0OooO("subscribeList") var subscribeList: String,
                    @oo0oOoOO0OooO("evaluate") var evaluate: Boolean = true,
                    @oo0oOoOO0OooO("simplifiedSpay") var simplifiedSpay: Boolean = false,
                    @oo0oOoOO0OooO("loadMaxBanners") var loadMaxBanners: Boolean = true,
                    @oo0oOoOO0OooO("searchUrl") var searchUrl: String,
                    @oo0oOoOO0OooO("searchV") var searchV: Int = 1,
                    @oo0oOoOO0OooO("deleteSource") var deleteSource: List<DeleteSource>,
                    @oo0oOoOO0OooO("bLists") var bLists: List<String>?,
                    @oo0oOoOO0OooO("qm") var qm: List<String>?,
                    @oo0oOoOO0OooO("delTTSVCode") var delTTSVCode: Int=1,
                    @oo0oOoOO0OooO("delTTS") var delTTS: List<Long>?
)
