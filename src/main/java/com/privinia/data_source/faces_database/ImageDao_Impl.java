/*
 * Carries out ImageDao against Room. Writes go through the insertion and deletion adapters or the
 * three shared statements built once in the constructor, and each write runs inside its own
 * transaction. Reads acquire a RoomSQLiteQuery, map the cursor by column name, and release both
 * the cursor and the query in finally. Each non-paged method calls assertNotSuspendingTransaction
 * before it touches the database. The two paged methods build no rows themselves: they return
 * DataSource.Factory objects that hand a prepared query to ImageListDataSource or
 * RandomImageDataSource. getRandomCount and getCount select the constant 1 with LIMIT 1, so they
 * only ever answer 0 or 1.
 */
package com.privinia.data_source.faces_database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.paging.DataSource;

@SuppressWarnings("unchecked")
public final class ImageDao_Impl implements ImageDao{
  /**
   * The same database is handed to the paging data sources created by getAll and getRandom(long),
   * and they run their own page queries on it.
   */
  private final RoomDatabase database;

  /**
   * Both insert overloads use this adapter. Its SQL is INSERT OR IGNORE, so a row that breaks a
   * constraint is skipped instead of raising an error.
   */
  private final ImagesInsertionAdapter insertionAdapterOfImages;

  /**
   * Matches rows by id alone, so only the id of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<Images> deletionAdapterOfImages;

  /**
   * Holds DeleteImageByPathStatement, which delete(String) uses.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  /**
   * Holds ResetFetchedStatement, which update() uses to set is_fetched to 0 on every row.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdate;

  /**
   * Holds MarkFetchedStatement, which update(String) uses to set is_fetched to 1 for one path.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdate1;

  /**
   * Creates each adapter and statement once, so every DAO call reuses the same objects instead of
   * building new SQL each time.
   */
  public ImageDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfImages = new ImagesInsertionAdapter(__db);
    this.deletionAdapterOfImages = new ImagesDeletionAdapter(__db);
    this.preparedStmtOfDelete = new DeleteImageByPathStatement(__db);
    this.preparedStmtOfUpdate = new ResetFetchedStatement(__db);
    this.preparedStmtOfUpdate1 = new MarkFetchedStatement(__db);
  }

  /**
   * Returns the new row id from insertAndReturnId. Because the statement is INSERT OR IGNORE, a
   * row that hits a constraint is skipped and the result is -1 rather than an exception.
   */
  @Override
  public long insert(Images image) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapterOfImages.insertAndReturnId(image);
      // Without this call, endTransaction in finally rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals image.getId(). With a null id the bound NULL matches no row,
   * since id = NULL is never true in SQL.
   */
  @Override
  public void delete(Images image) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = deletionAdapterOfImages.acquire();
      try {
        // Parameter 1 fills `id = ?` in the delete statement. A null id goes through bindNull rather
        // than bindLong.
        if (image.getId() == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, image.getId());
        }
        _stmt.executeUpdateDelete();
      } finally {
        // release(_stmt) sits in finally, so it runs even when the delete throws. In that case the
        // transaction ends without being marked successful.
        deletionAdapterOfImages.release(_stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every row that carries this path, so duplicate paths are all removed in one call. A
   * null path binds NULL, and no row matches it.
   */
  @Override
  public void delete(String path) {
    database.assertNotSuspendingTransaction();
    // Unlike delete(Images), the parameter is set before the transaction begins, and release(_stmt) runs
    // only after endTransaction.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    if (path == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, path);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Takes no parameters and clears is_fetched on all rows. ImageRepository.UpdateTask calls it
   * only when getRandomCount reports 0.
   */
  @Override
  public void update() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdate.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Sets is_fetched to 1 on every row with this path, so a path stored twice is marked on both
   * rows.
   */
  @Override
  public void update(String path) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdate1.acquire();
    if (path == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, path);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      preparedStmtOfUpdate1.release(_stmt);
    }
  }

  /**
   * Returns the row with the newest time_stamp that passes the face_count and is_fetched filters,
   * or null when no row does. Nullable columns map to null, while face_count and is_fetched go
   * straight into the int setters with no null check.
   */
  @Override
  public Images getRandom() {
    final String _sql = "SELECT * FROM Images where face_count < 3 AND is_fetched IN (NULL, 0) ORDER BY time_stamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      // Each column index is looked up by name, so the mapping does not depend on the column order
      // of SELECT *. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfFaceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "face_count");
      final int _cursorIndexOfIsFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fetched");
      final Images _result;
      // At most one row can come back because of LIMIT 1, so only the first row is read.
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
        _result.setFaceCount(_cursor.getInt(_cursorIndexOfFaceCount));
        _result.setIsFetched(_cursor.getInt(_cursorIndexOfIsFetched));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // These run even when the mapping throws. release hands the RoomSQLiteQuery back to Room's
      // shared pool, so the query must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getRandom but selects the constant 1. The result is therefore 1 if any
   * row matches and 0 otherwise; for example, five matching rows still give 1.
   */
  @Override
  public int getRandomCount() {
    final String _sql = "SELECT 1 FROM Images where face_count < 3 AND is_fetched IN (NULL, 0) ORDER BY time_stamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Returns 1 when the table holds any row and 0 when it is empty. The count never goes above 1.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT 1 FROM Images LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * Pages through rows strictly newer than currentTimeStamp, newest first, with no face_count or
   * is_fetched filter. The query is acquired and bound once, when this method runs, and each
   * create() call gives that same query object to a new RandomImageDataSource.
   */
  @Override
  public DataSource.Factory<Integer, Images> getRandom(long currentTimeStamp) {
    final String _sql = "SELECT * FROM Images WHERE time_stamp > ? ORDER BY time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, currentTimeStamp);
    return new DataSource.Factory<Integer, com.privinia.data_source.faces_database.Images>() {
      @Override
      public final DataSource<Integer, com.privinia.data_source.faces_database.Images> create() {
        return new RandomImageDataSource(database, _statement, "Images");
      }
    };
  }

  /**
   * Adds one entry per row in cursor order, including null for a row whose path is NULL. An empty
   * table gives an empty list, and the list is presized to the cursor's row count.
   */
  @Override
  public List<String> getAllPaths() {
    final String _sql = "SELECT path FROM Images";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Returns the largest time_stamp by sorting descending and taking the first row, or 0 when the
   * table is empty.
   */
  @Override
  public long getTimeStamp() {
    final String _sql = "SELECT time_stamp FROM Images ORDER BY time_stamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Counts the rows whose image_id equals id; for example, it returns 0 when no row carries that
   * image_id.
   */
  @Override
  public int getRowCount(long id) {
    final String _sql = "SELECT count() FROM Images WHERE image_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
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
   * Inserts the whole list in one transaction and reuses a single compiled statement: bind
   * overwrites all six parameters for each entity before executeInsert runs. The returned ids
   * follow the list order, and a skipped row gives -1 at its index. If any insert throws,
   * setTransactionSuccessful is never reached and the whole batch rolls back. An empty list gives
   * an empty array.
   */
  @Override
  public long[] insert(List<Images> images) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = insertionAdapterOfImages.acquire();
      final long[] _result;
      try {
        _result = new long[images.size()];
        int _index = 0;
        for (Images _entity : images) {
          insertionAdapterOfImages.bind(_stmt, _entity);
          _result[_index] = _stmt.executeInsert();
          _index++;
        }
      } finally {
        // Releasing in finally returns the statement to the adapter even when an insert throws, so
        // later inserts can acquire it again.
        insertionAdapterOfImages.release(_stmt);
      }
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Pages through every row, newest time_stamp first, using ImageListDataSource. Unlike
   * getRandom(long), it has no parameter to bind.
   */
  @Override
  public DataSource.Factory<Integer, Images> getAll() {
    final String _sql = "SELECT * FROM Images ORDER BY time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, com.privinia.data_source.faces_database.Images>() {
      @Override
      public final DataSource<Integer, com.privinia.data_source.faces_database.Images> create() {
        return new ImageListDataSource(database, _statement, "Images");
      }
    };
  }

  /**
   * Returns an empty list because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
