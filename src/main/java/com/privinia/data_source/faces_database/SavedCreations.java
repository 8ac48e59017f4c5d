/*
 * Holds one SavedCreations row: a numeric id and the text stored in the saved_json column.
 */
package com.privinia.data_source.faces_database;

public class SavedCreations {

    /**
     * Defaults to 0, which the insert turns into NULL.
     */
    public long id;

    public String savedJson;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSavedJson() {
        return savedJson;
    }

    public void setSavedJson(String savedJson) {
        this.savedJson = savedJson;
    }

}
