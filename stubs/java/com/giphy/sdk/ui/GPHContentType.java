// Stand-in for the Giphy SDK (plain stand-in: there is no Giphy server here): the picker's content tabs.
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif, sticker, text, emoji, recents
}
