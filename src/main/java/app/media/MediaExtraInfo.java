/*
 * Parcelable record of a media entry: identity, name, url and path, pixel size, selection and
 * visibility flags, a count, and a list of MediaItem entries. writeToParcel and the Parcel
 * constructor must keep the same field order, because a parcel is read back by position. CREATOR
 * sends unparcelling through that constructor.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MediaExtraInfo implements Parcelable {

    public static final Creator<MediaExtraInfo> CREATOR = new Creator<MediaExtraInfo>() {
        @Override
        public MediaExtraInfo createFromParcel(Parcel parcel) {
            return new MediaExtraInfo(parcel);
        }

        @Override
        public MediaExtraInfo[] newArray(int size) {
            return new MediaExtraInfo[size];
        }
    };

    /**
     * id and position default to -1 rather than 0. items starts as an empty list, so callers can
     * add to it without a null check.
     */
    public long id = -1;
    public String name;
    public String url;
    public String path;
    public int width;
    public int height;
    public boolean selected;
    public int position = -1;
    public boolean visible;
    public List<MediaItem> items = new ArrayList<>();
    public int count;
    public boolean enabled;

    public String getName() {
        // A null or empty name is reported as "unknown" while the field itself is left unchanged.
        return TextUtils.isEmpty(name) ? "unknown" : name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeString(path);
        parcel.writeInt(width);
        parcel.writeInt(height);
        // Each boolean takes one byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeInt(position);
        parcel.writeByte((byte) (visible ? 1 : 0));
        // This needs MediaItem to be Parcelable, and the list is read back with MediaItem.CREATOR
        // in the same slot.
        parcel.writeTypedList(items);
        parcel.writeInt(count);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }

    public MediaExtraInfo() {
    }

    public MediaExtraInfo(Parcel parcel) {
        id = parcel.readLong();
        name = parcel.readString();
        url = parcel.readString();
        path = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        selected = parcel.readByte() != 0;
        position = parcel.readInt();
        visible = parcel.readByte() != 0;
        // Replaces the default empty list. A null list written by writeTypedList comes back as
        // null here.
        items = parcel.createTypedArrayList(MediaItem.CREATOR);
        count = parcel.readInt();
        enabled = parcel.readByte() != 0;
    }
}
