package com.privinia.data_source.faces_database;

import b2.i_2;
import b2.v_2;

import h2.f_2;

public final class SavedCreationsInsertionAdapter extends i_2<SavedCreations> {
    public SavedCreationsInsertionAdapter(v_2 __db) {
        super(__db);
    }

    @Override
    public final void d(f_2 stmt, SavedCreations value) {
        // id is a primitive long, so it is always bound through G, with no null branch.
        stmt.G(1, value.id);
        if (value.savedJson == null) {
            stmt.a0(2);
        } else {
            stmt.o(2, value.savedJson);
        }
    }

    @Override
    public final String b() {
        // nullif(?, 0) writes an id of 0 as NULL instead of 0.
        return "INSERT OR IGNORE INTO `SavedCreations` (`id`,`saved_json`) VALUES (nullif(?, 0),?)";
    }
}
