/*
 * Declares the single insert for SavedCreations that MyCreationDao_Impl carries out.
 */
package com.privinia.data_source.faces_database;

public interface MyCreationDao {
    public long insertCreations(SavedCreations savedCreations);
}
