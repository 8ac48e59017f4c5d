package com.privinia.data_source.faces_database;

import b2.i_2;
import b2.v_2;

import java.util.Collections;
import java.util.List;

/**
 * The single insert runs in its own transaction. If the adapter call throws, endTransaction runs
 * without a commit and the exception propagates.
 */
@SuppressWarnings("unchecked")
public final class MyCreationDao_Impl implements MyCreationDao {
  private final v_2 database;

  private final i_2<SavedCreations> insertionAdapterOfSavedCreations;

  public MyCreationDao_Impl(v_2 __db) {
    this.database = __db;
    this.insertionAdapterOfSavedCreations = new SavedCreationsInsertionAdapter(__db);
  }

  @Override
  public long insertCreations(SavedCreations savedCreations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapterOfSavedCreations.f(savedCreations);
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
