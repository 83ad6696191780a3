package app.util

object StringUtils {
    /** True for a non-empty string of decimal digits only. */
    fun isNumeric(str: String): Boolean = str.isNotEmpty() && str.all { it in '0'..'9' }
}
