/*
 * Keeps bookmarks: reads all of them sorted by book name, chapter index and position, inserts them
 * with any bookmark of the same key replaced, and deletes one bookmark by its key.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.Bookmark;

@Dao
public interface BookmarkDao {

    /** Every bookmark, by book, then by place in the book. */
    @Query("select * from bookmarks order by bookName, chapterIndex, chapterPos")
    List<Bookmark> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark... bookmarks);

    @Delete
    void delete(Bookmark bookmark);
}
