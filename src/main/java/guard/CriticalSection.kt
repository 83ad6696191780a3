package guard

/** Work that must run alone, one at a time ([dispatch.CallbackQueue]); returns its result. */
fun interface CriticalSection {
    fun execute(): Any?
}
