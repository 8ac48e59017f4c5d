/*
 * Stand-in for the image zoom/tap helper library the app used on post images (a Zoomy-style
 * builder: target view, zoom-back interpolator, tap / long-press / double-tap listeners,
 * register). The library is not served by Maven Central; this replacement does the part the app
 * relies on: it listens for gestures on the target view and calls the listeners.
 */
package guide;

/** Called when the target view is tapped. */
public interface GuideCallback {
    void onGuideClick();
}
