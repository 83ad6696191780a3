/*
 * Creates a SearchResultAdapter passing the activity as both arguments.
 */
package app.contracts

class ViewFactoryLambda(private val owner: SearchActivity) : Function0<SearchResultAdapter> {
    override fun invoke(): SearchResultAdapter {
        return SearchResultAdapter(owner, owner)
    }
}
