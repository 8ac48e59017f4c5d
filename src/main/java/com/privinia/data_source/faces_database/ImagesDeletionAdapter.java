package com.privinia.data_source.faces_database;

import b2.h_2;
import b2.v_2;

/**
 * Deletes by id only; the other fields of the passed Images are not used.
 */
public final class ImagesDeletionAdapter extends h_2<Images> {
    public ImagesDeletionAdapter(v_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM `Images` WHERE `id` = ?";
    }
}
