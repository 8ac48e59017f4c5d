/*
 * Holds one Images row as mutable fields. DAO reads and the paging sources fill it, and the
 * insertion and deletion adapters bind its fields into their statements.
 */
package com.privinia.data_source.faces_database;

import java.util.Objects;

public class Images {
    /**
     * Null until it is set, in which case ImagesInsertionAdapter binds NULL for id.
     */
    private Long id ;

    /**
     * A new Images starts with imageId and timeStamp 0 and an empty path, so an insert binds those
     * values rather than NULL unless a setter clears them.
     */
    private Long imageId = 0L;

    private String path = "";

    private Long timeStamp = 0L;

    /**
     * This int defaults to 0 and is always bound with bindLong, never as NULL.
     */
    private int faceCount;

    private int isFetched;


    public Long getId() {
        return id;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public int getIsFetched() {
        return isFetched;
    }

    public Long getImageId() {
        return imageId;
    }

    public String getPath() {
        return path;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setIsFetched(int isFetched) {
        this.isFetched = isFetched;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Compares id, imageId, path and timeStamp with null-safe Objects.equals. faceCount and
     * isFetched are ignored, so two objects that differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Images images = (Images) o;
        return Objects.equals(id, images.id) && Objects.equals(imageId, images.imageId) && Objects.equals(path, images.path) && Objects.equals(timeStamp, images.timeStamp);
    }

}
