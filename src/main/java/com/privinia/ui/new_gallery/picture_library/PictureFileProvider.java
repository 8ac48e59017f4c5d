/*
 * Subclasses FileProvider unchanged, giving the picture library its own provider class name.
 */
package com.privinia.ui.new_gallery.picture_library;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
