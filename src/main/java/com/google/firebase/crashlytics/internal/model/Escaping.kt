package com.google.firebase.crashlytics.internal.model

/** App helpers (not Crashlytics'): backslash escapes of the Markdown parser. */
object Escaping {

    /** Whether the character at [index] of [text] may be escaped with a backslash (ASCII punctuation). */
    @JvmStatic
    fun isEscapable(index: Int, text: CharSequence): Boolean =
        index < text.length && text[index] in "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
}
