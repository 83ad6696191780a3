package app.ui2

class ViewModelFactory(private val activity: BookSourceActivity) : () -> BookSourceAdapter {
    override fun invoke(): BookSourceAdapter {
        // The same activity fills both adapter constructor parameters.
        return BookSourceAdapter(activity, activity)
    }
}
