// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): one picked GIF.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;

/**
 * Keeps only id, type, rating, title and images; the Giphy SDK's Media carries many more fields.
 */
public class Media {

    private final String id;
    private final MediaType type;
    private final RatingType rating;
    private final String title;
    private final Images images;

    public Media(String id, MediaType type, RatingType rating, String title, Images images) {
        this.id = id;
        this.type = type;
        this.rating = rating;
        this.title = title;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public MediaType getType() {
        return type;
    }

    public RatingType getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public Images getImages() {
        return images;
    }
}
