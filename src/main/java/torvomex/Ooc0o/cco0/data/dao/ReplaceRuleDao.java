package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.ReplaceRule;

@Dao
public interface ReplaceRuleDao {

    @Query("select * from replace_rules where id = :id")
    ReplaceRule findById(long id);

    @Query("select * from replace_rules where isEnabled = 1")
    List<ReplaceRule> getEnabled();
}
