package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import torvomex.Ooc0o.cco0.data.entities.BookChapter;

@Dao
public interface BookChapterDao {

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    BookChapter getChapter(String bookUrl, int index);
}
