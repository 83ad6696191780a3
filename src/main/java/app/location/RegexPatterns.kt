package app.location

object RegexPatterns {

    /** A score kind of a book, such as "8.5" or "8.5分". */
    val regex = Regex("""\d+(\.\d+)?分?""")
}
