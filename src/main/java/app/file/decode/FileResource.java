/*
 * Wraps a File as a SimpleResource, passing it to the superclass unchanged.
 */
package app.file.decode;

import java.io.File;

public final class FileResource extends resource.SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
