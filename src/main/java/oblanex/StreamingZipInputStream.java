/*
 * Reads a zip archive from a stream one local entry at a time. getNextEntry parses the next local
 * header through ZipHeaderParser, and read then returns at most that entry's size in bytes before
 * reporting -1. Callers alternate getNextEntry with reads, and any unread bytes are skipped by the
 * next getNextEntry. Once the stream ends or the central directory is reached, every later
 * getNextEntry returns an empty entry.
 */
package oblanex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class StreamingZipInputStream extends FilterInputStream {

    public long entryBytesRemaining;
    public final ZipHeaderParser headerBuffer;
    public byte[] buffer;
    public boolean endOfStream;
    public boolean centralDirectoryReached;

    public StreamingZipInputStream(InputStream base) {
        super(base);
        this.headerBuffer = new ZipHeaderParser();
        this.buffer = new byte[4096];
        this.entryBytesRemaining = 0;
        this.endOfStream = false;
        this.centralDirectoryReached = false;
    }

    public final ZipEntryHeader getNextEntry() throws IOException {
        // Skip whatever is left of the current entry.
        if (entryBytesRemaining > 0) {
            // Draining goes through this class's read, which stops at the entry boundary, so the
            // next header is not consumed.
            do { } while (read(buffer) != -1);
        }

        if (endOfStream || centralDirectoryReached) {
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }

        // 30 bytes: fixed part of a local file header.
        if (!fillBuffer(30)) {
            this.endOfStream = true;
            return headerBuffer.parseEntry();
        }

        ZipEntryHeader newEntry = headerBuffer.parseEntry();
        if (newEntry.isCentralDirectory) {
            this.centralDirectoryReached = true;
            return newEntry;
        }
        // 4294967295 is 2^32-1, the largest 32-bit size; ZIP stores it when the real size needs a
        // ZIP64 field, which this reader does not handle.
        if (newEntry.size == 4294967295L) {
            throw new ExtractionException("Files bigger than 4GiB are not supported.");
        }

        int remaining = headerBuffer.headerSize - 30;
        if (remaining > buffer.length) {
            int newSize = buffer.length;
            // Doubling from 4096 for a 10000-byte remainder gives 8192, then 16384.
            do {
                newSize += newSize;
            } while (newSize < remaining);

            buffer = Arrays.copyOf(buffer, newSize);
        }

        if (!fillBuffer(remaining)) {
            endOfStream = true;
            return headerBuffer.parseEntry();
        }

        ZipEntryHeader entry = headerBuffer.parseEntry();
        entryBytesRemaining = entry.size;
        return entry;
    }

    public final boolean fillBuffer(int length) throws IOException {
        // Header bytes are read with super.read so that entryBytesRemaining does not cut them off;
        // a -1 result counts as 0, and at most two reads are tried.
        int bytesRead = Math.max(0, super.read(buffer, 0, length));
        if (bytesRead != length) {
            int additional = Math.max(0, super.read(buffer, bytesRead, length - bytesRead));
            if (additional != length - bytesRead) {
                headerBuffer.append(buffer, 0, bytesRead);
                return false;
            }
        }
        headerBuffer.append(buffer, 0, length);
        return true;
    }

    @Override
    public final int read(byte b[]) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte b[], int off, int len) throws IOException {
        if (entryBytesRemaining <= 0 || endOfStream) {
            return -1;
        }
        // For an entry with 100 bytes left and len 4096, only 100 bytes are requested.
        int result = Math.max(0, super.read(b, off, (int) Math.min(entryBytesRemaining, len)));
        entryBytesRemaining -= result;
        if (result == 0) {
            // Zero bytes means the underlying stream has ended; this call returns 0, and every
            // later read returns -1.
            endOfStream = true;
            return 0;
        } else {
            return result;
        }
    }
}
