/*
 * Holds the parameterless UPDATE that ImageDao_Impl.update() runs to clear is_fetched on every
 * Images row.
 */
package com.privinia.data_source.faces_database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetFetchedStatement extends SharedSQLiteStatement {
    public ResetFetchedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Images SET is_fetched = 0";
    }
}
