/*
 * Holds the SQL that removes every Images row whose path equals the bound text.
 * ImageDao_Impl.delete(String) binds the path as parameter 1.
 */
package com.privinia.data_source.faces_database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteImageByPathStatement extends SharedSQLiteStatement {
    public DeleteImageByPathStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Images WHERE path =?";
    }
}
