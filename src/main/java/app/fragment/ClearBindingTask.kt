package app.fragment

class ClearBindingTask(
    val owner: FragmentViewBindingProperty<*, *>,
    // Every kind clears the cached binding the same way
    val kind: Int
) : Runnable {
    /**
     * Runs on the main handler. The next getValue builds a fresh binding.
     */
    override fun run() {
        owner.binding = null
    }
}
