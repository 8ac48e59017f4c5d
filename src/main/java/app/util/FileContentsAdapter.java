package app.util;

import android.text.TextPaint;
import android.util.Base64;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import model.FileContents;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.privinia.ui.post_to_wowfie.ShareExternalFragment;

import text.TextStyler;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class FileContentsAdapter implements JsonParsers.JsonDeserializer {
    public static float measureText(TextView view, TextPaint textPaint) {
        return textPaint.measureText(view.getText().toString());
    }

    /**
     * Uses the parent's context but attaches to root only when attachToRoot is true. In that case
     * inflate returns root instead of the new view.
     */
    public static View inflateView(android.view.ViewGroup parent, int layoutRes, android.view.ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static Object getModuleMetadata(zzbl type, int expectedSize, List list, int index) {
        zzh.zza(type.name(), expectedSize, list);
        return list.get(index);
    }

    /**
     * Appends to the caller's builder, so any text already in it stays in front and the builder
     * keeps the result.
     */
    public static String hashCode(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String hashCode(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static void setConfigItems(ShareExternalFragment fragment, int stringRes, AppCompatButton button) {
        button.setText(fragment.getResources().getString(stringRes));
    }

    /**
     * Keys may come in any order and unknown keys are skipped. A repeated key keeps its last
     * value.
     */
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
                // Flag 2 is Base64.NO_WRAP. The decoded bytes are stored, not the encoded text.
                contents = Base64.decode(reader.nextString(), 2);
                Objects.requireNonNull(contents, "Null contents");
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Builds one message naming every missing field. With both fields absent it reads "Missing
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
