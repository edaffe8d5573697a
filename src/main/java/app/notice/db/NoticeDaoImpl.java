/*
 * Stores and reads notice records in the SQLite table notice_info through Room, turning each
 * Notice object into one row of fifteen columns and back. The constructor builds, once, every
 * insert, update and delete statement object the write methods reuse; each write binds its
 * arguments and runs inside a database transaction that is marked successful only after the
 * statement completes. Each read binds its arguments to a pooled query, walks the cursor and
 * copies every column into a new Notice. The about_more list passes through the converter in both
 * directions, and every acquired statement or cursor is released in a finally block.
 */
package app.notice.db;

import android.database.Cursor;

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

public final class NoticeDaoImpl implements NoticeDao {
  /**
   * Database every statement in this class is compiled against and whose transactions wrap each
   * write; it is set once in the constructor and shared by all adapters.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole Notice into an INSERT OR REPLACE, so a row that clashes with a stored row on a
   * unique or primary key constraint replaces it; insertOneNotice uses it.
   */
  private final EntityInsertionAdapter<Notice> __insertAdapterOfNotice;

  /**
   * Same fifteen bindings as the replacing adapter but with INSERT OR IGNORE, so a clashing row is
   * skipped and the stored one kept; insertNoticeList uses it.
   */
  private final EntityInsertionAdapter<Notice> __insertIgnoreAdapterOfNotice;

  /**
   * Deletes by the id column alone; no other field of the Notice passed in affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Notice> __deleteAdapterOfNotice;

  /**
   * Rewrites every column of the row whose id matches the Notice, binding the id twice: once in
   * SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<Notice> __updateAdapterOfNotice;

  /**
   * Reusable statement that marks matching notices by moving type from '1' to '2'; updataAllRead
   * acquires and releases it.
   */
  private final SharedSQLiteStatement __updateTypeStatement;

  /**
   * Reusable statement that empties notice_info; used only by deleteAllNotice.
   */
  private final SharedSQLiteStatement __deleteAllStatement;

  /**
   * Reusable statement that deletes the notices of one notice_type for one shop and one user; used
   * by deleteClassNotice.
   */
  private final SharedSQLiteStatement __deleteByClassStatement;

  // Converts the about_more list to and from its stored text form
  private final NoticeJsonConverter converter = new NoticeJsonConverter();

