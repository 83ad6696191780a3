package app.explore.category

/**
 * Creates the result adapter for the category page.
 */
class ExploreResultAdapterFactory(private val fragment: ExploreMineFragment) : () -> ExploreResultAdapter {
    @Override
    override fun invoke(): ExploreResultAdapter {
        // requireContext throws when the fragment is not attached, so call only after attach.
        return ExploreResultAdapter(fragment.requireContext())
    }
}
