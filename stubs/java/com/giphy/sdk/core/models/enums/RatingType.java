// Stand-in for the Giphy SDK (plain stand-in: there is no Giphy server here): content ratings.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    y, g, pg, pg13, r, unrated, nsfw
}
