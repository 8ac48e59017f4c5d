/*
 * Fills the insert statement that MyCreationDao_Impl.insertCreations runs.
 */
package com.privinia.data_source.faces_database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SavedCreationsInsertionAdapter extends EntityInsertionAdapter<SavedCreations> {
    public SavedCreationsInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SavedCreations value) {
        // id is a primitive long, so it is always bound through bindLong, with no null branch.
        stmt.bindLong(1, value.id);
        if (value.savedJson == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.savedJson);
        }
    }

    @Override
    public final String createQuery() {
        // nullif sends NULL whenever the bound id is 0, the default of the primitive field, so an
        // unset id is never stored as 0. Any other id is inserted as given, and OR IGNORE skips
        // the row if it clashes.
        return "INSERT OR IGNORE INTO `SavedCreations` (`id`,`saved_json`) VALUES (nullif(?, 0),?)";
    }
}