  /**
   * Builds all adapters and shared statements up front against the given database, so every DAO
   * method afterwards only binds values and runs them. The SQL text itself is compiled by Room
   * when a statement is first used, not here.
   */
  public NoticeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter used for single-row inserts where the newest copy of a notice should win over a
    // stored one.
    this.__insertAdapterOfNotice = new EntityInsertionAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: position 1 is id and position 15 is
        // create_time. Adding or moving a column means changing this list and every bind index
        // together.
        return "INSERT OR REPLACE INTO `notice_info` (`id`,`shop_id`,`notice_id`,`notice_type`,`event_type`,`user_id`,`type`,`about_more`,`notice_desc`,`send_time`,`about_id`,`notice_title`,`icon_url`,`last_id`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        // Each nullable String field is bound as SQL NULL when absent, since bindString needs a
        // value; the same pattern repeats for every text column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShop_id());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getNotice_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_type());
        }
        if (value.getEvent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_id());
        }
        // type is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(7, value.getType());
        final String _tmp;
        // about_more is stored as text produced by the converter; when the converter returns null
        // the column is set to NULL instead.
        _tmp = converter.aboutMoreToString(value.getAbout_more());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getNotice_desc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotice_desc());
        }
        if (value.getSend_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSend_time());
        }
        if (value.getAbout_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbout_id());
        }
        if (value.getNotice_title() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotice_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url());
        }
        if (value.getLast_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_id());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreate_time());
        }
      }
    };
    // Adapter for batch inserts where an existing row must be kept and the incoming duplicate
    // dropped, for example when a list repeats notices that are already stored.
    this.__insertIgnoreAdapterOfNotice = new EntityInsertionAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the replacing insert; the column list and the
        // fifteen bindings below are the same and must stay in step with it.
        return "INSERT OR IGNORE INTO `notice_info` (`id`,`shop_id`,`notice_id`,`notice_type`,`event_type`,`user_id`,`type`,`about_more`,`notice_desc`,`send_time`,`about_id`,`notice_title`,`icon_url`,`last_id`,`create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShop_id());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getNotice_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_type());
        }
        if (value.getEvent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_id());
        }
        stmt.bindLong(7, value.getType());
        final String _tmp;
        // Same conversion as in the replacing insert, so a row written by either adapter reads
        // back through stringToAboutMore the same way.
        _tmp = converter.aboutMoreToString(value.getAbout_more());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getNotice_desc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotice_desc());
        }
        if (value.getSend_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSend_time());
        }
        if (value.getAbout_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbout_id());
        }
        if (value.getNotice_title() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotice_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url());
        }
        if (value.getLast_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_id());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreate_time());
        }
      }
    };
    // Deletes one notice by primary key; handle returns the number of rows removed, which
    // deleteNotice does not use.
    this.__deleteAdapterOfNotice = new EntityDeletionOrUpdateAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notice_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        // Binding a null id gives the clause id = NULL, which in SQL is never true, so a Notice
        // without an id deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Writes the full Notice over the stored row with the same id; when no stored row has that id,
    // nothing is changed and nothing is inserted.
    this.__updateAdapterOfNotice = new EntityDeletionOrUpdateAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row on a unique constraint,
        // that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `notice_info` SET `id` = ?,`shop_id` = ?,`notice_id` = ?,`notice_type` = ?,`event_type` = ?,`user_id` = ?,`type` = ?,`about_more` = ?,`notice_desc` = ?,`send_time` = ?,`about_id` = ?,`notice_title` = ?,`icon_url` = ?,`last_id` = ?,`create_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShop_id());
        }
        if (value.getNotice_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotice_id());
        }
        if (value.getNotice_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_type());
        }
        if (value.getEvent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_type());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_id());
        }
        stmt.bindLong(7, value.getType());
        final String _tmp;
        _tmp = converter.aboutMoreToString(value.getAbout_more());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getNotice_desc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotice_desc());
        }
        if (value.getSend_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSend_time());
        }
        if (value.getAbout_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAbout_id());
        }
        if (value.getNotice_title() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotice_title());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url());
        }
        if (value.getLast_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_id());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreate_time());
        }
        // Parameter 16 is the WHERE id. It uses the same getId value as parameter 1, so the update
        // never changes a row's id and only finds the row by it.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    // The three parameters are, in order, notice_type, shop_id and user_id; the methods using this
    // statement must bind them in that order.
    this.__updateTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose type is '1' change, so running it twice has the same effect as once;
        // rows with other type values are left as they are.
        final String _query = "UPDATE notice_info SET type= '2' WHERE notice_type = ? AND shop_id = ? AND user_id = ? AND type='1' ";
        return _query;
      }
    };
    // The shared statement is compiled once and reused, so repeated clears do not prepare the SQL
    // again.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause is always true, so every row in the table is removed.
        final String _query = "DELETE FROM notice_info WHERE 1=1";
        return _query;
      }
    };
    // Removes one category of notices for one shop and user, leaving all other combinations in
    // place.
    this.__deleteByClassStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters bind as notice_type, shop_id and user_id, matching the order in
        // deleteClassNotice.
        final String _query = "DELETE FROM notice_info WHERE notice_type = ? AND shop_id = ? AND user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one transaction. If any row throws, nothing from the list stays;
   * rows that clash with stored ones are skipped without error.
   */
  @Override
  public void insertNoticeList(List<Notice> noticeList) {
    // Room throws here if the call is made inside a suspending coroutine transaction, where a
    // blocking transaction would not be allowed.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction commits all rows together instead of once per row.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR IGNORE once for each element, binding that element's fields each time.
      __insertIgnoreAdapterOfNotice.insert(noticeList);
      // Reached only if every insert succeeded; without this call endTransaction rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing it if it was marked successful and rolling it
      // back otherwise, for example after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a single notice, using the same transaction pattern as the batch insert.
   */
  @Override
  public void insertOneNotice(Notice notice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a key clash the stored row is deleted and this notice is written in its place.
      __insertAdapterOfNotice.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals notice.getId(); other fields of the argument are ignored.
   */
  @Override
  public void deleteNotice(Notice notice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; zero matches is not an error.
      __deleteAdapterOfNotice.handle(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces all columns of the stored row that has the same id as the argument.
   */
  @Override
  public void updateNotice(Notice notice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns an affected-row count that is dropped here, so the caller cannot tell whether a
      // row with that id existed.
      __updateAdapterOfNotice.handle(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks as read (type '1' to '2') all notices of one type for one shop and user. Any argument
   * passed as null matches no rows, because column = NULL is never true in SQL.
   */
  @Override
  public void updataAllRead(String noticeType, String shopId, String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the single shared compiled statement; it must be returned with release,
    // which the finally block does.
    final SupportSQLiteStatement _stmt = __updateTypeStatement.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; an exception while binding would skip the
    // finally below, so the statement would not be released.
    if (noticeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noticeType);
    }
    _argIndex = 2;
    if (shopId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The update runs in its own transaction so that it commits as one unit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction so the statement stays bound until the work is
      // committed or rolled back, and then becomes free for the next caller.
      __updateTypeStatement.release(_stmt);
    }
  }

  /**
   * Clears the whole table in one transaction; afterwards getMaxId returns null and every query
   * returns an empty list.
   */
  @Override
  public void deleteAllNotice() {
    __db.assertNotSuspendingTransaction();
    // No arguments need binding, so the statement goes straight from acquire into the transaction.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes every notice matching all three of notice_type, shop_id and user_id. As with
   * updataAllRead, a null argument makes the clause never match, so nothing is deleted.
   */
  @Override
  public void deleteClassNotice(String noticeType, String shopId, String userId) {
    __db.assertNotSuspendingTransaction();
    // Shared statement, so concurrent callers take turns on it through acquire and release.
    final SupportSQLiteStatement _stmt = __deleteByClassStatement.acquire();
    int _argIndex = 1;
    if (noticeType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noticeType);
    }
    _argIndex = 2;
    if (shopId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The transaction makes the delete commit as one unit with the same rollback rule as the other
    // writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement for reuse after the transaction has ended.
      __deleteByClassStatement.release(_stmt);
    }
  }

  /**
   * Returns the largest id in the table as a String, or null when the table is empty.
   */
  @Override
  public String getMaxId() {
    // MAX over a table with no rows still returns one row, holding NULL, which the isNull branch
    // below turns into a null result.
    final String _sql = "SELECT MAX(id) FROM notice_info";
    // The second argument is the number of parameters, here 0; the query object comes from Room's
    // pool and is handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false only when the cursor has no rows; the else branch covers that
      // case with null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees its database resources; the query
      // object then returns to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up create_time for one id and returns null both when no row has that id and when the
   * row's create_time is NULL, so the caller cannot tell these apart.
   */
  @Override
  public String getCreateTime(String id) {
    final String _sql = "SELECT create_time FROM notice_info WHERE id = ?";
    // One placeholder, for id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, giving no match and therefore a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read; if several rows shared an id, the one returned would depend on
      // SQLite's row order.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every notice for a shop and notice_type, across all users, with no ORDER BY, so the
   * list order is whatever SQLite returns. An empty list, never null, is returned when nothing
   * matches.
   */
  @Override
  public List<Notice> queryNoticeLastId(String shopId, String noticeType) {
    // Parameter 1 is shop_id and parameter 2 is notice_type, the reverse of the order in the
    // method's sibling query.
    final String _sql = "SELECT * FROM notice_info WHERE shop_id = ? AND notice_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    _argIndex = 2;
    if (noticeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noticeType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow throws if
      // the result lacks a column, such as after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_id");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAboutMore = CursorUtil.getColumnIndexOrThrow(_cursor, "about_more");
      final int _cursorIndexOfNoticeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_desc");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfAboutId = CursorUtil.getColumnIndexOrThrow(_cursor, "about_id");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_title");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // getCount sizes the list to the number of rows, so it does not need to grow while rows are
      // added.
      final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends after the last row.
      while (_cursor.moveToNext()) {
        final Notice _item = new Notice();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShop_id;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShop_id = null;
        } else {
          _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        }
        _item.setShop_id(_tmpShop_id);
        final String _tmpNotice_id;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNotice_id = null;
        } else {
          _tmpNotice_id = _cursor.getString(_cursorIndexOfNoticeId);
        }
        _item.setNotice_id(_tmpNotice_id);
        final String _tmpNotice_type;
        if (_cursor.isNull(_cursorIndexOfNoticeType)) {
          _tmpNotice_type = null;
        } else {
          _tmpNotice_type = _cursor.getString(_cursorIndexOfNoticeType);
        }
        _item.setNotice_type(_tmpNotice_type);
        final String _tmpEvent_type;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEvent_type = null;
        } else {
          _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEvent_type(_tmpEvent_type);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final int _tmpType;
        // type is read with getInt into a primitive, matching the numeric binding used when rows
        // are written.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAboutMore)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAboutMore);
        }
        // The stored text goes back through the converter, the reverse of aboutMoreToString in the
        // write adapters.
        _item.setAbout_more(converter.stringToAboutMore(_tmp));
        final String _tmpNotice_desc;
        if (_cursor.isNull(_cursorIndexOfNoticeDesc)) {
          _tmpNotice_desc = null;
        } else {
          _tmpNotice_desc = _cursor.getString(_cursorIndexOfNoticeDesc);
        }
        _item.setNotice_desc(_tmpNotice_desc);
        final String _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getString(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpAbout_id;
        if (_cursor.isNull(_cursorIndexOfAboutId)) {
          _tmpAbout_id = null;
        } else {
          _tmpAbout_id = _cursor.getString(_cursorIndexOfAboutId);
        }
        _item.setAbout_id(_tmpAbout_id);
        final String _tmpNotice_title;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNotice_title = null;
        } else {
          _tmpNotice_title = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _item.setNotice_title(_tmpNotice_title);
        final String _tmpIcon_url;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIcon_url = null;
        } else {
          _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpLast_id;
        if (_cursor.isNull(_cursorIndexOfLastId)) {
          _tmpLast_id = null;
        } else {
          _tmpLast_id = _cursor.getString(_cursorIndexOfLastId);
        }
        _item.setLast_id(_tmpLast_id);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest notices of one type for one shop and user, newest first. For example, with
   * 150 matching rows only the first 100 in that order come back; with none, an empty list.
   */
  @Override
  public List<Notice> queryNoticeByNoticeType(String noticeType, String shopId, String userId) {
    // Rows with equal send_time are ordered by id, also descending, so the order among them is
    // fixed. LIMIT 100 caps the result size.
    final String _sql = "SELECT * FROM notice_info WHERE notice_type = ? AND shop_id = ? AND user_id = ? ORDER BY send_time DESC,id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (noticeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noticeType);
    }
    _argIndex = 2;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_id");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAboutMore = CursorUtil.getColumnIndexOrThrow(_cursor, "about_more");
      final int _cursorIndexOfNoticeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_desc");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfAboutId = CursorUtil.getColumnIndexOrThrow(_cursor, "about_id");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_title");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // At most 100 entries, since the LIMIT bounds getCount.
      final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notice _item = new Notice();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShop_id;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShop_id = null;
        } else {
          _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        }
        _item.setShop_id(_tmpShop_id);
        final String _tmpNotice_id;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNotice_id = null;
        } else {
          _tmpNotice_id = _cursor.getString(_cursorIndexOfNoticeId);
        }
        _item.setNotice_id(_tmpNotice_id);
        final String _tmpNotice_type;
        if (_cursor.isNull(_cursorIndexOfNoticeType)) {
          _tmpNotice_type = null;
        } else {
          _tmpNotice_type = _cursor.getString(_cursorIndexOfNoticeType);
        }
        _item.setNotice_type(_tmpNotice_type);
        final String _tmpEvent_type;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEvent_type = null;
        } else {
          _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEvent_type(_tmpEvent_type);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAboutMore)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAboutMore);
        }
        // Same conversion of about_more as in the other readers.
        _item.setAbout_more(converter.stringToAboutMore(_tmp));
        final String _tmpNotice_desc;
        if (_cursor.isNull(_cursorIndexOfNoticeDesc)) {
          _tmpNotice_desc = null;
        } else {
          _tmpNotice_desc = _cursor.getString(_cursorIndexOfNoticeDesc);
        }
        _item.setNotice_desc(_tmpNotice_desc);
        final String _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getString(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpAbout_id;
        if (_cursor.isNull(_cursorIndexOfAboutId)) {
          _tmpAbout_id = null;
        } else {
          _tmpAbout_id = _cursor.getString(_cursorIndexOfAboutId);
        }
        _item.setAbout_id(_tmpAbout_id);
        final String _tmpNotice_title;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNotice_title = null;
        } else {
          _tmpNotice_title = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _item.setNotice_title(_tmpNotice_title);
        final String _tmpIcon_url;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIcon_url = null;
        } else {
          _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpLast_id;
        if (_cursor.isNull(_cursorIndexOfLastId)) {
          _tmpLast_id = null;
        } else {
          _tmpLast_id = _cursor.getString(_cursorIndexOfLastId);
        }
        _item.setLast_id(_tmpLast_id);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row of notice_info with no filter, order or limit, so the result grows with the
   * table; an empty table gives an empty list.
   */
  @Override
  public List<Notice> queryAllNotice() {
    // Zero parameters are bound; the query object still comes from the pool and is released in
    // finally.
    final String _sql = "SELECT * FROM notice_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_id");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAboutMore = CursorUtil.getColumnIndexOrThrow(_cursor, "about_more");
      final int _cursorIndexOfNoticeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_desc");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfAboutId = CursorUtil.getColumnIndexOrThrow(_cursor, "about_id");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_title");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfLastId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list holds one Notice per row, built by the same column-by-column copy as the other
      // two list queries.
      final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notice _item = new Notice();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpShop_id;
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShop_id = null;
        } else {
          _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        }
        _item.setShop_id(_tmpShop_id);
        final String _tmpNotice_id;
        if (_cursor.isNull(_cursorIndexOfNoticeId)) {
          _tmpNotice_id = null;
        } else {
          _tmpNotice_id = _cursor.getString(_cursorIndexOfNoticeId);
        }
        _item.setNotice_id(_tmpNotice_id);
        final String _tmpNotice_type;
        if (_cursor.isNull(_cursorIndexOfNoticeType)) {
          _tmpNotice_type = null;
        } else {
          _tmpNotice_type = _cursor.getString(_cursorIndexOfNoticeType);
        }
        _item.setNotice_type(_tmpNotice_type);
        final String _tmpEvent_type;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEvent_type = null;
        } else {
          _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEvent_type(_tmpEvent_type);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAboutMore)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAboutMore);
        }
        _item.setAbout_more(converter.stringToAboutMore(_tmp));
        final String _tmpNotice_desc;
        if (_cursor.isNull(_cursorIndexOfNoticeDesc)) {
          _tmpNotice_desc = null;
        } else {
          _tmpNotice_desc = _cursor.getString(_cursorIndexOfNoticeDesc);
        }
        _item.setNotice_desc(_tmpNotice_desc);
        final String _tmpSend_time;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSend_time = null;
        } else {
          _tmpSend_time = _cursor.getString(_cursorIndexOfSendTime);
        }
        _item.setSend_time(_tmpSend_time);
        final String _tmpAbout_id;
        if (_cursor.isNull(_cursorIndexOfAboutId)) {
          _tmpAbout_id = null;
        } else {
          _tmpAbout_id = _cursor.getString(_cursorIndexOfAboutId);
        }
        _item.setAbout_id(_tmpAbout_id);
        final String _tmpNotice_title;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNotice_title = null;
        } else {
          _tmpNotice_title = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _item.setNotice_title(_tmpNotice_title);
        final String _tmpIcon_url;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIcon_url = null;
        } else {
          _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpLast_id;
        if (_cursor.isNull(_cursorIndexOfLastId)) {
          _tmpLast_id = null;
        } else {
          _tmpLast_id = _cursor.getString(_cursorIndexOfLastId);
        }
        _item.setLast_id(_tmpLast_id);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: this DAO declares no type converters for Room to supply, as it creates
   * its own converter instance in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
