/*
 * Decodes a File into itself: it accepts every file and wraps it in a FileResource, ignoring
 * width, height and options.
 */
package app.file.decode;

import engine.Resource;
import load.Options;
import load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder<File, File> {
    @Override
    public final boolean handles(File file, Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource<File> decode(File file, int width, int height, Options options)
            throws IOException {
        return new FileResource(file);
    }
}
