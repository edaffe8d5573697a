package com.uf.bxt.roomdatabase;

import androidx.room.RoomDatabase;

import j0.f_2;
import j0.n_2;
import j0.u_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.g_2;
import n0.h_2;

import app.notice.db.NoticeDao;
import app.notice.db.NoticeDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDatabase_Impl extends NoticeDatabase {
  // Volatile so that the double-checked lock in noticeDao publishes a fully built DAO to other
  // threads.
  private volatile NoticeDao _noticeDao;

  @Override
  protected h_2 b(f_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.b_2(2) {
      @Override
      public void createAllTables(g_2 _db) {
        // This column list must match the one checked in onValidateSchema; changing only one of
        // them makes validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notice_info` (`id` TEXT NOT NULL, `shop_id` TEXT, `notice_id` TEXT, `notice_type` TEXT, `event_type` TEXT, `user_id` TEXT, `type` INTEGER NOT NULL, `about_more` TEXT, `notice_desc` TEXT, `send_time` TEXT, `about_id` TEXT, `notice_title` TEXT, `icon_url` TEXT, `last_id` TEXT, `create_time` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string must stay equal to the first hash passed to the u_2 constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e08c21c73198b7dc05d16b08267bc32a')");
      }

      @Override
      public void dropAllTables(g_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notice_info`");
        // h may be null. Each entry is notified only after notice_info has been dropped.
        if (NoticeDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) NoticeDatabase_Impl.this.h.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(g_2 _db) {
        if (NoticeDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) NoticeDatabase_Impl.this.h.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(g_2 _db) {
        NoticeDatabase_Impl.this.a = _db;
        NoticeDatabase_Impl.this.f(_db);
        if (NoticeDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = NoticeDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) NoticeDatabase_Impl.this.h.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(g_2 _db) {
        l0.b_2.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(g_2 _db) {
      }

      @Override
      public u_2.c_2 onValidateSchema(g_2 _db) {
        final HashMap<String, l0.d_2.a_2> _columnsNoticeInfo = new HashMap<String, l0.d_2.a_2>(15);
        // Mirrors the CREATE TABLE statement: true is passed only for id and type, the NOT NULL
        // columns, and 1 in the fourth place only for the primary key id.
        _columnsNoticeInfo.put("id", new l0.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsNoticeInfo.put("shop_id", new l0.d_2.a_2("shop_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_id", new l0.d_2.a_2("notice_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_type", new l0.d_2.a_2("notice_type", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("event_type", new l0.d_2.a_2("event_type", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("user_id", new l0.d_2.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("type", new l0.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsNoticeInfo.put("about_more", new l0.d_2.a_2("about_more", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_desc", new l0.d_2.a_2("notice_desc", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("send_time", new l0.d_2.a_2("send_time", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("about_id", new l0.d_2.a_2("about_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("notice_title", new l0.d_2.a_2("notice_title", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("icon_url", new l0.d_2.a_2("icon_url", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("last_id", new l0.d_2.a_2("last_id", "TEXT", false, 0, null, 1));
        _columnsNoticeInfo.put("create_time", new l0.d_2.a_2("create_time", "TEXT", false, 0, null, 1));
        final HashSet<l0.d_2.c_2> _foreignKeysNoticeInfo = new HashSet<l0.d_2.c_2>(0);
        final HashSet<l0.d_2.e_2> _indicesNoticeInfo = new HashSet<l0.d_2.e_2>(0);
        final l0.d_2 _infoNoticeInfo = new l0.d_2("notice_info", _columnsNoticeInfo, _foreignKeysNoticeInfo, _indicesNoticeInfo);
        final l0.d_2 _existingNoticeInfo = l0.d_2.read(_db, "notice_info");
        // On any mismatch, returns false with both the expected and the found table descriptions
        // in the message.
        if (!_infoNoticeInfo.equals(_existingNoticeInfo)) {
          return new u_2.c_2(false, "notice_info(com.uf.bxt.roomdatabase.NoticeInfo).\n"
                  + " Expected:\n" + _infoNoticeInfo + "\n"
                  + " Found:\n" + _existingNoticeInfo);
        }
        return new u_2.c_2(true, null);
      }
    }, "e08c21c73198b7dc05d16b08267bc32a", "d1c4e781430bb095b409b297a7996660");
    final h_2.b_2 _sqliteConfig = h_2.b_2.builder(config.context).name(config.name).callback(_openCallback).build();
    final h_2 _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n_2 a() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "notice_info");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final g_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notice_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction. VACUUM is skipped while any
      // transaction is still open, since SQLite refuses to VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> c() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoticeDao.class, NoticeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends k0.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends k0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<k0.b_2> getAutoMigrations(
      Map<Class<? extends k0.a_2>, k0.a_2> autoMigrationSpecs) {
    List<k0.b_2> _autoMigrations = Arrays.asList(new k0.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public NoticeDao noticeDao() {
    // The fast path reads the volatile field without locking. The second check inside the lock
    // stops two threads from each building a DAO.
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
