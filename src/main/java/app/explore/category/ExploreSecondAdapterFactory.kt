package app.explore.category

/**
 * Creates the second level category adapter.
 */
object ExploreSecondAdapterFactory : () -> ExploreSecondAdapter {
    /**
     * Each call builds a new adapter; instances are never shared.
     */
    override fun invoke(): ExploreSecondAdapter {
        return ExploreSecondAdapter()
    }
}
