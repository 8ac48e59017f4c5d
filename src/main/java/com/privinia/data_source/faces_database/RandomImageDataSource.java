package com.privinia.data_source.faces_database;

import android.database.Cursor;

import b2.v_2;
import b2.x_2;

import java.util.ArrayList;

/**
 * Used by getRandom(long). Its row mapping matches ImageListDataSource, so a column change must be
 * made in both.
 */
public final class RandomImageDataSource extends d2.b_2<com.privinia.data_source.faces_database.Images> {
    public RandomImageDataSource(v_2 db, x_2 query, String... tables) {
        super(db, query, tables);
    }

    /**
     * Reads every remaining cursor row with moveToNext. The list is sized up front to the cursor's
     * total row count.
     */
    @Override
    public final ArrayList d(Cursor cursor) {
        Images temp;
        int index = e2.b_2.a(cursor, "id");
        int index2 = e2.b_2.a(cursor, "image_id");
        int index3 = e2.b_2.a(cursor, "path");
        int index4 = e2.b_2.a(cursor, "time_stamp");
        int index5 = e2.b_2.a(cursor, "face_count");
        int index6 = e2.b_2.a(cursor, "is_fetched");
        ArrayList list = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            temp = new Images();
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
