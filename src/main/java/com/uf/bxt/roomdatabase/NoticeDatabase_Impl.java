/*
 * Implements NoticeDatabase for Room. createOpenHelper supplies the schema-version-2 callbacks
 * that create, drop, open and validate the single notice_info table. createInvalidationTracker
 * watches that table, and noticeDao builds one NoticeDaoImpl on demand. When the database opens,
 * the stored layout of notice_info is compared with the expected column list, and any difference
 * stops the open. clearAllTables empties the table and compacts the file. The remaining overrides
 * report the converters the DAO needs and that there are no auto-migrations.
 */
package com.uf.bxt.roomdatabase;

import androidx.room.RoomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.notice.db.NoticeDao;
import app.notice.db.NoticeDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDatabase_Impl extends NoticeDatabase {
  // volatile, so the double-checked locking in noticeDao gives other threads a fully built DAO.
  private volatile NoticeDao _noticeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) declares schema version 2. A stored file with another version needs a migration;
    // with the builder's destructive fallback, that means dropAllTables followed by
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the TEXT primary key and type is an INTEGER that must not be null; every other
        // column is nullable. These definitions must match onValidateSchema exactly, or opening
        // the database fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notice_info` (`id` TEXT NOT NULL, `shop_id` TEXT, `notice_id` TEXT, `notice_type` TEXT, `event_type` TEXT, `user_id` TEXT, `type` INTEGER NOT NULL, `about_more` TEXT, `notice_desc` TEXT, `send_time` TEXT, `about_id` TEXT, `notice_title` TEXT, `icon_url` TEXT, `last_id` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash that is checked each time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay equal to the first hash passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e08c21c73198b7dc05d16b08267bc32a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration, before the table is rebuilt. Each registered
        // callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `notice_info`");
        if (NoticeDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) NoticeDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when a new database file is created, after createAllTables.
        if (NoticeDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) NoticeDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the invalidation tracker are set before the registered onOpen callbacks
        // run, so any queries those callbacks make are already tracked.
        NoticeDatabase_Impl.this.mDatabase = _db;
        NoticeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (NoticeDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) NoticeDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 15 matches the 15 columns declared in createAllTables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNoticeInfo = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        // The arguments are the column name, SQL type, not-null flag and primary-key position (1
        // for id, 0 for every other column), with no default value.
        _columnsNoticeInfo.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNoticeInfo.put("shop_id", new androidx.room.util.TableInfo.Column("shop_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_id", new androidx.room.util.TableInfo.Column("notice_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_type", new androidx.room.util.TableInfo.Column("notice_type", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("event_type", new androidx.room.util.TableInfo.Column("event_type", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        // type is the only non-key column marked not-null, which matches INTEGER NOT NULL in the
        // create statement.
        _columnsNoticeInfo.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsNoticeInfo.put("about_more", new androidx.room.util.TableInfo.Column("about_more", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_desc", new androidx.room.util.TableInfo.Column("notice_desc", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("send_time", new androidx.room.util.TableInfo.Column("send_time", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("about_id", new androidx.room.util.TableInfo.Column("about_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_title", new androidx.room.util.TableInfo.Column("notice_title", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("icon_url", new androidx.room.util.TableInfo.Column("icon_url", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("last_id", new androidx.room.util.TableInfo.Column("last_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("create_time", new androidx.room.util.TableInfo.Column("create_time", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNoticeInfo = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesNoticeInfo = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNoticeInfo = new androidx.room.util.TableInfo("notice_info", _columnsNoticeInfo, _foreignKeysNoticeInfo, _indicesNoticeInfo);
        // Reads the table as it actually exists in the opened file.
        final androidx.room.util.TableInfo _existingNoticeInfo = androidx.room.util.TableInfo.read(_db, "notice_info");
        // On a mismatch, the result is a failure whose message shows the expected and found
        // layouts. Room then refuses to use the database.
        if (!_infoNoticeInfo.equals(_existingNoticeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "notice_info(com.uf.bxt.roomdatabase.NoticeInfo).\n"
                  + " Expected:\n" + _infoNoticeInfo + "\n"
                  + " Found:\n" + _existingNoticeInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e08c21c73198b7dc05d16b08267bc32a", "d1c4e781430bb095b409b297a7996660");
    // The file name and this callback come from the builder's configuration, and the factory taken
    // from that configuration creates the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so the tracker notifies observers only about writes to
    // notice_info.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notice_info");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM below all block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notice_info`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a failed delete is rolled back rather than left
      // open.
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NoticeDaoImpl reports which type converter classes it needs, and Room checks against this
    // map that they were supplied.
    _typeConvertersMap.put(NoticeDao.class, NoticeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // An empty, fixed-size list: schema changes rely on hand-written migrations or on the
    // destructive fallback.
    List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  @Override
  public NoticeDao noticeDao() {
    // Returns without locking once the DAO exists. The synchronized block checks again, so callers
    // that race on the first use still share a single NoticeDaoImpl.
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDaoImpl(this);
        }
        return _noticeDao;
      }
    }
  }
}
