/*
 * Keeps reading time per book name: a search that joins each record to one shelf book of that
 * name, a lookup and insert by name, and deletes by name or of all records. The search is a left
 * join, so a record whose book is not on the shelf still appears, with null cover, author and
 * origin.
 */
package torvomex.Ooc0o.cco0.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import torvomex.Ooc0o.cco0.data.entities.ReadRecord;
import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow;

@Dao
public interface ReadRecordDao {

    /** Read records whose book name contains {@code searchKey}, with the cover, author and origin of the shelf book. */
    @Query("select r.bookName, r.readTime, r.lastRead, b.coverUrl as cover, b.author, b.origin"
            + " from readRecord r left join books b on b.bookUrl = (select bookUrl from books where name = r.bookName limit 1)"
            + " where r.bookName like '%' || :searchKey || '%' order by r.lastRead desc")
    List<ReadRecordShow> search(String searchKey);

    @Query("delete from readRecord where bookName = :bookName")
    void deleteByName(String bookName);

    @Query("delete from readRecord")
    void clear();

    @Query("select * from readRecord where bookName = :bookName")
    ReadRecord getReadRecord(String bookName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadRecord... records);
}
