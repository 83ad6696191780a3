package app.main

/**
 * The main screen's callbacks for its init-config actions. [mainTabSelectLambda] runs once the
 * audio sources are imported; the book list it reloads (MainTabSelectLambda, BookListAction) is
 * still out, and the tabs read the sources from the database themselves, so it does nothing yet.
 */
class PlayerHolder {
    var mainTabSelectLambda: (Int?) -> Unit = {}
}
