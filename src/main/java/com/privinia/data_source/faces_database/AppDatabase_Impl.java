/*
 * Implements AppDatabase on Room by defining the version 7 schema for the Images, SavedCreations
 * and Cutouts tables. On open it checks an existing file against that schema, and it hands out one
 * lazily created DAO per table. createOpenHelper builds a RoomOpenHelper delegate, and that
 * delegate's createAllTables, its onValidateSchema and the invalidation tracker's table list must
 * all name the same tables and columns. The DAO getters share this database instance and its
 * transactions. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.privinia.data_source.faces_database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance. It is volatile so the unlocked first check in imageDao() sees an object
   * that another thread has fully published. The other two DAO fields follow the same scheme.
   */
  private volatile ImageDao _imageDao;

  private volatile MyCreationDao _myCreationDao;

  private volatile CutoutDao _cutoutDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty: no table is mapped to an FTS shadow table and no view depends on a
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the ones created in createAllTables(). Change notifications are keyed by
    // them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Images","SavedCreations","Cutouts");
  }

  @Override
  public void clearAllTables() {
    // Rejects the call on the main thread unless the builder allowed main-thread queries, because
    // the deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit or roll back together. Their order does not matter, since the
      // schema declares no foreign keys between the tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Images`");
      _db.execSQL("DELETE FROM `SavedCreations`");
      _db.execSQL("DELETE FROM `Cutouts`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw: it ends the transaction, folds the WAL back into the main
      // file, and then tries to compact the file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so VACUUM is skipped while an outer
      // transaction is still open, for example when clearAllTables was called inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the number RoomOpenHelper compares with the file's stored version to choose
    // between creating the tables and migrating them.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses an id after its row is deleted. An insert that
        // omits is_fetched gets 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `image_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `is_fetched` INTEGER NOT NULL DEFAULT 0)");
        // The unique pair lets one image_id appear under different paths, but never twice with the
        // same path.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Images_image_id_path` ON `Images` (`image_id`, `path`)");
        // Composite index for lookups that filter or sort on time_stamp first, then face_count.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Images_time_stamp_face_count` ON `Images` (`time_stamp`, `face_count`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedCreations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_json` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cutouts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gallery_path` TEXT NOT NULL, `original_path` TEXT NOT NULL, `cutout_path` TEXT NOT NULL, `mask_path` TEXT NOT NULL, `image_hash` TEXT NOT NULL)");
        // A gallery_path may hold many cutouts but only one per image_hash. CutoutInsertAdapter's
        // OR IGNORE relies on this index to skip duplicates.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Cutouts_gallery_path_image_hash` ON `Cutouts` (`gallery_path`, `image_hash`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. It must equal the first hash passed to
        // RoomOpenHelper after the delegate, or the database is rejected on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aeee17879f45de4346ead7e0517e8b5')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops only the three data tables; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Images`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedCreations`");
        _db.execSQL("DROP TABLE IF EXISTS `Cutouts`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker and later queries run through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations alter the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables found in the database against the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // These column specs mirror the CREATE statements in createAllTables(). If the two drift apart,
        // validation fails on open. Images.id is nullable here, while SavedCreations.id is
        // declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column arguments, in order: name, type affinity, not-null flag, primary-key
        // position (1 for id, 0 for the others), default value as SQL text, and a final flag that
        // is 1 for every column.
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsImages.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, 1));
        _columnsImages.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsImages.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        _columnsImages.put("face_count", new TableInfo.Column("face_count", "INTEGER", true, 0, null, 1));
        // The default "0" must match DEFAULT 0 in the CREATE statement, or validation fails.
        _columnsImages.put("is_fetched", new TableInfo.Column("is_fetched", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysImages = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(2);
        _indicesImages.add(new TableInfo.Index("index_Images_image_id_path", true, Arrays.asList("image_id", "path")));
        _indicesImages.add(new TableInfo.Index("index_Images_time_stamp_face_count", false, Arrays.asList("time_stamp", "face_count")));
        final TableInfo _infoImages = new TableInfo("Images", _columnsImages, _foreignKeysImages, _indicesImages);
        // Reads the columns, foreign keys and indices of the table as it exists on disk. equals
        // fails if any of them differ from the expected set.
        final TableInfo _existingImages = TableInfo.read(_db, "Images");
        // Returns at the first table that mismatches, so a failure here means SavedCreations and
        // Cutouts are never checked.
        if (!_infoImages.equals(_existingImages)) {
          return new RoomOpenHelper.ValidationResult(false, "Images(com.privinia.data_source.faces_database.Images).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedCreations = new HashMap<String, TableInfo.Column>(2);
        _columnsSavedCreations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSavedCreations.put("saved_json", new TableInfo.Column("saved_json", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSavedCreations = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSavedCreations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedCreations = new TableInfo("SavedCreations", _columnsSavedCreations, _foreignKeysSavedCreations, _indicesSavedCreations);
        final TableInfo _existingSavedCreations = TableInfo.read(_db, "SavedCreations");
        if (!_infoSavedCreations.equals(_existingSavedCreations)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedCreations(com.privinia.data_source.faces_database.SavedCreations).\n"
                  + " Expected:\n" + _infoSavedCreations + "\n"
                  + " Found:\n" + _existingSavedCreations);
        }
        final HashMap<String, TableInfo.Column> _columnsCutouts = new HashMap<String, TableInfo.Column>(6);
        _columnsCutouts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCutouts.put("gallery_path", new TableInfo.Column("gallery_path", "TEXT", true, 0, null, 1));
        _columnsCutouts.put("original_path", new TableInfo.Column("original_path", "TEXT", true, 0, null, 1));
        _columnsCutouts.put("cutout_path", new TableInfo.Column("cutout_path", "TEXT", true, 0, null, 1));
        _columnsCutouts.put("mask_path", new TableInfo.Column("mask_path", "TEXT", true, 0, null, 1));
        _columnsCutouts.put("image_hash", new TableInfo.Column("image_hash", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCutouts = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCutouts = new HashSet<TableInfo.Index>(1);
        _indicesCutouts.add(new TableInfo.Index("index_Cutouts_gallery_path_image_hash", true, Arrays.asList("gallery_path", "image_hash")));
        final TableInfo _infoCutouts = new TableInfo("Cutouts", _columnsCutouts, _foreignKeysCutouts, _indicesCutouts);
        final TableInfo _existingCutouts = TableInfo.read(_db, "Cutouts");
        if (!_infoCutouts.equals(_existingCutouts)) {
          return new RoomOpenHelper.ValidationResult(false, "Cutouts(com.privinia.data_source.faces_database.Cutouts).\n"
                  + " Expected:\n" + _infoCutouts + "\n"
                  + " Found:\n" + _existingCutouts);
        }
        // Reached only when all three tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2aeee17879f45de4346ead7e0517e8b5", "7a29c5fa0d5e14cd14f7348b2cde604f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is required to build the SQLite configuration, so a null context stops here with
    // an exception.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the file in the normal databases directory. A null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the database
    // can check that every one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyCreationDao.class, MyCreationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CutoutDao.class, CutoutDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ImageDao imageDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists. The second
    // check, inside the lock, makes concurrent first callers share a single instance.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public MyCreationDao myCreationDao() {
    if (_myCreationDao != null) {
      return _myCreationDao;
    } else {
      synchronized(this) {
        if(_myCreationDao == null) {
          _myCreationDao = new MyCreationDao_Impl(this);
        }
        return _myCreationDao;
      }
    }
  }

  @Override
  public CutoutDao cutoutDao() {
    if (_cutoutDao != null) {
      return _cutoutDao;
    } else {
      synchronized(this) {
        if(_cutoutDao == null) {
          _cutoutDao = new CutoutDao_Impl(this);
        }
        return _cutoutDao;
      }
    }
  }
}
