package com.privinia.data_source.faces_database;

import b2.v_2;

/**
 * Entry point for the three DAOs; the generated subclass creates and caches one of each.
 */
public abstract class AppDatabase extends v_2 {
    public abstract ImageDao imageDao();

    public abstract MyCreationDao myCreationDao();

    public abstract CutoutDao cutoutDao();
}
