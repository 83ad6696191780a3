/*
 * Stores the engines of the httpTTS table by id: a flow of all of them sorted by name, one engine
 * or only its type, inserts that replace a row with the same key, and deletes of one engine or of
 * a list of ids.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import torvomex.Ooc0o.cco0.data.entities.HttpTTS;

@Dao
public interface HttpTTSDao {

    @Query("select * from httpTTS order by name")
    Flow<List<HttpTTS>> flowAll();

    @Query("select * from httpTTS where id = :id")
    HttpTTS get(long id);

    /** The type of engine {@code id}, null if there is none. */
    @Query("select type from httpTTS where id = :id")
    Integer getType(long id);

    /**
     * An empty ids list deletes nothing.
     */
    @Query("delete from httpTTS where id in (:ids)")
    void deletes(List<Long> ids);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HttpTTS... httpTTS);

    @Delete
    void delete(HttpTTS httpTTS);
}
