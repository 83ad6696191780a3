/*
 * Each call builds a new ResultAdapter from the fragment and its context.
 */
package app.ui2

class AdapterFactory(private val fragment: ResultFragment) : () -> ResultAdapter {
    override fun invoke(): ResultAdapter {
        return ResultAdapter(fragment, fragment.requireContext())
    }
}
