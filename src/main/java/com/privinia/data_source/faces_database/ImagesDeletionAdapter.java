/*
 * Supplies the delete-by-id SQL and its binding for deletionAdapterOfImages in ImageDao_Impl.
 */
package com.privinia.data_source.faces_database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImagesDeletionAdapter extends EntityDeletionOrUpdateAdapter<Images> {
    public ImagesDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Images` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Images value) {
        // Only id is bound. A null id binds NULL, which equals no row's id.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }
}
