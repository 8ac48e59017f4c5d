// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): content ratings.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    g, pg13
}
