package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface SearchKeywordDao {

    @Query("delete from search_keywords")
    void deleteAll();
}
