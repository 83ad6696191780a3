/*
 * Defines what a chapter list asks of its host: a coroutine scope, the book, an item count,
 * whether content exists, and handlers for a chosen chapter and for refresh.
 */
package app.adapter;

import androidx.lifecycle.LifecycleCoroutineScope;

import torvomex.Ooc0o.cco0.data.entities.Book;
import torvomex.Ooc0o.cco0.data.entities.BookChapter;

public interface ChapterCallback {
    LifecycleCoroutineScope getScope();

    int getCount();

    Book getBook();

    boolean hasContent();

    void onChapterSelected(BookChapter chapter);

    void onRefresh();
}
