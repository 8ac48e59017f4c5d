/*
 * Supplies the SQL that CutoutDao_Impl compiles once and reuses to delete every Cutouts row with a
 * given original_path.
 */
package com.privinia.data_source.faces_database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CutoutDeleteStatement extends SharedSQLiteStatement {
    public CutoutDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Cutouts WHERE original_path =?";
    }
}
