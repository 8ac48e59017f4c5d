package com.privinia.data_source.faces_database;

import b2.i_2;
import b2.v_2;

import h2.f_2;

/**
 * Binds a Cutouts entity to the six placeholders of the insert in b(), in column order 1 to 6.
 */
public final class CutoutInsertAdapter extends i_2<Cutouts> {
    public CutoutInsertAdapter(v_2 database) {
        super(database);
    }

    @Override
    public final void d(final f_2 statement, final Cutouts entity) {
        // A null id binds NULL so SQLite assigns the key. A set id is inserted as given, or
        // skipped if that id already exists.
        if (entity.getId() == null) {
            statement.a0(1);
        } else {
            statement.G(1, entity.getId());
        }

        if (entity.getGalleryPath() == null) {
            statement.a0(2);
        } else {
            statement.o(2, entity.getGalleryPath());
        }

        if (entity.getOriginalPath() == null) {
            statement.a0(3);
        } else {
            statement.o(3, entity.getOriginalPath());
        }

        if (entity.getCutoutPath() == null) {
            statement.a0(4);
        } else {
            statement.o(4, entity.getCutoutPath());
        }

        if (entity.getMaskPath() == null) {
            statement.a0(5);
        } else {
            statement.o(5, entity.getMaskPath());
        }

        if (entity.getImageHash() == null) {
            statement.a0(6);
        } else {
            statement.o(6, entity.getImageHash());
        }

    }

    @Override
    public final String b() {
        // OR IGNORE also drops rows that would break a NOT NULL column, so a null path or hash
        // inserts nothing.
        return "INSERT OR IGNORE INTO `Cutouts` (`id`,`gallery_path`,`original_path`,`cutout_path`,`mask_path`,`image_hash`) VALUES (?,?,?,?,?,?)";
    }
}
