package com.privinia.data_source.faces_database;

import android.content.Context;

import b2.f_2;
import b2.m_2;
import b2.w_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database at schema version 7. It creates the tables, checks the on-disk schema when the
 * database opens, and lazily builds one DAO of each type.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so the double-checked lazy init in the getters below publishes
   * fully built instances to other threads.
   */
  private volatile ImageDao _imageDao;

  private volatile MyCreationDao _myCreationDao;

  private volatile CutoutDao _cutoutDao;

  @Override
  public m_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the ones created in a(). Change notifications are keyed by
    // them.
    return new m_2(this, _shadowTablesMap, _viewTables, "Images","SavedCreations","Cutouts");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final h2.b_2 _db = super.getOpenHelper().O();
    // All three deletes share one transaction, so the tables are emptied together or not at all.
    try {
      super.beginTransaction();
      _db.n("DELETE FROM `Images`");
      _db.n("DELETE FROM `SavedCreations`");
      _db.n("DELETE FROM `Cutouts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after endTransaction because SQLite refuses VACUUM inside a transaction.
      // The WAL checkpoint first flushes pending pages so VACUUM can reclaim them.
      _db.Q("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d0()) {
        _db.n("VACUUM");
      }
    }
  }

  @Override
  public h2.c_2 createOpenHelper(f_2 configuration) {
    // Bump this version whenever the CREATE statements below change, together with the identity
    // string in the master table.
    final w_2 _openCallback = new w_2(configuration, new w_2.a_2(7) {
      @Override
      public void a(final i2.a_2 _db) {
        // A NULL id on insert lets SQLite assign the next AUTOINCREMENT value. Removed ids are
        // never reused.
        _db.n("CREATE TABLE IF NOT EXISTS `Images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `image_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `face_count` INTEGER NOT NULL, `is_fetched` INTEGER NOT NULL DEFAULT 0)");
        // A second row with the same (image_id, path) pair violates this index.
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_Images_image_id_path` ON `Images` (`image_id`, `path`)");
        _db.n("CREATE INDEX IF NOT EXISTS `index_Images_time_stamp_face_count` ON `Images` (`time_stamp`, `face_count`)");
        _db.n("CREATE TABLE IF NOT EXISTS `SavedCreations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_json` TEXT)");
        _db.n("CREATE TABLE IF NOT EXISTS `Cutouts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gallery_path` TEXT NOT NULL, `original_path` TEXT NOT NULL, `cutout_path` TEXT NOT NULL, `mask_path` TEXT NOT NULL, `image_hash` TEXT NOT NULL)");
        // With INSERT OR IGNORE in CutoutInsertAdapter, a repeated (gallery_path, image_hash) pair
        // is silently skipped.
        _db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_Cutouts_gallery_path_image_hash` ON `Cutouts` (`gallery_path`, `image_hash`)");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string must equal the first string passed after the callback below; the
        // two change together with the schema.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2aeee17879f45de4346ead7e0517e8b5')");
      }

      @Override
      public void b(final i2.a_2 _db) {
        // Drops every table, so all stored rows are lost.
        _db.n("DROP TABLE IF EXISTS `Images`");
        _db.n("DROP TABLE IF EXISTS `SavedCreations`");
        _db.n("DROP TABLE IF EXISTS `Cutouts`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final i2.a_2 _db) {
        // mDatabase is set before the invalidation tracker and callbacks run, so they see the open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final i2.a_2 _db) {
        e2.c_2.a(_db);
      }

      // Checks the tables found in the database against the expected schema
      @Override
      public w_2.b_2 g(final i2.a_2 _db) {
        // These column specs mirror the CREATE statements in a(). If the two drift apart,
        // validation fails on open. Images.id is nullable here, while SavedCreations.id is
        // declared NOT NULL.
        final HashMap<String, e2.d_2.a_2> _columnsImages = new HashMap<String, e2.d_2.a_2>(6);
        _columnsImages.put("id", new e2.d_2.a_2(1, "id", "INTEGER", null, false, 1));
        _columnsImages.put("image_id", new e2.d_2.a_2(0, "image_id", "INTEGER", null, true, 1));
        _columnsImages.put("path", new e2.d_2.a_2(0, "path", "TEXT", null, true, 1));
        _columnsImages.put("time_stamp", new e2.d_2.a_2(0, "time_stamp", "INTEGER", null, true, 1));
        _columnsImages.put("face_count", new e2.d_2.a_2(0, "face_count", "INTEGER", null, true, 1));
        _columnsImages.put("is_fetched", new e2.d_2.a_2(0, "is_fetched", "INTEGER", "0", true, 1));
        final HashSet _foreignKeysImages = new HashSet<>(0);
        final HashSet<e2.d_2.d_3> _indicesImages = new HashSet<e2.d_2.d_3>(2);
        _indicesImages.add(new e2.d_2.d_3(Arrays.asList("image_id", "path"), "index_Images_image_id_path", true));
        _indicesImages.add(new e2.d_2.d_3(Arrays.asList("time_stamp", "face_count"), "index_Images_time_stamp_face_count", false));
        final e2.d_2 _infoImages = new e2.d_2("Images", _columnsImages, _foreignKeysImages, _indicesImages);
        final e2.d_2 _existingImages = e2.d_2.a(_db, "Images");
        // The first table that differs ends the check, and its expected and found layouts go into
        // the message.
        if (!_infoImages.equals(_existingImages)) {
          return new w_2.b_2(false, "Images(com.privinia.data_source.faces_database.Images).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final HashMap<String, e2.d_2.a_2> _columnsSavedCreations = new HashMap<String, e2.d_2.a_2>(2);
        _columnsSavedCreations.put("id", new e2.d_2.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSavedCreations.put("saved_json", new e2.d_2.a_2(0, "saved_json", "TEXT", null, false, 1));
        final HashSet _foreignKeysSavedCreations = new HashSet<>(0);
        final HashSet<e2.d_2.d_3> _indicesSavedCreations = new HashSet<e2.d_2.d_3>(0);
        final e2.d_2 _infoSavedCreations = new e2.d_2("SavedCreations", _columnsSavedCreations, _foreignKeysSavedCreations, _indicesSavedCreations);
        final e2.d_2 _existingSavedCreations = e2.d_2.a(_db, "SavedCreations");
        if (!_infoSavedCreations.equals(_existingSavedCreations)) {
          return new w_2.b_2(false, "SavedCreations(com.privinia.data_source.faces_database.SavedCreations).\n"
                  + " Expected:\n" + _infoSavedCreations + "\n"
                  + " Found:\n" + _existingSavedCreations);
        }
        final HashMap<String, e2.d_2.a_2> _columnsCutouts = new HashMap<String, e2.d_2.a_2>(6);
        _columnsCutouts.put("id", new e2.d_2.a_2(1, "id", "INTEGER", null, false, 1));
        _columnsCutouts.put("gallery_path", new e2.d_2.a_2(0, "gallery_path", "TEXT", null, true, 1));
        _columnsCutouts.put("original_path", new e2.d_2.a_2(0, "original_path", "TEXT", null, true, 1));
        _columnsCutouts.put("cutout_path", new e2.d_2.a_2(0, "cutout_path", "TEXT", null, true, 1));
        _columnsCutouts.put("mask_path", new e2.d_2.a_2(0, "mask_path", "TEXT", null, true, 1));
        _columnsCutouts.put("image_hash", new e2.d_2.a_2(0, "image_hash", "TEXT", null, true, 1));
        final HashSet _foreignKeysCutouts = new HashSet<>(0);
        final HashSet<e2.d_2.d_3> _indicesCutouts = new HashSet<e2.d_2.d_3>(1);
        _indicesCutouts.add(new e2.d_2.d_3(Arrays.asList("gallery_path", "image_hash"), "index_Cutouts_gallery_path_image_hash", true));
        final e2.d_2 _infoCutouts = new e2.d_2("Cutouts", _columnsCutouts, _foreignKeysCutouts, _indicesCutouts);
        final e2.d_2 _existingCutouts = e2.d_2.a(_db, "Cutouts");
        if (!_infoCutouts.equals(_existingCutouts)) {
          return new w_2.b_2(false, "Cutouts(com.privinia.data_source.faces_database.Cutouts).\n"
                  + " Expected:\n" + _infoCutouts + "\n"
                  + " Found:\n" + _existingCutouts);
        }
        return new w_2.b_2(true, null);
      }
    }, "2aeee17879f45de4346ead7e0517e8b5", "7a29c5fa0d5e14cd14f7348b2cde604f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before the SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final h2.c_2.b_2 _sqliteConfig = new h2.c_2.b_2(_context, _name, _openCallback, false);
    final h2.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyCreationDao.class, MyCreationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CutoutDao.class, CutoutDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ImageDao imageDao() {
    // Fast path without locking. The synchronized re-check guarantees at most one instance per
    // DAO.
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
