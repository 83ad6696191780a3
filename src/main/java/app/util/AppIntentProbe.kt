package app.util

object AppIntentProbe : () -> Any? {
    override fun invoke(): Any? {
        probe()
        return null
    }

    fun probe(): IntentTypeInfo? {
        // Only loads the class; the object instance itself is not kept
        val result = runCatching {
            // forName runs the class's static initialization. A missing class or any failure is
            // swallowed.
            Class.forName("torvomex.Ooc0o.cco0.help.AppIntentType").kotlin.objectInstance
            null
        }.getOrElse { null }

        // The value passed on here is always null.
        com.airbnb.lottie.oooo0O00o0_2.o0oo00(result)
        return null
    }
}
