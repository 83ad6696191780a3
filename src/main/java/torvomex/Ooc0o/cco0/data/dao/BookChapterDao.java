/*
 * Reads and writes a book's chapters, found by bookUrl and index: one chapter, all of a book's
 * chapters in index order, an insert that replaces rows with the same key, and deleting all of a
 * book's chapters.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.BookChapter;

@Dao
public interface BookChapterDao {

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    BookChapter getChapter(String bookUrl, int index);

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    List<BookChapter> getChapterList(String bookUrl);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookChapter... chapters);

    @Query("delete from chapters where bookUrl = :bookUrl")
    void delByBook(String bookUrl);
}
