/*
 * Declares the Room database over twelve entity tables, at schema version 1 and with no schema
 * export. Each DAO but one is an abstract getter that Room implements. getServerDao instead builds
 * a ServerDao_Impl over this database on its first call and returns that same instance afterwards.
 * Callers reach the tables through these getters.
 */
package torvomex.Ooc0o.cco0.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import torvomex.Ooc0o.cco0.data.dao.BookChapterDao;
import torvomex.Ooc0o.cco0.data.dao.BookDao;
import torvomex.Ooc0o.cco0.data.dao.BookSourceDao;
import torvomex.Ooc0o.cco0.data.dao.BookmarkDao;
import torvomex.Ooc0o.cco0.data.dao.HttpTTSDao;
import torvomex.Ooc0o.cco0.data.dao.PrilaTroDao;
import torvomex.Ooc0o.cco0.data.dao.ReadRecordDao;
import torvomex.Ooc0o.cco0.data.dao.ReplaceRuleDao;
import torvomex.Ooc0o.cco0.data.dao.SearchBookDao;
import torvomex.Ooc0o.cco0.data.dao.SearchKeywordDao;
import torvomex.Ooc0o.cco0.data.dao.ServerDao;
import torvomex.Ooc0o.cco0.data.dao.ServerDao_Impl;
import torvomex.Ooc0o.cco0.data.dao.TxtTocRuleDao;
import torvomex.Ooc0o.cco0.data.entities.Book;
import torvomex.Ooc0o.cco0.data.entities.BookChapter;
import torvomex.Ooc0o.cco0.data.entities.BookSource;
import torvomex.Ooc0o.cco0.data.entities.Bookmark;
import torvomex.Ooc0o.cco0.data.entities.HttpTTS;
import torvomex.Ooc0o.cco0.data.entities.PrilaTro;
import torvomex.Ooc0o.cco0.data.entities.ReadRecord;
import torvomex.Ooc0o.cco0.data.entities.ReplaceRule;
import torvomex.Ooc0o.cco0.data.entities.SearchBook;
import torvomex.Ooc0o.cco0.data.entities.SearchKeyword;
import torvomex.Ooc0o.cco0.data.entities.Server;
import torvomex.Ooc0o.cco0.data.entities.TxtTocRule;

/**
 * The app's database. Room generates AppDatabase_Impl and the DAO implementations, except
 * ServerDao_Impl, which is in the sources and made here.
 */
@Database(
        entities = {Book.class, BookChapter.class, BookSource.class, SearchBook.class, SearchKeyword.class,
                HttpTTS.class, ReplaceRule.class, ReadRecord.class, PrilaTro.class, Server.class,
                TxtTocRule.class, Bookmark.class},
        version = 1,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    // The name of the database file, kept here as a constant for the code that opens the database.
    public static final String DATABASE_NAME = "reader.db";

    // Volatile so that a thread reading it outside the lock sees a fully built ServerDao_Impl, as
    // the double check in getServerDao needs.
    private volatile ServerDao serverDao;

    public abstract BookDao getBookDao();

    public abstract BookChapterDao getBookChapterDao();

    public abstract BookSourceDao getBookSourceDao();

    public abstract SearchBookDao getSearchBookDao();

    public abstract SearchKeywordDao getSearchKeywordDao();

    public abstract HttpTTSDao getHttpTTSDao();

    public abstract ReplaceRuleDao getReplaceRuleDao();

    public abstract ReadRecordDao getReadRecordDao();

    public abstract PrilaTroDao getPrilaTroDao();

    public abstract TxtTocRuleDao getTxtTocRuleDao();

    public abstract BookmarkDao getBookmarkDao();

    public ServerDao getServerDao() {
        // The first check, made without the lock, keeps later calls cheap. The second check,
        // inside the lock, stops two threads that both saw null from each building an instance, so
        // every caller gets the same one.
        if (serverDao == null) {
            synchronized (this) {
                if (serverDao == null) {
                    serverDao = new ServerDao_Impl(this);
                }
            }
        }
        return serverDao;
    }
}
