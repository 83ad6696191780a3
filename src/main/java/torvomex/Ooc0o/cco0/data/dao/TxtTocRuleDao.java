/*
 * Room access to the local-text chapter-title rules: reads the enabled rules in serialNumber
 * order, counts every row, and inserts rules, replacing any with the same id.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.TxtTocRule;

@Dao
public interface TxtTocRuleDao {

    /**
     * Rules sharing a serialNumber come back in no set order among themselves.
     */
    @Query("select * from txtTocRules where enable = 1 order by serialNumber")
    List<TxtTocRule> getEnabled();

    /**
     * Counts disabled rules too.
     */
    @Query("select count(*) from txtTocRules")
    int count();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TxtTocRule... rules);
}
