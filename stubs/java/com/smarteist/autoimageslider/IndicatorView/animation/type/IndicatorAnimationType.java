/* Stand-in for com.smarteist.autoimageslider (not served by Maven Central): indicator animation names. */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
