package app.state

/** Whether a list screen is still loading (the source manager's collectors set [loading]). */
class LoadingState {
    @JvmField
    var loading = false
}
