/*
 * Only inserts PrilaTro rows; a row with an existing key is replaced.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import torvomex.Ooc0o.cco0.data.entities.PrilaTro;

@Dao
public interface PrilaTroDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PrilaTro... rules);
}
