/*
 * Abstract database that exposes one DAO per table; AppDatabase_Impl supplies the schema and
 * caches each DAO.
 */
package com.privinia.data_source.faces_database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ImageDao imageDao();

    public abstract MyCreationDao myCreationDao();

    public abstract CutoutDao cutoutDao();
}
