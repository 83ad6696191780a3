/*
 * Keeps the search history of words: look up one word, insert or replace it, clear all of them,
 * and watch the list with the most recently used first as LiveData, which Room refreshes when the
 * table changes.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.SearchKeyword;

@Dao
public interface SearchKeywordDao {

    @Query("delete from search_keywords")
    void deleteAll();

    @Query("select * from search_keywords where word = :word")
    SearchKeyword get(String word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchKeyword... keywords);

    /** The history, the last used first. */
    @Query("select * from search_keywords order by lastUseTime desc")
    LiveData<List<SearchKeyword>> liveByTime();
}
