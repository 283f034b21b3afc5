/*
 * Creates the `experts` table on a new database, checks an existing one against the expected
 * seven-column layout, and hands out a single lazily built ExpertDao. createOpenHelper wraps a
 * RoomOpenHelper delegate whose methods create, drop or validate the table and run the registered
 * callbacks. It then passes that helper through the configuration's builder chain.
 * createInvalidationTracker registers `experts` as the only observed table, and getDao shares one
 * ExpertDaoImpl across threads through double-checked locking on a volatile field.
 */
package kqiu.android.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kqiu.android.persistence.dao.ExpertDao;

public final class KqDatabase_Impl extends KqDatabase {
  /**
   * Stays null until the first getDao call; volatile so a thread that skips the lock sees a fully
   * built DAO.
   */
  private volatile ExpertDao expertDao;

  @Override
  protected b.h.a.c_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The hash string passed to RoomOpenHelper right after the delegate is the same literal that
    // method a writes into room_master_table, so the two must stay identical.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(b.h.a.b_2 _db) {
        // The column list here has to match the TableInfo built in g, or validation of a database
        // created by this statement fails.
        _db.b("CREATE TABLE IF NOT EXISTS `experts` (`id` INTEGER NOT NULL, `expertId` TEXT NOT NULL, `expertName` TEXT NOT NULL, `description` TEXT NOT NULL, `face` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `partnerId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '978e1f76ffba14adfb2ce037567ec37f')");
      }

      @Override
      public void b(b.h.a.b_2 _db) {
        // Only `experts` is dropped, then each registered callback's b runs in list order; a null
        // callback list skips the loop.
        _db.b("DROP TABLE IF EXISTS `experts`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(b.h.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.h.a.b_2 _db) {
        // mDatabase is assigned before the invalidation tracker is initialized and before the
        // callbacks run, so both find this connection already held by the database.
        mDatabase = _db;
        KqDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.h.a.b_2 _db) {
      }

      @Override
      public void f(b.h.a.b_2 _db) {
        // Delegates to Room's DBUtil to remove its FTS sync triggers from this connection.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(b.h.a.b_2 _db) {
        // Every expected column is not null, only id has primary-key position 1 while the rest
        // have 0, and no foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsExperts = new HashMap<String, TableInfo.Column>(7);
        _columnsExperts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExperts.put("expertId", new TableInfo.Column("expertId", "TEXT", true, 0, null, 1));
        _columnsExperts.put("expertName", new TableInfo.Column("expertName", "TEXT", true, 0, null, 1));
        _columnsExperts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsExperts.put("face", new TableInfo.Column("face", "TEXT", true, 0, null, 1));
        _columnsExperts.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
        _columnsExperts.put("partnerId", new TableInfo.Column("partnerId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperts = new TableInfo("experts", _columnsExperts, _foreignKeysExperts, _indicesExperts);
        final TableInfo _existingExperts = TableInfo.read(_db, "experts");
        // A mismatch returns false with both table descriptions in the message, so the failure
        // report shows the expected and found layouts together.
        if (! _infoExperts.equals(_existingExperts)) {
          return new RoomOpenHelper.ValidationResult(false, "experts(kqiu.android.model.bet.Expert).\n"
                  + " Expected:\n" + _infoExperts + "\n"
                  + " Found:\n" + _existingExperts);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "978e1f76ffba14adfb2ce037567ec37f", "a6f36e2ac0f09fb31ee4adc006fb0994");
    // The builder takes configuration.b, then configuration.c and the RoomOpenHelper built above;
    // the finished config goes to configuration.a.a, whose result is returned.
    final b.h.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.h.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.h.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.h.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty and `experts` is the only table
    // whose changes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "experts");
  }

  @Override
  public ExpertDao getDao() {
    // The first check returns an existing DAO without locking; the second check inside
    // synchronized keeps two threads from each building one.
    if (expertDao != null) {
      return expertDao;
    } else {
      synchronized(this) {
        if(expertDao == null) {
          expertDao = new kqiu.android.persistence.dao.ExpertDaoImpl(this);
        }
        return expertDao;
      }
    }
  }
}
