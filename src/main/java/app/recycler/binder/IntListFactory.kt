/*
 * Supplies a new empty ArrayList<Int> on each call, used to initialize selectedIndexes lazily.
 */
package app.recycler.binder

object IntListFactory : Function0<ArrayList<Int>> {
    override fun invoke(): ArrayList<Int> {
        return ArrayList()
    }
}
