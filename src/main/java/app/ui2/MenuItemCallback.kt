package app.ui2

/** Told which row of the text-selection action menu was tapped (its position). */
interface MenuItemCallback {
    fun onMenuItemClick(pos: Int)
}
