/*
 * Sets a request builder's URL and strips a trailing #requestWithoutUA marker, in which case
 * User-Agent is set to the literal text "null".
 */
package app.ui3

import okhttp3.Request

/**
 * lambda：构建 URL 请求，支持 #requestWithoutUA 标记
 */
class RequestUrlBuilder(private val url: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        if (url.endsWith("#requestWithoutUA")) {
            // For example, "path#requestWithoutUA" becomes "path".
            builder.url(url.substringBeforeLast("#requestWithoutUA")).header(
                "User-Agent", "null"
            )
        } else {
            builder.url(url)
        }
    }
}
