/*
 * Holds the shared UPDATE that ImageDao_Impl.update(String) runs to set is_fetched to 1 on every
 * row with the bound path.
 */
package com.privinia.data_source.faces_database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkFetchedStatement extends SharedSQLiteStatement {
    public MarkFetchedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Images SET is_fetched = 1 WHERE path = ?";
    }
}
