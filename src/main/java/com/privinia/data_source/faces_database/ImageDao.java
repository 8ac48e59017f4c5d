/*
 * Declares the Images operations: inserts returning one or many row ids, paging DataSource
 * factories, integer counts, deletes by entity or by path, two update forms, and lookups of paths
 * and timestamps.
 */
package com.privinia.data_source.faces_database;

import java.util.List;

import androidx.paging.DataSource;

public interface ImageDao {

    long insert(Images mImages);

    DataSource.Factory<Integer, Images> getAll();

    long[] insert(List<Images> mImageList);

    Images getRandom();

    void delete(Images mImages);

    int getCount();

    int getRowCount(long timeStamp);

    void delete(String path);

    void update();

    void update(String id);

    int getRandomCount();

    List<String> getAllPaths();

    long getTimeStamp();

    DataSource.Factory<Integer, Images> getRandom(long timeStamp);

}
