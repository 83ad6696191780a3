package app.explore.category

object ExploreSecondAdapterFactory : () -> ExploreSecondAdapter {
    /**
     * Each call builds a new adapter; instances are never shared.
     */
    override fun invoke(): ExploreSecondAdapter {
        return ExploreSecondAdapter()
    }
}
