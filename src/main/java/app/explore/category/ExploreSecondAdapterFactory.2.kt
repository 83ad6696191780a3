package app.explore.category

/**
 * Creates the second level category adapter.
 */
object ExploreSecondAdapterFactory : () -> ExploreSecondAdapter {
    @Override
    override fun invoke(): ExploreSecondAdapter {
        // Each call builds a fresh adapter, though the factory is a single shared object.
        return ExploreSecondAdapter()
    }
}
