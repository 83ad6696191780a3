/*
 * Builds a new DictionaryViewModel on each call, passing the activity as both arguments.
 */
package app.prilatro

class ViewModelCreatorLambda(
    private val activity: PreviewActivity
) : () -> DictionaryViewModel {

    override fun invoke(): DictionaryViewModel {
        return DictionaryViewModel(activity, activity)
    }
}
