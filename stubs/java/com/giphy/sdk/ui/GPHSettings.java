// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): the picker's settings, passed to
// GiphyDialogFragment.newInstance or under the argument "gph_giphy_settings". The picker reads the rating (given to
// each picked Media) and the content type (reported with each pick); grid type and confirmation screen are carried
// along unread: the picker has one grid and picks on a tap.
package com.giphy.sdk.ui;

import android.os.Parcel;
import android.os.Parcelable;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.themes.GridType;

public class GPHSettings implements Parcelable {

    private GridType gridType = GridType.waterfall;
    private RatingType rating = RatingType.pg13;
    private boolean showConfirmationScreen = true;
    private GPHContentType selectedContentType = GPHContentType.gif;

    public GPHSettings() {
    }

    protected GPHSettings(Parcel in) {
        gridType = GridType.values()[in.readInt()];
        rating = RatingType.values()[in.readInt()];
        showConfirmationScreen = in.readInt() != 0;
        selectedContentType = GPHContentType.values()[in.readInt()];
    }

    public void setGridType(GridType gridType) {
        this.gridType = gridType;
    }

    public RatingType getRating() {
        return rating;
    }

    public void setRating(RatingType rating) {
        this.rating = rating;
    }

    public void setShowConfirmationScreen(boolean showConfirmationScreen) {
        this.showConfirmationScreen = showConfirmationScreen;
    }

    public GPHContentType getSelectedContentType() {
        return selectedContentType;
    }

    public void setSelectedContentType(GPHContentType selectedContentType) {
        this.selectedContentType = selectedContentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gridType.ordinal());
        dest.writeInt(rating.ordinal());
        dest.writeInt(showConfirmationScreen ? 1 : 0);
        dest.writeInt(selectedContentType.ordinal());
    }

    public static final Creator<GPHSettings> CREATOR = new Creator<GPHSettings>() {
        @Override
        public GPHSettings createFromParcel(Parcel in) {
            return new GPHSettings(in);
        }

        @Override
        public GPHSettings[] newArray(int size) {
            return new GPHSettings[size];
        }
    };
}
