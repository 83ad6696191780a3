/*
 * Supplies a new empty mutable map each time it is invoked.
 */
package app.location

object EventParamsMapFactory : () -> MutableMap<String, Any> {
    override fun invoke(): MutableMap<String, Any> {
        return mutableMapOf()
    }
}
