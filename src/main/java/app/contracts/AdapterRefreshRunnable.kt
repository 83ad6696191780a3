/*
 * Notifies a change over the scope dialog adapter's whole range with payload "up"; both type
 * branches do the same.
 */
package app.contracts

class AdapterRefreshRunnable(private val owner: SearchScopeDialog.RecyclerAdapter, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> owner.notifyItemRangeChanged(0, owner.itemCount, "up")
            else ->owner.notifyItemRangeChanged(0, owner.itemCount, "up")
        }
    }
}
