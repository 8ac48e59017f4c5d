/*
 * Holds a helper that hands a list to a check before taking one element, and a parser that turns a
 * JSON object with a filename and Base64 contents into a FileContents, rejecting objects that lack
 * either.
 */
package app.util;

import android.util.Base64;
import android.util.JsonReader;
import androidx.recyclerview.widget.RecyclerView;
import model.FileContents;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import text.TextStyler;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Library code that R8 merged into FileContentsAdapter, kept here verbatim and left out of the build: it
 * needs library internals that are not on the class path.
 */
abstract class FileContentsAdapterLibraryParts implements JsonParsers.JsonDeserializer {

    public static Object getModuleMetadata(zzbl type, int expectedSize, List list, int index) {
        // zzh.zza receives the enum's name, the expected size and the list before the element is
        // read; an index outside the list still throws from get.
        zzh.zza(type.name(), expectedSize, list);
        return list.get(index);
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        byte[] contents = null;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("filename")) {
                name = reader.nextString();
                Objects.requireNonNull(name, "Null filename");
            } else if (nextName.equals("contents")) {
                // The text is Base64-decoded into raw bytes; a malformed string makes decode throw
                // IllegalArgumentException.
                contents = Base64.decode(reader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing fields are gathered into one message: with neither key present it reads "Missing
        // required properties: filename contents".
        String str = "";
        if (name == null) {
            str = str.concat(" filename");
        }
        if (contents == null) {
            str = TextStyler.concat(str, " contents");
        }
        if (str.isEmpty()) {
            return new FileContents(name, contents);
        }
        throw new IllegalStateException(TextStyler.concat("Missing required properties:", str));
    }
}
