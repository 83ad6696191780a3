package app.state

/**
 * The state a list collector sets after each list: in the source manager [loading] is true while
 * the list is in the sources' own order, the only one in which rows may be dragged to reorder them.
 */
class LoadingState {
    @JvmField
    var loading = false
}
