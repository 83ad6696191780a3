// Stand-in (stubs/): the string helper of a crash reporter's internals that ads.TaskDispatcher's registrar kind carries
// as a renamed copy (crash reporting is an outside service not rebuilt here): the parts joined in order.
package text

object Strings {
    @JvmStatic
    fun join(vararg parts: String?): String = parts.joinToString("")

    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
