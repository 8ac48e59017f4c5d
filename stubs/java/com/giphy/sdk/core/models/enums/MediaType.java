// Stand-in for the Giphy SDK (plain stand-in: there is no Giphy server here): kinds of media.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif, sticker, text, emoji, video
}
