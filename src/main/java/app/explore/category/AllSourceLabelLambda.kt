/*
 * Supplies the fragment's all-source label string on demand, resolving it only when invoked.
 */
package app.explore.category

import com.talnodex.star.R
import kotlin.jvm.functions.Function0

class AllSourceLabelLambda(private val fragment: ExploreMineFragment) : Function0<String> {

    override fun invoke(): String = fragment.getString(R.string.all_source)
}
