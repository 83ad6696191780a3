package com.google.firebase.crashlytics.internal.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** App helpers (not Crashlytics'): image loading. */
object OO00Ooo0_2 {

    /** Glide request for the image at [url], tied to [context]; callers add options and `into`. */
    @JvmStatic
    fun oOOGo(context: Context, url: String?): RequestBuilder<Drawable> = Glide.with(context).load(url)

    /** Glide request for the image in [bytes] (a picture file's content), tied to [context]. */
    @JvmStatic
    fun Goo0O(context: Context, bytes: ByteArray): RequestBuilder<Drawable> = Glide.with(context).load(bytes)

    /** Whether the character at [index] of [text] may be escaped with a backslash (ASCII punctuation). */
    @JvmStatic
    fun o0oOoOOo0(index: Int, text: CharSequence): Boolean =
        index < text.length && text[index] in "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
}
