package com.privinia.data_source.faces_database;

import b2.v_2;
import b2.z_2;

/**
 * No WHERE clause: one statement sets is_fetched = 0 on every row.
 */
public final class ResetFetchedStatement extends z_2 {
    public ResetFetchedStatement(v_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Images SET is_fetched = 0";
    }
}
