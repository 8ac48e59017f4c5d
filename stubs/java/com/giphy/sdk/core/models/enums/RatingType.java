// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): content ratings.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    y, g, pg, pg13, r, unrated, nsfw
}
