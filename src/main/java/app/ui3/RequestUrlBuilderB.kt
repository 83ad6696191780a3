/*
 * Applies the URL to a request builder; a trailing #requestWithoutUA marker is removed and
 * User-Agent becomes the literal text "null".
 */
package app.ui3

import okhttp3.Request

/**
 * 与 RequestUrlBuilder 相同逻辑的 lambda（B 版本）
 */
class RequestUrlBuilderB(private val url: String) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        if (url.endsWith("#requestWithoutUA")) {
            // For example, "path#requestWithoutUA" sends "path".
            builder.url(url.substringBeforeLast("#requestWithoutUA")).header(
                "User-Agent", "null"
            )
        } else {
            builder.url(url)
        }
    }
}
