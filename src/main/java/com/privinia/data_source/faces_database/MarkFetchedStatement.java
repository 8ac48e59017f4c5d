package com.privinia.data_source.faces_database;

import b2.v_2;
import b2.z_2;

/**
 * Marks only rows with an exactly equal path; a NULL parameter matches nothing because `= NULL` is
 * never true.
 */
public final class MarkFetchedStatement extends z_2 {
    public MarkFetchedStatement(v_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE Images SET is_fetched = 1 WHERE path = ?";
    }
}
