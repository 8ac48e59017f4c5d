// Stand-in for the Giphy SDK (plain stand-in: there is no Giphy server here): the picker's grid layouts.
package com.giphy.sdk.ui.themes;

public enum GridType {
    waterfall, carousel
}
