// Stand-in for the Giphy SDK (the picker lists GIF files of this machine): the picker's grid layouts.
package com.giphy.sdk.ui.themes;

public enum GridType {
    waterfall
}
