/*
 * Used by CutoutDao_Impl.insert: the base adapter compiles createQuery's SQL, then calls bind with
 * each entity before executing the statement.
 */
package com.privinia.data_source.faces_database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a Cutouts entity to the six placeholders of the insert in createQuery(), in column order 1 to 6.
 */
public final class CutoutInsertAdapter extends EntityInsertionAdapter<Cutouts> {
    public CutoutInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Cutouts entity) {
        // A null id is bound as NULL so SQLite assigns the next AUTOINCREMENT value; an id that is
        // already set is inserted as given.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        // A null path is bound as NULL. Because the column is NOT NULL, OR IGNORE then skips the
        // row and insert returns -1.
        if (entity.getGalleryPath() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getGalleryPath());
        }

        if (entity.getOriginalPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getOriginalPath());
        }

        if (entity.getCutoutPath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getCutoutPath());
        }

        if (entity.getMaskPath() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getMaskPath());
        }

        if (entity.getImageHash() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getImageHash());
        }

    }

    @Override
    public final String createQuery() {
        // OR IGNORE turns a duplicate (gallery_path, image_hash) pair into a silent no-op instead
        // of an exception.
        return "INSERT OR IGNORE INTO `Cutouts` (`id`,`gallery_path`,`original_path`,`cutout_path`,`mask_path`,`image_hash`) VALUES (?,?,?,?,?,?)";
    }
}
