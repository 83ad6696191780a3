/*
 * Supplies a new empty ArrayList<Int> on each call, used to initialize indexList lazily.
 */
package app.recycler.binder

object IntArrayListFactory : Function0<ArrayList<Int>> {
    override fun invoke(): ArrayList<Int> { return ArrayList() }
}
