/*
 * Maps rows of the `servers` table to and from `Server` objects for Room. Inserts, updates and
 * whole-entity deletes go through Room adapters, and the two id-based deletes use shared prepared
 * statements. Every write runs inside a database transaction and rolls back if it throws. Reads
 * convert each cursor row into a `Server`, storing the `type` enum by name. `observeAll` wraps the
 * same query in a Flow that re-runs whenever Room reports a change to `servers`.
 */
package torvomex.Ooc0o.cco0.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import torvomex.Ooc0o.cco0.data.entities.Server;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerDao_Impl implements ServerDao {
  // The single database that every adapter and shared statement below is built on, so they all
  // share its connection and transactions.
  private final RoomDatabase db;

  // Its statement binds the five columns in the same order as its column list, so positions 1 to 5
  // must match `id`, `name`, `type`, `config`, `sortNumber`.
  private final EntityInsertionAdapter<Server> __insertionAdapterOfServer;

  private final EntityDeletionOrUpdateAdapter<Server> __deletionAdapterOfServer;

  private final EntityDeletionOrUpdateAdapter<Server> __updateAdapterOfServer;

  // Shared statements compile their SQL once and hand out the same compiled statement through
  // acquire/release pairs.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDefault;

  public ServerDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfServer = new EntityInsertionAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, inserting a `Server` whose id already exists overwrites that row
        // instead of failing, so insert also acts as an upsert.
        return "INSERT OR REPLACE INTO `servers` (`id`,`name`,`type`,`config`,`sortNumber`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The type is stored as its enum name text, and the same converter is used on read, so
        // stored values must be names that converter knows.
        statement.bindString(3, __Server_TYPE_enumToString(entity.getType()));
        // `config` is the only column bound with a null check, so it is the only one written as
        // SQL NULL.
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getSortNumber());
      }
    };
    this.__deletionAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `servers` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfServer = new EntityDeletionOrUpdateAdapter<Server>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement sets `id` as well as matching on it. OR REPLACE means a constraint clash
        // on update replaces the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `servers` SET `id` = ?,`name` = ?,`type` = ?,`config` = ?,`sortNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Server entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __Server_TYPE_enumToString(entity.getType()));
        if (entity.getConfig() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getConfig());
        }
        statement.bindLong(5, entity.getSortNumber());
        // The sixth parameter feeds the WHERE clause, so each entity updates the row that has its
        // own id.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes a row by bare id, with the same effect as the entity delete adapter but without
        // needing a `Server` object.
        final String _query = "delete from servers where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row with a negative id, for example -1 or -5, and leaves id 0 and all
        // positive ids untouched.
        final String _query = "delete from servers where id < 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Server... items) {
    // Fails fast if called inside a suspending Room transaction, where this blocking call could
    // deadlock against the coroutine's connection.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole batch shares one transaction. If any item throws, `setTransactionSuccessful` is
      // skipped and `endTransaction` rolls back every item.
      this.__insertionAdapterOfServer.insert(items);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final Server... items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Each item is deleted by id. An item with no matching row affects zero rows and is not an
      // error.
      this.__deletionAdapterOfServer.handleMultiple(items);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void update(final Server... items) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__updateAdapterOfServer.handleMultiple(items);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    this.db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The outer finally releases the statement even
    // if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteDefault() {
    this.db.assertNotSuspendingTransaction();
    // Needs no binding, because the query has no parameters.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteDefault.acquire();
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteDefault.release(_stmt);
    }
  }

  @Override
  public Server get(final long id) {
    final String _sql = "select * from servers where id = ?";
    // The second argument, 1, is the number of bind slots, matching the single `?` in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up by name because `select *` does not fix their order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfSortNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNumber");
      final Server _result;
      // Only the first row is read. If no row matches, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Server.TYPE _tmpType;
        // An unknown stored type string throws here, so one bad row makes the whole read fail.
        _tmpType = __Server_TYPE_stringToEnum(_cursor.getString(_cursorIndexOfType));
        final String _tmpConfig;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        }
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(_cursorIndexOfSortNumber);
        _result = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Server> getAll() {
    // The explicit column list fixes the result order, which is why the loop below can read
    // columns by index 0 to 4 instead of by name.
    final String _sql = "select `servers`.`id` AS `id`, `servers`.`name` AS `name`, `servers`.`type` AS `type`, `servers`.`config` AS `config`, `servers`.`sortNumber` AS `sortNumber` from servers order by sortNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // The list is sized from the row count up front, so an empty table returns an empty list,
      // not null.
      final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Server _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpName;
        _tmpName = _cursor.getString(1);
        final Server.TYPE _tmpType;
        _tmpType = __Server_TYPE_stringToEnum(_cursor.getString(2));
        final String _tmpConfig;
        if (_cursor.isNull(3)) {
          _tmpConfig = null;
        } else {
          _tmpConfig = _cursor.getString(3);
        }
        final int _tmpSortNumber;
        _tmpSortNumber = _cursor.getInt(4);
        _item = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow observeAll() {
    final String _sql = "select `servers`.`id` AS `id`, `servers`.`name` AS `name`, `servers`.`type` AS `type`, `servers`.`config` AS `config`, `servers`.`sortNumber` AS `sortNumber` from servers order by sortNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `servers` table and calls the Callable again on each invalidation, emitting
    // a fresh list. The `false` runs each query outside a transaction.
    return CoroutinesRoom.createFlow(this.db, false, new String[]{"servers"}, new Callable<List<Server>>() {
      @Override
      @NonNull
      public List<Server> call() throws Exception {
        // Uses the outer `db` field, because this code runs inside the anonymous Callable.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Server> _result = new ArrayList<Server>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Server _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            _tmpName = _cursor.getString(1);
            final Server.TYPE _tmpType;
            _tmpType = __Server_TYPE_stringToEnum(_cursor.getString(2));
            final String _tmpConfig;
            if (_cursor.isNull(3)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = _cursor.getString(3);
            }
            final int _tmpSortNumber;
            _tmpSortNumber = _cursor.getInt(4);
            _item = new Server(_tmpId,_tmpName,_tmpType,_tmpConfig,_tmpSortNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission. The statement stays acquired so later
          // re-runs can bind and execute it again.
          _cursor.close();
        }
      }

      // The shared query is released only once the callable itself is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Write-side enum converter. A `TYPE` constant with no case here makes insert or update throw,
  // so this switch and the read converter below must list the same names.
  private String __Server_TYPE_enumToString(@NonNull final Server.TYPE _value) {
    switch (_value) {
      case WEBDAV: return "WEBDAV";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Read-side converter and mirror of the one above. For example, the stored text "WEBDAV" maps
  // back to `TYPE.WEBDAV`, and any other text throws.
  private Server.TYPE __Server_TYPE_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "WEBDAV": return Server.TYPE.WEBDAV;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports that this DAO needs no Room type converters, since the enum conversion is handled by
  // the two private methods above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
