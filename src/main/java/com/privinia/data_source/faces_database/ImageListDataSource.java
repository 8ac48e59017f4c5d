/*
 * Turns each page of the getAll query into Images objects for the paging library.
 * LimitOffsetDataSource runs the query with LIMIT and OFFSET and passes each page's cursor to
 * convertRows. The table name given to the constructor makes the source invalidate itself when
 * Images changes, which makes the pager reload.
 */
package com.privinia.data_source.faces_database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class ImageListDataSource extends LimitOffsetDataSource<com.privinia.data_source.faces_database.Images> {
    public ImageListDataSource(RoomDatabase db, RoomSQLiteQuery query, String... tables) {
        // Passing false means the count and page queries are not wrapped in a transaction.
        super(db, query, false, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
        int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "path");
        int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
        int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "face_count");
        int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "is_fetched");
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
