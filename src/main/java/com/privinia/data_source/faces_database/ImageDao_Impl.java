package com.privinia.data_source.faces_database;

import android.database.Cursor;

import b2.h_2;
import b2.i_2;
import b2.v_2;
import b2.x_2;
import b2.z_2;

import h2.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z1.e_2;

/**
 * DAO for the Images table. Every method first calls assertNotSuspendingTransaction. Every write
 * runs between beginTransaction and endTransaction, and commits only if setTransactionSuccessful
 * is reached.
 */
@SuppressWarnings("unchecked")
public final class ImageDao_Impl implements ImageDao{
  private final v_2 database;

  private final i_2<Images> insertionAdapterOfImages;

  private final h_2<Images> deletionAdapterOfImages;

  private final z_2 preparedStmtOfDelete;

  private final z_2 preparedStmtOfUpdate;

  private final z_2 preparedStmtOfUpdate1;

  public ImageDao_Impl(v_2 __db) {
    this.database = __db;
    this.insertionAdapterOfImages = new ImagesInsertionAdapter(__db);
    this.deletionAdapterOfImages = new ImagesDeletionAdapter(__db);
    this.preparedStmtOfDelete = new DeleteImageByPathStatement(__db);
    this.preparedStmtOfUpdate = new ResetFetchedStatement(__db);
    this.preparedStmtOfUpdate1 = new MarkFetchedStatement(__db);
  }

  @Override
  public long insert(Images image) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapterOfImages.f(image);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Images image) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final f_2 _stmt = deletionAdapterOfImages.a();
      try {
        // Parameter 1 fills `id = ?` in the delete statement. A null id goes through a0 rather
        // than G.
        if (image.getId() == null) {
          _stmt.a0(1);
        } else {
          _stmt.G(1, image.getId());
        }
        _stmt.s();
      } finally {
        // c(_stmt) sits in finally, so it runs even when the delete throws. In that case the
        // transaction ends without being marked successful.
        deletionAdapterOfImages.c(_stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(String path) {
    database.assertNotSuspendingTransaction();
    // Unlike delete(Images), the parameter is set before the transaction begins, and c(_stmt) runs
    // only after endTransaction.
    final f_2 _stmt = preparedStmtOfDelete.a();
    if (path == null) {
      _stmt.a0(1);
    } else {
      _stmt.o(1, path);
    }
    database.beginTransaction();
    try {
      _stmt.s();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfDelete.c(_stmt);
    }
  }

  @Override
  public void update() {
    database.assertNotSuspendingTransaction();
    final f_2 _stmt = preparedStmtOfUpdate.a();
    database.beginTransaction();
    try {
      _stmt.s();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfUpdate.c(_stmt);
    }
  }

  @Override
  public void update(String path) {
    database.assertNotSuspendingTransaction();
    final f_2 _stmt = preparedStmtOfUpdate1.a();
    if (path == null) {
      _stmt.a0(1);
    } else {
      _stmt.o(1, path);
    }
    database.beginTransaction();
    try {
      _stmt.s();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfUpdate1.c(_stmt);
    }
  }

  /**
   * Returns the newest row (highest time_stamp) with face_count below 3 that passes the is_fetched
   * filter, or null when none does. The choice is deterministic, not random.
   */
  @Override
  public Images getRandom() {
    final String _sql = "SELECT * FROM Images where face_count < 3 AND is_fetched IN (NULL, 0) ORDER BY time_stamp DESC LIMIT 1";
    final x_2 _statement = x_2.l(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final int _cursorIndexOfId = e2.b_2.a(_cursor, "id");
      final int _cursorIndexOfImageId = e2.b_2.a(_cursor, "image_id");
      final int _cursorIndexOfPath = e2.b_2.a(_cursor, "path");
      final int _cursorIndexOfTimeStamp = e2.b_2.a(_cursor, "time_stamp");
      final int _cursorIndexOfFaceCount = e2.b_2.a(_cursor, "face_count");
      final int _cursorIndexOfIsFetched = e2.b_2.a(_cursor, "is_fetched");
      final Images _result;
      if (_cursor.moveToFirst()) {
        _result = new Images();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        }
        _result.setImageId(_tmpImageId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _result.setTimeStamp(_tmpTimeStamp);
        // face_count and is_fetched are read as plain ints with no null check, unlike the Long and
        // String columns.
        _result.setFaceCount(_cursor.getInt(_cursorIndexOfFaceCount));
        _result.setIsFetched(_cursor.getInt(_cursorIndexOfIsFetched));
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
   * Returns 1 when at least one row passes the same filter as getRandom(), otherwise 0. It is an
   * existence check, not a count, and UpdateTask relies on this by comparing with 1.
   */
  @Override
  public int getRandomCount() {
    final String _sql = "SELECT 1 FROM Images where face_count < 3 AND is_fetched IN (NULL, 0) ORDER BY time_stamp DESC LIMIT 1";
    final x_2 _statement = x_2.l(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT 1 FROM Images LIMIT 1";
    final x_2 _statement = x_2.l(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query is not run here, and the bound statement is shared by every data source the factory
   * creates. Only rows strictly newer than currentTimeStamp are included: passing 1000 excludes a
   * row stamped 1000.
   */
  @Override
  public e_2.b_2<Integer, Images> getRandom(long currentTimeStamp) {
    final String _sql = "SELECT * FROM Images WHERE time_stamp > ? ORDER BY time_stamp DESC";
    final x_2 _statement = x_2.l(1, _sql);
    _statement.G(1, currentTimeStamp);
    return new e_2.b_2<Integer, com.privinia.data_source.faces_database.Images>() {
      @Override
      public final e_2<Integer, com.privinia.data_source.faces_database.Images> create() {
        return new RandomImageDataSource(database, _statement, "Images");
      }
    };
  }

  @Override
  public List<String> getAllPaths() {
    final String _sql = "SELECT path FROM Images";
    final x_2 _statement = x_2.l(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTimeStamp() {
    final String _sql = "SELECT time_stamp FROM Images ORDER BY time_stamp DESC LIMIT 1";
    final x_2 _statement = x_2.l(0, _sql);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRowCount(long id) {
    // count() always yields one row, so the 0 fallback only covers an empty cursor.
    final String _sql = "SELECT count() FROM Images WHERE image_id =?";
    final x_2 _statement = x_2.l(1, _sql);
    _statement.G(1, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insert(List<Images> images) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final f_2 _stmt = insertionAdapterOfImages.a();
      final long[] _result;
      try {
        _result = new long[images.size()];
        int _index = 0;
        for (Images _entity : images) {
          insertionAdapterOfImages.d(_stmt, _entity);
          _result[_index] = _stmt.q0();
          _index++;
        }
      } finally {
        insertionAdapterOfImages.c(_stmt);
      }
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public e_2.b_2<Integer, Images> getAll() {
    final String _sql = "SELECT * FROM Images ORDER BY time_stamp DESC";
    final x_2 _statement = x_2.l(0, _sql);
    return new e_2.b_2<Integer, com.privinia.data_source.faces_database.Images>() {
      @Override
      public final e_2<Integer, com.privinia.data_source.faces_database.Images> create() {
        return new ImageListDataSource(database, _statement, "Images");
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
