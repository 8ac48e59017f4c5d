// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): the picker's content tabs.
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif, sticker, text, emoji
}
