/*
 * Supplies a fresh, empty list of any objects on each call.
 */
package app.home

internal object ObjectListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}
