package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import torvomex.Ooc0o.cco0.data.entities.Book;

@Dao
public interface BookDao {

    @Query("select * from books order by durChapterTime desc")
    Flow<List<Book>> flowAll();

    /** Books in the shelf group(s) of the bit set {@code groupId}; -1 gives the whole shelf. */
    @Query("select * from books where :groupId = -1 or (`group` & :groupId) > 0 order by durChapterTime desc")
    Flow<List<Book>> flowByGroup(long groupId);

    /** Books whose last update check found new chapters. */
    @Query("select * from books where canUpdate = 1 and lastCheckCount > 0 order by durChapterTime desc")
    List<Book> getHasUpdateBooks();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book... books);

    @Delete
    void delete(Book... books);

    @Query("select * from books where bookUrl = :bookUrl")
    Book getBook(String bookUrl);

    /** The book read last (the splash's "defaultToRead" opens it). */
    @Query("select * from books order by durChapterTime desc limit 1")
    Book getLastReadBook();

    @Query("select * from books where name = :name")
    List<Book> findByName(String name);
}
