package com.privinia.data_source.faces_database;

import b2.v_2;
import b2.z_2;

/**
 * Removes every row whose path equals the bound value, so duplicate paths are all deleted.
 */
public final class DeleteImageByPathStatement extends z_2 {
    public DeleteImageByPathStatement(v_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM Images WHERE path =?";
    }
}
