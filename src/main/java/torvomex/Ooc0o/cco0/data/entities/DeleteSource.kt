package torvomex.Ooc0o.cco0.data.entities

/** A book source the server's init config asks to delete, by its url. */
data class DeleteSource(var bookUrl: String = "")
