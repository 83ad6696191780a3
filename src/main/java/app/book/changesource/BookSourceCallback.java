/*
 * Callback contract: the implementer supplies the current Book and receives the replacement book,
 * its chapter list and the previous BookSource.
 */
package app.book.changesource;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.Book;
import torvomex.Ooc0o.cco0.data.entities.BookSource;

public interface BookSourceCallback {

    Book getBook();

    void updateBookSource(Book book, List chapters, BookSource oldBookSource);

}
