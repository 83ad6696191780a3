/*
 * Queries the book_sources table for the source screens, search and explore, and sorts its source
 * lists by customOrder. Group filters match the comma-separated bookSourceGroup column with four
 * patterns: the whole value, the first item, the last item or a middle item. Explore queries read
 * only the BookSourcePart columns, with hasLoginUrl computed in SQL. flowExploreGroups turns the
 * raw group strings into single group names.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import torvomex.Ooc0o.cco0.data.entities.BookSource;
import torvomex.Ooc0o.cco0.data.entities.BookSourcePart;

@Dao
public abstract class BookSourceDao {

    @Query("select * from book_sources order by customOrder")
    public abstract List<BookSource> getAll();

    @Query("select * from book_sources where bookSourceUrl = :url")
    public abstract BookSource getBookSource(String url);

    /** The enabled sources that can search, in their order. */
    @Query("select * from book_sources where enabled = 1 and searchUrl is not null and trim(searchUrl) <> ''"
            + " order by customOrder")
    public abstract List<BookSource> getAllEnabledSearch();

    /** All sources, for the source manager (sorted there). */
    @Query("select * from book_sources order by customOrder")
    public abstract Flow<List<BookSource>> flowAll();

    /** Sources whose name, url or groups contain {@code key}. */
    @Query("select * from book_sources where bookSourceName like '%' || :key || '%' or bookSourceUrl like '%' || :key || '%'"
            + " or bookSourceGroup like '%' || :key || '%' order by customOrder")
    public abstract Flow<List<BookSource>> flowSearch(String key);

    /** Sources in the group {@code group}. */
    @Query("select * from book_sources where bookSourceGroup = :group or bookSourceGroup like :group || ',%'"
            + " or bookSourceGroup like '%,' || :group or bookSourceGroup like '%,' || :group || ',%' order by customOrder")
    public abstract Flow<List<BookSource>> flowGroupSearch(String group);

    /**
     * Each row is one source's raw group string, such as "a,b". Distinct applies to whole strings,
     * so one group can appear in several rows, and callers must split on commas themselves.
     */
    @Query("select distinct bookSourceGroup from book_sources where trim(ifnull(bookSourceGroup, '')) <> ''")
    public abstract List<String> allGroupsUnProcessed();

    /**
     * A source whose key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(BookSource... sources);

    @Update
    public abstract void update(BookSource... sources);

    @Delete
    public abstract void delete(BookSource... sources);

    /**
     * An empty urls list deletes nothing.
     */
    @Query("delete from book_sources where bookSourceUrl in (:urls)")
    public abstract void deletes(List<String> urls);

    /** Sources shown on the explore tab: explore enabled and an explore url set. */
    @Query("select bookSourceUrl, bookSourceName, (loginUrl is not null and trim(loginUrl) <> '') as hasLoginUrl"
            + " from book_sources where enabledExplore = 1 and trim(ifnull(exploreUrl, '')) <> '' order by customOrder")
    public abstract Flow<List<BookSourcePart>> flowExplore();

    /** Explore sources whose name or groups contain {@code key}. */
    @Query("select bookSourceUrl, bookSourceName, (loginUrl is not null and trim(loginUrl) <> '') as hasLoginUrl"
            + " from book_sources where enabledExplore = 1 and trim(ifnull(exploreUrl, '')) <> ''"
            + " and (bookSourceName like '%' || :key || '%' or bookSourceGroup like '%' || :key || '%') order by customOrder")
    public abstract Flow<List<BookSourcePart>> flowExplore(String key);

    /** Explore sources in the group {@code group}. */
    @Query("select bookSourceUrl, bookSourceName, (loginUrl is not null and trim(loginUrl) <> '') as hasLoginUrl"
            + " from book_sources where enabledExplore = 1 and trim(ifnull(exploreUrl, '')) <> ''"
            + " and (bookSourceGroup = :group or bookSourceGroup like :group || ',%' or bookSourceGroup like '%,' || :group"
            + " or bookSourceGroup like '%,' || :group || ',%') order by customOrder")
    public abstract Flow<List<BookSourcePart>> flowGroupExplore(String group);

    /**
     * Package-private; flowExploreGroups is its public, split form. Rows such as "a,b" and "b"
     * both carry group b.
     */
    @Query("select distinct bookSourceGroup from book_sources where enabledExplore = 1"
            + " and trim(ifnull(exploreUrl, '')) <> '' and trim(ifnull(bookSourceGroup, '')) <> ''")
    abstract Flow<List<String>> flowExploreGroupsUnProcessed();

    /** The groups of the explore sources, each once (a source's groups are separated by commas). */
    public Flow<List<String>> flowExploreGroups() {
        // Each list the query emits is mapped here; the lambda returns its result directly and
        // never suspends.
        return FlowKt.map(flowExploreGroupsUnProcessed(), (list, continuation) -> {
            // LinkedHashSet drops repeats but keeps first-seen order, so rows "a,b" and "b,c" give
            // [a, b, c].
            LinkedHashSet<String> groups = new LinkedHashSet<>();
            for (String item : list) {
                // Parts are trimmed before the test and the add, so " a" and "a" count as one
                // group, and empty parts such as the middle of "a,,b" are skipped.
                for (String group : item.split(",")) {
                    if (!group.trim().isEmpty()) {
                        groups.add(group.trim());
                    }
                }
            }
            // Copied into a list because the flow's element type is List<String>.
            return new ArrayList<>(groups);
        });
    }
}
