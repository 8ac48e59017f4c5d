package com.privinia.data_source.faces_database;

import b2.i_2;
import b2.v_2;

import h2.f_2;

/**
 * Binds Images fields to the six INSERT placeholders. Each bind index must match the position of
 * its column in b().
 */
public final class ImagesInsertionAdapter extends i_2<Images> {
    public ImagesInsertionAdapter(v_2 __db) {
        super(__db);
    }

    @Override
    public final void d(f_2 stmt, Images value) {
        if (value.getId() == null) {
            stmt.a0(1);
        } else {
            stmt.G(1, value.getId());
        }
        if (value.getImageId() == null) {
            stmt.a0(2);
        } else {
            stmt.G(2, value.getImageId());
        }
        if (value.getPath() == null) {
            stmt.a0(3);
        } else {
            stmt.o(3, value.getPath());
        }
        if (value.getTimeStamp() == null) {
            stmt.a0(4);
        } else {
            stmt.G(4, value.getTimeStamp());
        }
        stmt.G(5, value.getFaceCount());
        stmt.G(6, value.getIsFetched());
    }

    @Override
    public final String b() {
        // OR IGNORE: a row that breaks a key or uniqueness constraint is skipped without an error.
        return "INSERT OR IGNORE INTO `Images` (`id`,`image_id`,`path`,`time_stamp`,`face_count`,`is_fetched`) VALUES (?,?,?,?,?,?)";
    }
}
