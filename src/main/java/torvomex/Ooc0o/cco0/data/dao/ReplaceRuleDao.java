package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import torvomex.Ooc0o.cco0.data.entities.ReplaceRule;

@Dao
public interface ReplaceRuleDao {

    @Query("select * from replace_rules where id = :id")
    ReplaceRule findById(long id);

    /** All rules, oldest first (the rules screen's list). */
    @Query("select * from replace_rules order by id")
    Flow<List<ReplaceRule>> flowAll();

    /** Rules whose name or pattern contains {@code key}. */
    @Query("select * from replace_rules where name like '%' || :key || '%' or pattern like '%' || :key || '%' order by id")
    Flow<List<ReplaceRule>> flowSearch(String key);

    /** The enabled rules, in the order they apply to a text. */
    @Query("select * from replace_rules where isEnabled = 1 order by id")
    List<ReplaceRule> getEnabled();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReplaceRule... rules);

    @Update
    void update(ReplaceRule... rules);

    @Delete
    void delete(ReplaceRule... rules);
}
