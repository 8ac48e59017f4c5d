/*
 * Serves two jobs: apply() either reads one long from a query cursor or encodes a protobuf message
 * to bytes, picked by kind, and readFrom() builds a ThreadRecord from one JSON object.
 */
package app.transport;

import app.util.JsonParsers;
import convert.Converter;
import android.database.Cursor;
import android.util.JsonReader;
import com.google.protobuf.CodedOutputStream;
import encoding.Encoder;
import proto.ProtoMessage;
import report.ThreadRecord;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Library code that R8 merged into PayloadCodec, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class PayloadCodecLibraryParts implements ConfigHolder.Producer, JsonParsers.ObjectReader, Converter {

    @Override
    public Object apply(Object input) {
        // Kind 0 treats the input as a Cursor; every other value takes the protobuf branch.
        switch (kind) {
            case 0: {
                Cursor cursor = (Cursor) input;
                // Only the first column of the next row is read; an empty cursor gives null, not
                // 0.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
            default: {
                ProtoMessage message = (ProtoMessage) input;
                // A null message fails here with NullPointerException before any buffer is
                // allocated.
                message.getClass();
                try {
                    int serializedSize = message.getSerializedSize();
                    // The array is sized exactly to getSerializedSize(), so an empty message gives
                    // an empty array.
                    byte[] bytes = new byte[serializedSize];
                    Logger logger = CodedOutputStream.b;
                    CodedOutputStream.a_2 codedOutputStream = new CodedOutputStream.a_2(bytes, serializedSize);
                    message.writeTo(codedOutputStream);
                    // A nonzero result from U() means fewer bytes were written than declared; that
                    // throws instead of returning a partly filled array.
                    if (codedOutputStream.U() == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // The IOException is rethrown unchecked because apply() declares no checked
                    // exceptions.
                    throw new RuntimeException(message.serializingErrorMessage("byte array"), e);
                }
            }
        }
    }

    @Override
    public Object readFrom(JsonReader jsonReader) throws IOException {
        Encoder encoder = JsonParsers.ENCODER;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // Keys may come in any order, unknown keys are skipped, and a repeated key overwrites
            // the earlier value.
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                case "frames":
                    builder.frames = JsonParsers.parseArray(jsonReader, new android.support.v4.media.h_2());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
