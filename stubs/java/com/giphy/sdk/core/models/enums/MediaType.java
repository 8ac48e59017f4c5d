// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): kinds of media.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif
}
