/*
 * Declares Cutouts access: insert, lookups by hash or mask, and delete by path.
 */
package com.privinia.data_source.faces_database;

public interface CutoutDao {
    Cutouts getCutout(String imageHash);

    long insert(Cutouts cutouts);

    Cutouts getCutoutFilePath();

    String getGalleryPath(String mask_path);

    void delete(String orginalPath);

}
