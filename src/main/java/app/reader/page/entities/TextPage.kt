package app.reader.page.entities

/**
 * One page of a laid-out chapter: its lines of text, starting at [chapterPosition] (the offset in
 * the chapter's text, title included) and ending before [endPosition].
 */
class TextPage(
    val index: Int,
    val lines: List<String>,
    val chapterPosition: Int,
    val endPosition: Int,
) {
    val text: String get() = lines.joinToString("\n")

    /** Frees what the page drew into; a plainly laid-out page keeps no recorders, so nothing to free. */
    fun recycleRecorders() {}
}
