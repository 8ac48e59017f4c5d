package app.imaging;

import app.streams.WrapperInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ImageHeaderParser {

    public static final int[] bytesPerFormat = {0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    public static final byte[] exifHeader = "Exif\u0000\u0000".getBytes(StandardCharsets.UTF_8);
    public final StreamReader reader;

    public ImageHeaderParser(WrapperInputStream wrapperStream) {
        reader = new StreamReader(wrapperStream);
    }

    public final int getOrientation() throws IOException {
        StreamReader streamReader = reader;
        int high = streamReader.stream.read() << 8 & 0xff00;
        int magic = streamReader.stream.read() & 0xff | high;
        if ((magic & 0xffd8) != 65496 && magic != 19789 && magic != 18761) {
            return -1;
        }
        // Walk the segments until the APP1 (EXIF) segment is found.
        int segmentLength;
        while (true) {
            if ((short) (reader.stream.read() & 0xff) == 255) {
                short segmentType = (short) (reader.stream.read() & 0xff);
                if (segmentType != 218 && segmentType != 217) {
                    int lengthHigh = reader.stream.read() << 8 & 0xff00;
                    segmentLength = (reader.stream.read() & 0xff | lengthHigh) - 2;
                    if (segmentType == 225) {
                        break;
                    }
                    long toSkip = segmentLength;
                    long skipped = 0L;
                    if (toSkip >= 0L) {
                        long remaining;
                        long skip;
                        for (remaining = toSkip; remaining > 0L; remaining -= skip) {
                            skip = reader.stream.skip(remaining);
                            if (skip <= 0L) {
                                if (reader.stream.read() == -1) {
                                    break;
                                }
                                skip = 1L;
                            }
                        }
                        skipped = toSkip - remaining;
                    }
                    if (skipped == toSkip) {
                        continue;
                    }
                }
            }
            segmentLength = -1;
            break;
        }
        if (segmentLength == -1) {
            return -1;
        }
        byte[] readBuffer = new byte[segmentLength];
        int bytesLeft = segmentLength;
        while (bytesLeft > 0) {
            int read = reader.stream.read(readBuffer, segmentLength - bytesLeft, bytesLeft);
            if (read == -1) {
                break;
            }
            bytesLeft -= read;
        }
        if (segmentLength - bytesLeft == segmentLength) {
            boolean hasExifHeader = segmentLength >= exifHeader.length + 8;
            if (hasExifHeader) {
                for (int i = 0; i < exifHeader.length; i++) {
                    if (readBuffer[i] != exifHeader[i]) {
                        hasExifHeader = false;
                        break;
                    }
                }
            }
            if (hasExifHeader) {
                ByteBuffer byteBuffer = ByteBuffer.wrap(readBuffer);
                byteBuffer = byteBuffer.order(ByteOrder.BIG_ENDIAN);
                byteBuffer.limit(segmentLength);
                short byteOrderLook = byteBuffer.getShort(6);
                byteBuffer.order(byteOrderLook != 19789 && byteOrderLook == 18761
                        ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
                int ifdOffset = byteBuffer.getInt(10) + 6;
                if (ifdOffset < 0 || ifdOffset > segmentLength - 2) {
                    return -1;
                }
                short numberOfTags = byteBuffer.getShort(ifdOffset);
                for (int tagIndex = 0; tagIndex < numberOfTags; tagIndex++) {
                    int tagOffset = tagIndex * 12 + (ifdOffset + 2);
                    if (tagOffset + 12 > segmentLength) {
                        return -1;
                    }
                    if (byteBuffer.getShort(tagOffset) == 274) {
                        short formatCode = byteBuffer.getShort(tagOffset + 2);
                        if (formatCode >= 1 && formatCode <= 12) {
                            int componentCount = byteBuffer.getInt(tagOffset + 4);
                            if (componentCount >= 0) {
                                int byteCount = componentCount * bytesPerFormat[formatCode];
                                if (byteCount <= 4) {
                                    tagOffset += 8;
                                    if (tagOffset >= 0 && tagOffset <= byteBuffer.remaining() && byteCount >= 0
                                            && byteCount + tagOffset <= byteBuffer.remaining()) {
                                        return byteBuffer.getShort(tagOffset);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    public static final class StreamReader {
        public final InputStream stream;

        public StreamReader(WrapperInputStream stream) {
            this.stream = stream;
        }
    }
}
