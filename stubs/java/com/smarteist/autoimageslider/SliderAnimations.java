/* Stand-in for com.smarteist.autoimageslider (not served by Maven Central): page transform names. */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
