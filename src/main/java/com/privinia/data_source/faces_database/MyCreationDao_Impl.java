/*
 * Carries out MyCreationDao with Room. The constructor creates one SavedCreationsInsertionAdapter,
 * and insertCreations runs it in its own transaction and returns the new row id.
 */
package com.privinia.data_source.faces_database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyCreationDao_Impl implements MyCreationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SavedCreations> insertionAdapterOfSavedCreations;

  public MyCreationDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfSavedCreations = new SavedCreationsInsertionAdapter(__db);
  }

  @Override
  public long insertCreations(SavedCreations savedCreations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapterOfSavedCreations.insertAndReturnId(savedCreations);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
