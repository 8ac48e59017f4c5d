package app.transport;

import android.database.Cursor;
import android.util.JsonReader;

import app.util.JsonParsers;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.protobuf.CodedOutputStream;
import com.privinia.ui.drawer.HomeScreenActivity;

import convert.Converter;
import encoding.Encoder;
import proto.ProtoMessage;
import report.ThreadRecord;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * kind picks the apply behaviour: 0 reads a single long from a cursor, any other value serializes
 * a ProtoMessage.
 */
public final class PayloadCodec implements ConfigHolder.Producer, JsonParsers.ObjectReader, Converter, OnFailureListener {
    public final int kind;

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                Cursor cursor = (Cursor) input;
                // Reads only column 0 of the next row and returns null when there is none. The
                // cursor is left open for the caller.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            }
            default: {
                ProtoMessage message = (ProtoMessage) input;
                message.getClass();
                try {
                    int serializedSize = message.getSerializedSize();
                    // The buffer is sized to exactly the serialized size, so the writer has no
                    // spare room.
                    byte[] bytes = new byte[serializedSize];
                    Logger logger = CodedOutputStream.b;
                    CodedOutputStream.a_2 codedOutputStream = new CodedOutputStream.a_2(bytes, serializedSize);
                    message.writeTo(codedOutputStream);
                    // Anything but zero here is treated as a short write and rejected.
                    if (codedOutputStream.U() == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    // Wraps the checked IOException so apply can stay undeclared.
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
            switch (nextName) {
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        // A JSON null for name is rejected here instead of reaching the builder.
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

    @Override
    public void onFailure(Exception exception) {
        String[] permissions = HomeScreenActivity.PERMISSIONS;
    }

    public PayloadCodec(int i) {
        this.kind = i;
    }
}
