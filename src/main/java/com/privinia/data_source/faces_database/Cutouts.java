/*
 * Mutable row object for the Cutouts table. CutoutDao_Impl fills it when reading, and
 * CutoutInsertAdapter binds it field by field when inserting.
 */
package com.privinia.data_source.faces_database;

public class Cutouts {
    /**
     * Stays null until a read sets it. insert returns the assigned id but never writes it back
     * into this field.
     */
    private Long id;

    /**
     * The path and hash fields start as empty strings, so a new object binds NULL only if a setter
     * was given null.
     */
    private String galleryPath = "";
    private String originalPath = "";
    private String cutoutPath = "";
    private String maskPath = "";

    private String imageHash = "";


    public Cutouts() {

    }

    public String getCutoutPath() {
        return cutoutPath;
    }

    public String getGalleryPath() {
        return galleryPath;
    }

    public void setImageHash(String imageHash) {
        this.imageHash = imageHash;
    }

    public Long getId() {
        return id;
    }

    public String getImageHash() {
        return imageHash;
    }

    public String getMaskPath() {
        return maskPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setCutoutPath(String cutoutPath) {
        this.cutoutPath = cutoutPath;
    }

    public void setGalleryPath(String galleryPath) {
        this.galleryPath = galleryPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaskPath(String maskPath) {
        this.maskPath = maskPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
