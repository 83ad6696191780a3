package widget

/** A bar that lays itself out for the window insets it is given. */
interface InsetAwareBar {
    var bottomInset: Int
    var leftInset: Int
    var rightInset: Int

    /** Applies the insets set above. */
    fun applyInsets()
}
