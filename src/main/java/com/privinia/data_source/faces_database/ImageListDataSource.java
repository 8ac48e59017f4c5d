package com.privinia.data_source.faces_database;

import android.database.Cursor;

import b2.v_2;
import b2.x_2;

import java.util.ArrayList;

/**
 * Turns cursor rows from the getAll() query into Images objects.
 */
public final class ImageListDataSource extends d2.b_2<com.privinia.data_source.faces_database.Images> {
    public ImageListDataSource(v_2 db, x_2 query, String... tables) {
        super(db, query, tables);
    }

    /**
     * Column indexes are looked up by name once per cursor, so the mapping does not depend on
     * column order. NULL id, image_id, path or time_stamp become null fields.
     */
    @Override
    public final ArrayList d(Cursor cursor) {
        int index = e2.b_2.a(cursor, "id");
        int index2 = e2.b_2.a(cursor, "image_id");
        int index3 = e2.b_2.a(cursor, "path");
        int index4 = e2.b_2.a(cursor, "time_stamp");
        int index5 = e2.b_2.a(cursor, "face_count");
        int index6 = e2.b_2.a(cursor, "is_fetched");
        ArrayList list = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            com.privinia.data_source.faces_database.Images temp = new com.privinia.data_source.faces_database.Images();
            temp.setId(cursor.isNull(index) ? null : cursor.getLong(index));
            temp.setImageId(cursor.isNull(index2) ? null : cursor.getLong(index2));
            temp.setPath(cursor.isNull(index3) ? null : cursor.getString(index3));
            temp.setTimeStamp(cursor.isNull(index4) ? null : cursor.getLong(index4));
            temp.setFaceCount(cursor.getInt(index5));
            temp.setIsFetched(cursor.getInt(index6));
            list.add(temp);
        }
        return list;
    }
}
