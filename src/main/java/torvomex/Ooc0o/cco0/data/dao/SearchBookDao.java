/*
 * Stores books found by search: inserts that replace a row with the same key, and one book looked
 * up by bookUrl.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import torvomex.Ooc0o.cco0.data.entities.SearchBook;

@Dao
public interface SearchBookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchBook... books);

    @Query("select * from searchBooks where bookUrl = :bookUrl")
    SearchBook getSearchBook(String bookUrl);
}
