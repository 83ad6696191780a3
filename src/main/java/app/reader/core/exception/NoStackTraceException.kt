package app.reader.core.exception

open class NoStackTraceException(msg: String) : Exception(msg) {

    /**
     * The Throwable constructor calls this, so skipping the stack walk keeps construction cheap.
     */
    override fun fillInStackTrace(): Throwable {
        // stack traces are not recorded for these exceptions
        stackTrace = EMPTY_STACK_TRACE
        return this
    }

    companion object {

        @JvmField
        val EMPTY_STACK_TRACE = arrayOfNulls<StackTraceElement>(0)

    } }
