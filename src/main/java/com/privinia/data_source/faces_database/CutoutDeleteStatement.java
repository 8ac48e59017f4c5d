package com.privinia.data_source.faces_database;

import b2.v_2;
import b2.z_2;

public final class CutoutDeleteStatement extends z_2 {
    public CutoutDeleteStatement(v_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Removes every row with this original path. No index covers this column.
        return "DELETE FROM Cutouts WHERE original_path =?";
    }
}
