/*
 * Runs the Cutouts SQL for CutoutDao against one shared RoomDatabase. Inserts go through
 * CutoutInsertAdapter and deletes through the reusable CutoutDeleteStatement. The three queries
 * each read at most one row, into a Cutouts object or a string. Each write runs in its own
 * transaction, and every method first asserts that it is not inside a suspending transaction.
 * Cursors and pooled statements are released in finally blocks, so a failure does not leak them.
 */
package com.privinia.data_source.faces_database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CutoutDao_Impl implements CutoutDao {
  // The database every statement runs against; its transactions wrap both writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Cutouts> __insertionAdapterOfCutouts;

  // One compiled delete statement. Each call acquires it and releases it afterwards so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CutoutDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCutouts = new CutoutInsertAdapter(__db);
    this.__preparedStmtOfDelete = new CutoutDeleteStatement(__db);
  }

  // No column needs a type converter, because all six columns map to Long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Cutouts cutouts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, for example a second cutout
      // with the same gallery_path and image_hash.
      final long _result = __insertionAdapterOfCutouts.insertAndReturnId(cutouts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String orginalPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null path binds SQL NULL, and original_path = NULL is never true, so nothing is deleted.
    if (orginalPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orginalPath);
    }
    __db.beginTransaction();
    try {
      // Removes every row with that original_path, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it goes back to the pool
      // even if the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Cutouts getCutout(final String imageHash) {
    // image_hash is unique only together with gallery_path, so several rows can match; only the
    // first row returned is used.
    final String _sql = "SELECT * FROM Cutouts where image_hash =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which matches no row, so the method returns null.
    if (imageHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up by name once per call; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGalleryPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery_path");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
      final int _cursorIndexOfCutoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cutout_path");
      final int _cursorIndexOfMaskPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_path");
      final int _cursorIndexOfImageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "image_hash");
      final Cutouts _result;
      // No matching row yields null rather than an empty Cutouts object.
      if (_cursor.moveToFirst()) {
        _result = new Cutouts();
        final Long _tmpId;
        // The isNull check keeps a NULL id as a Java null instead of the 0 that getLong would
        // return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpGalleryPath;
        if (_cursor.isNull(_cursorIndexOfGalleryPath)) {
          _tmpGalleryPath = null;
        } else {
          _tmpGalleryPath = _cursor.getString(_cursorIndexOfGalleryPath);
        }
        _result.setGalleryPath(_tmpGalleryPath);
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        _result.setOriginalPath(_tmpOriginalPath);
        final String _tmpCutoutPath;
        if (_cursor.isNull(_cursorIndexOfCutoutPath)) {
          _tmpCutoutPath = null;
        } else {
          _tmpCutoutPath = _cursor.getString(_cursorIndexOfCutoutPath);
        }
        _result.setCutoutPath(_tmpCutoutPath);
        final String _tmpMaskPath;
        if (_cursor.isNull(_cursorIndexOfMaskPath)) {
          _tmpMaskPath = null;
        } else {
          _tmpMaskPath = _cursor.getString(_cursorIndexOfMaskPath);
        }
        _result.setMaskPath(_tmpMaskPath);
        final String _tmpImageHash;
        if (_cursor.isNull(_cursorIndexOfImageHash)) {
          _tmpImageHash = null;
        } else {
          _tmpImageHash = _cursor.getString(_cursorIndexOfImageHash);
        }
        _result.setImageHash(_tmpImageHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cutouts getCutoutFilePath() {
    // The inner query takes up to 20 rows in whatever order SQLite returns them, and the outer
    // query shuffles those and keeps one. With 50 rows, only the 20 from the inner scan are
    // candidates; with 3 rows, each has an equal chance; an empty table yields null.
    final String _sql = "SELECT * FROM (SELECT * FROM Cutouts LIMIT 20) order by random() LIMIT 1";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGalleryPath = CursorUtil.getColumnIndexOrThrow(_cursor, "gallery_path");
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_path");
      final int _cursorIndexOfCutoutPath = CursorUtil.getColumnIndexOrThrow(_cursor, "cutout_path");
      final int _cursorIndexOfMaskPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mask_path");
      final int _cursorIndexOfImageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "image_hash");
      final Cutouts _result;
      if (_cursor.moveToFirst()) {
        _result = new Cutouts();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpGalleryPath;
        if (_cursor.isNull(_cursorIndexOfGalleryPath)) {
          _tmpGalleryPath = null;
        } else {
          _tmpGalleryPath = _cursor.getString(_cursorIndexOfGalleryPath);
        }
        _result.setGalleryPath(_tmpGalleryPath);
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        _result.setOriginalPath(_tmpOriginalPath);
        final String _tmpCutoutPath;
        if (_cursor.isNull(_cursorIndexOfCutoutPath)) {
          _tmpCutoutPath = null;
        } else {
          _tmpCutoutPath = _cursor.getString(_cursorIndexOfCutoutPath);
        }
        _result.setCutoutPath(_tmpCutoutPath);
        final String _tmpMaskPath;
        if (_cursor.isNull(_cursorIndexOfMaskPath)) {
          _tmpMaskPath = null;
        } else {
          _tmpMaskPath = _cursor.getString(_cursorIndexOfMaskPath);
        }
        _result.setMaskPath(_tmpMaskPath);
        final String _tmpImageHash;
        if (_cursor.isNull(_cursorIndexOfImageHash)) {
          _tmpImageHash = null;
        } else {
          _tmpImageHash = _cursor.getString(_cursorIndexOfImageHash);
        }
        _result.setImageHash(_tmpImageHash);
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
  public String getGalleryPath(final String mask_path) {
    // Only gallery_path is selected, so it is read from column 0. If several rows share a
    // mask_path, the first one returned wins.
    final String _sql = "SELECT gallery_path FROM Cutouts where mask_path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mask_path binds NULL, which never matches, so the result is null.
    if (mask_path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mask_path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final String _result;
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
}
