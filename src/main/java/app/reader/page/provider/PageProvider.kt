package app.reader.page.provider

import app.reader.page.entities.TextChapter

/** Lays a chapter's text out in pages. */
interface PageProvider {
    /** Chapter [position] with its [title] and [content], in pages. */
    fun getTextChapter(position: Int, title: String, content: String): TextChapter
}
