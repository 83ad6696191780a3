package torvomex.Ooc0o.cco0.data.entities

/** The reading position of a book, as kept in the cloud and restored from there. */
data class BookProgress(
    val name: String,
    val author: String,
    val durChapterIndex: Int,
    val durChapterPos: Int,
    val durChapterTime: Long,
) {
    constructor(book: Book) : this(
        book.name,
        book.author,
        book.durChapterIndex,
        book.durChapterPos,
        book.durChapterTime
    )
}
