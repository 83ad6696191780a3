/*
 * Each invocation returns a new ExploreThirdAdapter, so callers of this factory never share data
 * or selection.
 */
package app.explore.category

/**
 * Factory for creating ExploreThirdAdapter instances
 */
internal object ExploreThirdAdapterFactory : Function0<ExploreThirdAdapter> {
    
    override operator fun invoke(): ExploreThirdAdapter {
        return ExploreThirdAdapter()
    }
}
