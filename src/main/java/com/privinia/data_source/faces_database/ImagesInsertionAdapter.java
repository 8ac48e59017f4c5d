/*
 * Builds and fills the Images insert statement that ImageDao_Impl uses for both single and batch
 * inserts.
 */
package com.privinia.data_source.faces_database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds Images fields to the six INSERT placeholders. Each bind index must match the position of
 * its column in createQuery().
 */
public final class ImagesInsertionAdapter extends EntityInsertionAdapter<Images> {
    public ImagesInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    /**
     * Each wrapper field binds NULL when it is null. For example, id null, imageId 5, path
     * "a.jpg", timeStamp 10, faceCount 2 and isFetched 0 bind NULL, 5, "a.jpg", 10, 2, 0.
     */
    @Override
    public final void bind(SupportSQLiteStatement stmt, Images value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        if (value.getImageId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getImageId());
        }
        if (value.getPath() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPath());
        }
        if (value.getTimeStamp() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, value.getTimeStamp());
        }
        // faceCount and isFetched are primitives, so they need no null check and bindLong widens
        // them from int.
        stmt.bindLong(5, value.getFaceCount());
        stmt.bindLong(6, value.getIsFetched());
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a constraint; the insert call then returns
        // -1 instead of throwing.
        return "INSERT OR IGNORE INTO `Images` (`id`,`image_id`,`path`,`time_stamp`,`face_count`,`is_fetched`) VALUES (?,?,?,?,?,?)";
    }
}
