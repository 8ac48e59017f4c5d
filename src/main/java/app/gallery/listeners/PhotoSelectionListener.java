/*
 * Callback receiving the path string of a photo the user picked.
 */
package app.gallery.listeners;

public interface PhotoSelectionListener {
    void onPhotoSelected(String path);
}
