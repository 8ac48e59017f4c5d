/*
 * An immutable record for one slice file in a session's pack, pairing the slice's metadata with an
 * open stream over its bytes; the session id and pack name are passed to shared.SharedBase.
 */
package oblanex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class SliceFileResult extends shared.SharedBase {

    public final int sliceIndex;

    public final long fileSize;

    public final String sliceId;

    public final String checksum;

    public final int headerOffset;

    public final int headerLength;

    public final int flags;

    public final long fileOffset;

    public final int compressionMethod;

    public SliceFileResult(int sessionId, String packName, int sliceIndex, long fileSize, String sliceId, String checksum, int headerOffset, int headerLength, int flags, long fileOffset, int compressionMethod, ParcelFileDescriptor.AutoCloseInputStream fileInputStream) {
        super(sessionId, packName);
        this.sliceIndex = sliceIndex;
        this.fileSize = fileSize;
        this.sliceId = sliceId;
        this.checksum = checksum;
        this.headerOffset = headerOffset;
        this.headerLength = headerLength;
        this.flags = flags;
        this.fileOffset = fileOffset;
        this.compressionMethod = compressionMethod;
        this.stream = fileInputStream;
    }

    /**
     * Declared after the constructor but still set there. It is the caller's AutoCloseInputStream,
     * and closing it also closes the underlying ParcelFileDescriptor, so whoever consumes this
     * result must close it.
     */
    public final InputStream stream;
}
