package com.privinia.data_source.faces_database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Deletes by id only; the other fields of the passed Images are not used.
 */
public final class ImagesDeletionAdapter extends EntityDeletionOrUpdateAdapter<Images> {
    public ImagesDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Images` WHERE `id` = ?";
    }
}
